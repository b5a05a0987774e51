// Stand-in for MPAndroidChart's BarChartRenderer (not served here; renamed package m0): draws each bar from 0
// to its value, barWidth wide, with the corner radii the chart gives (Path.addRoundRect), value labels when
// on, and the selected bar overlaid in the highlight colour at the set's highLightAlpha.
package m0;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.chart.data.BarDataSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;

import f0.YAxis;
import i0.Highlight;
import k0.IBarDataSet;
import o0.MPPointF;
import o0.Transformer;
import o0.Utils;
import o0.ViewPortHandler;

/**
 * Draws every entry of each set, using the set's one colour and optional rounded corners. The
 * library draws only visible entries, with per-entry colours, and its drawHighlighted takes an
 * array of highlights rather than one.
 */
public class BarChartRenderer extends DataRenderer {
    /** Eight corner radii in px (x and y of top-left, top-right, bottom-right, bottom-left); null is square. */
    public float[] radii;
    protected final BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private RectF barRect(Entry entry) {
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float half = mChart.getData().barWidth / 2f;
        MPPointF topLeft = trans.getPixelForValues(entry.getX() - half, entry.getY());
        MPPointF bottomRight = trans.getPixelForValues(entry.getX() + half, 0f);
        return new RectF(topLeft.x, Math.min(topLeft.y, bottomRight.y), bottomRight.x, Math.max(topLeft.y, bottomRight.y));
    }

    private void drawBar(Canvas c, Entry entry) {
        Path path = new Path();
        path.addRoundRect(barRect(entry), radii != null ? radii : new float[8], Path.Direction.CW);
        c.drawPath(path, mRenderPaint);
    }

    @Override
    public void drawData(Canvas c) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mChart.getData().getDataSets()) {
            mRenderPaint.setColor(((BarDataSet) set).getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                drawBar(c, set.getEntryForIndex(i));
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (IBarDataSet dataSet : mChart.getData().getDataSets()) {
            BarDataSet set = (BarDataSet) dataSet;
            // Checks the entry count alone, while the library also scales maxVisibleCount by the
            // viewport's zoom.
            if (!set.isDrawValuesEnabled() || set.getEntryCount() >= mChart.getMaxVisibleCount()) {
                continue;
            }
            mRenderPaint.setTextAlign(Paint.Align.CENTER);
            mRenderPaint.setTextSize(set.valueTextSize);
            mRenderPaint.setColor(set.valueColors.get(0));
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                RectF bar = barRect(entry);
                String label = set.getValueFormatter() != null ? set.getValueFormatter().getPointLabel(entry) : String.valueOf(entry.getY());
                c.drawText(label, bar.centerX(), bar.top - Utils.convertDpToPixel(4f), mRenderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight highlight) {
        BarDataSet set = (BarDataSet) mChart.getData().getDataSetByIndex(highlight.dataSetIndex);
        Entry entry = mChart.getData().getEntryForHighlight(highlight);
        if (set == null || entry == null || set.highLightAlpha == 0) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(set.highLightColor);
        mRenderPaint.setAlpha(set.highLightAlpha);
        drawBar(c, entry);
    }
}
