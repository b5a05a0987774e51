/*
 * Chart data over mixed bar, line, scatter, candle and bubble data sets that maps a highlight to
 * its entry.
 */
package app.chart.data;

import com.github.mikephil.charting.data.Entry;

import i0.Highlight;
import k0.IBarLineScatterCandleBubbleDataSet;

public final class CombinedData extends ChartData<IBarLineScatterCandleBubbleDataSet> {
    @Override
    public final Entry getEntryForHighlight(Highlight highlight) {
        // x is truncated to an entry index, so 3.7 selects entry 3.
        return ((IBarLineScatterCandleBubbleDataSet) getDataSetByIndex(highlight.dataSetIndex)).getEntryForIndex((int) highlight.x);
    }
}
