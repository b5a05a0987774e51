// Stand-in for MPAndroidChart's LineChartRenderer (not served here; renamed package m0): draws each line set
// as a straight or horizontal-bezier path, its circles and value labels at the points isKeyPoint() admits,
// and dashed highlight lines through the selected entry.
package m0;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.chart.data.LineDataSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import f0.YAxis;
import h0.ValueFormatter;
import i0.Highlight;
import k0.ILineDataSet;
import o0.MPPointF;
import o0.Transformer;
import o0.Utils;
import o0.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    /** LineDataSet.mode of a curve whose control points lie level with its ends. */
    public static final int HORIZONTAL_BEZIER = 4;
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    protected final LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** Whether an entry gets a circle and a value label; every entry here. */
    protected boolean isKeyPoint(Entry entry) {
        return true;
    }

    /**
     * Always maps through the left axis's transformer, unlike MPAndroidChart, which uses the
     * transformer of the set's own axis dependency.
     */
    protected MPPointF pixelOf(Entry entry) {
        return mChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(entry.getX(), entry.getY());
    }

    @Override
    public void drawData(Canvas c) {
        for (ILineDataSet set : mChart.getData().getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, (LineDataSet) set);
            }
        }
    }

    /**
     * Draws every entry at full height and draws no fill, unlike MPAndroidChart, which scales y by
     * the animator's phase and can fill below the line.
     */
    protected void drawDataSet(Canvas c, LineDataSet set) {
        Path path = new Path();
        MPPointF previous = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            MPPointF point = pixelOf(set.getEntryForIndex(i));
            if (previous == null) {
                path.moveTo(point.x, point.y);
            } else if (set.getMode() == HORIZONTAL_BEZIER) {
                float middle = (previous.x + point.x) / 2f;
                path.cubicTo(middle, previous.y, middle, point.y, point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
            previous = point;
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setPathEffect(null);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        c.drawPath(path, mRenderPaint);
        if (!set.isDrawCirclesEnabled()) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (isKeyPoint(entry)) {
                drawCircle(c, set, pixelOf(entry));
            }
        }
    }

    protected void drawCircle(Canvas c, LineDataSet set, MPPointF point) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        // Every circle takes circle color 0 and its hole the set's highlight color, unlike
        // MPAndroidChart, which takes the color at the entry's index and the circle hole color.
        mRenderPaint.setColor(set.getCircleColor(0));
        c.drawCircle(point.x, point.y, set.getCircleRadius(), mRenderPaint);
        if (set.isDrawCircleHoleEnabled()) {
            mRenderPaint.setColor(set.getHighlightColor());
            c.drawCircle(point.x, point.y, set.getCircleHoleRadius(), mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (ILineDataSet dataSet : mChart.getData().getDataSets()) {
            LineDataSet set = (LineDataSet) dataSet;
            if (!set.isDrawValuesEnabled() || set.getEntryCount() >= mChart.getMaxVisibleCount()) {
                continue;
            }
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : DEFAULT_FORMATTER;
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setTextAlign(Paint.Align.CENTER);
            mRenderPaint.setTextSize(set.valueTextSize);
            mRenderPaint.setColor(set.valueColors.get(0));
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                String label = formatter.getPointLabel(entry);
                if (isKeyPoint(entry) && label != null && !label.isEmpty()) {
                    MPPointF point = pixelOf(entry);
                    c.drawText(label, point.x, point.y - set.getCircleRadius() - Utils.convertDpToPixel(5f), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight highlight) {
        LineDataSet set = (LineDataSet) mChart.getData().getDataSetByIndex(highlight.dataSetIndex);
        RectF content = mViewPortHandler.contentRect;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.highLightColor);
        // The tree's LineRadarDataSet keeps the highlight line's width and dash as fillAlphaFactor and
        // dashPathEffect.
        mRenderPaint.setStrokeWidth(set.getFillAlphaFactor());
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        Path path = new Path();
        if (set.drawVerticalHighlightIndicator) {
            path.moveTo(highlight.drawX, content.top);
            path.lineTo(highlight.drawX, content.bottom);
        }
        if (set.drawHorizontalHighlightIndicator) {
            path.moveTo(content.left, highlight.drawY);
            path.lineTo(content.right, highlight.drawY);
        }
        c.drawPath(path, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }
}
