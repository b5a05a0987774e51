// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleData (not served here; the tree names it
// app.chart.data.GroupedChartData): the data of a chart with x and y axes.
package app.chart.data;

import java.util.ArrayList;
import java.util.List;

import k0.IBarLineScatterCandleBubbleDataSet;

public class GroupedChartData<T extends IBarLineScatterCandleBubbleDataSet> extends ChartData<T> {
    public GroupedChartData() {
        this(new ArrayList<>());
    }

    public GroupedChartData(List<T> dataSets) {
        super(dataSets);
    }
}
