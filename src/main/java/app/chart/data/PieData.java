/*
 * Pie chart data that treats the first data set as the only one: index lookup, highlight
 * resolution and the y total all read dataSets.get(0). Extra sets are not rejected; getDataSets
 * only logs an error and still returns the whole list.
 */
package app.chart.data;

import android.util.Log;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

import i0.Highlight;
import k0.IDataSet;
import k0.IPieDataSet;

public final class PieData extends ChartData {
    public final IPieDataSet getDataSet() {
        // Fails on an empty list, so at least one data set must be added first.
        return (IPieDataSet) this.dataSets.get(0);
    }

    @Override
    public final IDataSet getDataSetByIndex(int index) {
        // Any index other than 0 yields null, even when extra sets are present.
        if (index == 0) {
            return getDataSet();
        }
        return null;
    }

    @Override
    public final List<IPieDataSet> getDataSets() {
        List<IPieDataSet> list = this.dataSets;
        if (list.size() > 1) {
            Log.e("MPAndroidChart", "Found multiple data sets while pie chart only allows one");
        }
        return list;
    }

    @Override
    public final Entry getEntryForHighlight(Highlight highlight) {
        // Ignores the highlight's data set index; x is truncated, so 2.9 selects entry 2.
        return getDataSet().getEntryForIndex((int) highlight.x);
    }

    public final float getYValueSum() {
        float sum = 0.0f;
        // Sums y over every entry, and an empty set gives 0. Entries 10, 20 and 30 give 60; each
        // entry must be a PieEntry or the cast fails.
        for (int i = 0; i < getDataSet().getEntryCount(); i++) {
            sum += ((PieEntry) getDataSet().getEntryForIndex(i)).y;
        }
        return sum;
    }
}
