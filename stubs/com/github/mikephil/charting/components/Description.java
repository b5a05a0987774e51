// Stand-in for MPAndroidChart's Description (not served here): the callers set none, so it holds nothing.
package com.github.mikephil.charting.components;

public class Description {
}
