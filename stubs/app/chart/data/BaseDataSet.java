// Stand-in for MPAndroidChart's BaseDataSet (not served here; the tree holds its line sets under
// app.chart.data): one series' entries, colours, value labels and highlight settings, and their range.
package app.chart.data;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import h0.ValueFormatter;
import o0.Utils;

public abstract class BaseDataSet<T> {
    public List<? extends Entry> values;
    public final List<Integer> colors = new ArrayList<>();
    public final List<Integer> valueColors = new ArrayList<>();
    public ValueFormatter valueFormatter;
    public boolean drawValues = true;
    public boolean drawIcons = true;
    public float valueTextSize = Utils.convertDpToPixel(10f);
    public int highLightColor = Color.rgb(255, 187, 115);
    public boolean drawVerticalHighlightIndicator = true;
    public boolean drawHorizontalHighlightIndicator = true;
    private float xMin, xMax, yMin, yMax;

    public BaseDataSet(List<? extends Entry> values) {
        this.values = values;
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
        notifyDataSetChanged();
    }

    /** Works the range out again after values changed. */
    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (Entry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public int getColor() {
        return colors.get(0);
    }

    /**
     * With no formatter set this stub returns null, unlike MPAndroidChart, which then hands back
     * its default value formatter.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    public int getEntryCount() {
        return values.size();
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
