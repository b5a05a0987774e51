// Stand-in for MPAndroidChart's LimitLine (not served here; renamed package f0): a line across the chart at
// one value of its axis.
package f0;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import o0.Utils;

public class LimitLine {
    public final float limit;
    public float lineWidth = Utils.convertDpToPixel(2f);
    public int lineColor = Color.RED;
    public DashPathEffect dashPathEffect;

    public LimitLine(float limit) {
        this.limit = limit;
    }
}
