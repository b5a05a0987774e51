/*
 * Bubble chart data: grouped chart data over bubble data sets.
 */
package app.chart.data;

import k0.IBubbleDataSet;

public final class BubbleData extends GroupedChartData<IBubbleDataSet> {
}
