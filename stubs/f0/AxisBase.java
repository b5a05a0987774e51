// Stand-in for MPAndroidChart's AxisBase (not served here, its code stands under the renamed package f0):
// an axis's range, labels, grid and limit lines as the charts configure them.
package f0;

import android.graphics.Color;

import com.github.mikephil.charting.components.ComponentBase;

import java.util.ArrayList;
import java.util.List;

import h0.ValueFormatter;
import o0.Utils;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    public int gridColor = Color.GRAY;
    public float gridLineWidth = 1f;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    /** Labels only at whole values. */
    public boolean granularityEnabled = false;
    public int labelCount = 6;
    /** Fixed ends of the range; null follows the data. */
    public Float axisMinimum;
    public Float axisMaximum;
    public ValueFormatter valueFormatter;
    public final List<LimitLine> limitLines = new ArrayList<>();
    /** The range drawn, worked out by calculate(). */
    public float rangeMin;
    public float rangeMax = 1f;

    /** The callers' one no-argument setting: labels at the charts' 10 dp text size. */
    public void setDefaultTextSize() {
        textSize = Utils.convertDpToPixel(10f);
    }

    public void calculate(float dataMin, float dataMax) {
        if (dataMin > dataMax) {
            dataMin = 0f;
            dataMax = 1f;
        }
        rangeMin = axisMinimum != null ? axisMinimum : dataMin;
        rangeMax = axisMaximum != null ? axisMaximum : dataMax;
        if (rangeMax <= rangeMin) {
            rangeMax = rangeMin + 1f;
        }
    }

    /** labelCount values spread evenly over the range, each rounded to a whole value when granularityEnabled. */
    public float[] computeEntries() {
        int count = Math.max(labelCount, 2);
        float[] values = new float[count];
        int n = 0;
        for (int i = 0; i < count; i++) {
            float value = rangeMin + (rangeMax - rangeMin) * i / (count - 1);
            if (granularityEnabled) {
                value = Math.round(value);
            }
            if (n == 0 || values[n - 1] != value) {
                values[n++] = value;
            }
        }
        float[] entries = new float[n];
        System.arraycopy(values, 0, entries, 0, n);
        return entries;
    }

    public String getFormattedLabel(float value) {
        return (valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER).getAxisLabel(value, this);
    }
}
