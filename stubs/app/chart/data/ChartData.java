// Stand-in for MPAndroidChart's ChartData (not served here; renamed package app.chart.data): the data sets
// of one chart and their joint range.
package app.chart.data;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import i0.Highlight;
import k0.IDataSet;

public class ChartData<T extends IDataSet> {
    protected List<T> dataSets;
    private float xMin, xMax, yMin, yMax;

    public ChartData() {
        this(new ArrayList<>());
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    /** Works the joint range out again from the sets' ranges. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (T set : dataSets) {
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** The entry of the highlighted set at the highlighted x, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        IDataSet set = getDataSetByIndex(highlight.dataSetIndex);
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == highlight.x) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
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
