// Stand-in for MPAndroidChart's PieEntry (not served here): a slice whose value is y.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float x, float y) {
        super(x, y);
    }
}
