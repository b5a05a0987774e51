package renderer;

import android.graphics.Canvas;

import app.chart.data.LineDataSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import i0.Highlight;

import kotlin.jvm.functions.Function1;

import m0.LineChartRenderer;

import o0.MPPointF;
import o0.ViewPortHandler;

/**
 * Weight line: circles and value labels only at the points pointFilter keeps (the report's key points),
 * and the selected point ringed on top of its highlight line.
 */
public final class WeightLineRenderer extends LineChartRenderer {
    public Highlight selectedHighlight;
    public Function1<Entry, Boolean> pointFilter;

    public WeightLineRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected boolean isKeyPoint(Entry entry) {
        return pointFilter == null || pointFilter.invoke(entry);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight highlight) {
        super.drawHighlighted(c, highlight);
        if (selectedHighlight != null) {
            LineDataSet set = (LineDataSet) mChart.getData().getDataSetByIndex(selectedHighlight.dataSetIndex);
            drawCircle(c, set, new MPPointF(selectedHighlight.drawX, selectedHighlight.drawY));
        }
    }
}
