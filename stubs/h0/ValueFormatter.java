// Stand-in for MPAndroidChart's ValueFormatter (not served here; renamed package h0): turns a value into the text of a
// point label or an axis label; whole values show without decimals, others with one.
package h0;

import com.github.mikephil.charting.data.Entry;

import java.util.Locale;

import f0.AxisBase;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
