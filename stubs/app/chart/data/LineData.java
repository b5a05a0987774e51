// Stand-in for MPAndroidChart's LineData (not served here; renamed package app.chart.data): a line chart's sets.
package app.chart.data;

import java.util.Arrays;

import k0.ILineDataSet;

public class LineData extends GroupedChartData<ILineDataSet> {
    public LineData(ILineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
