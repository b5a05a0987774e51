// Stand-in for MPAndroidChart's BarData (not served here; renamed package app.chart.data): a bar chart's
// sets and the width of a bar in x units.
package app.chart.data;

import java.util.List;

import k0.IBarDataSet;

public class BarData extends GroupedChartData<IBarDataSet> {
    public float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }
}
