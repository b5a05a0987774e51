// Stand-in for MPAndroidChart's chart base (com.github.PhilJay:MPAndroidChart is not served here): a plain
// View that holds the data, the axes and the selection, lays out its content area and draws on its Canvas
// the left axis (labels, grid, limit lines), the x axis, the data, the highlight, the values and the marker.
// A tap (or a drag, when drag is on) selects the entry nearest in x; no zoom or pan.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.chart.data.ChartData;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.XAxisRenderer;

import f0.LimitLine;
import f0.XAxis;
import f0.YAxis;
import i0.Highlight;
import k0.IDataSet;
import l0.OnChartValueSelectedListener;
import m0.DataRenderer;
import o0.MPPointF;
import o0.Transformer;
import o0.Utils;
import o0.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    protected T mData;
    protected DataRenderer mRenderer;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Transformer mLeftAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MarkerView mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlighted;
    private boolean mDragEnabled = true;
    private String mNoDataText = "No chart data available.";
    private int mMaxVisibleCount = 100;
    private float mExtraTop, mExtraLeft, mExtraRight, mExtraBottom;
    private float mDownX;
    private boolean mDragging;

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Builds the parts; subclasses add their renderer after super.init(). */
    protected void init() {
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Zooming is not drawn here, so both zoom switches are accepted and change nothing. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    /** The scale stays 1, where a zoom reset leaves it. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
    }

    /** No description text is drawn. */
    public void setDescription(Description description) {
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Value labels are drawn only while a set has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setExtraTopOffset(float dp) {
        mExtraTop = Utils.convertDpToPixel(dp);
    }

    public void setExtraLeftOffset(float dp) {
        mExtraLeft = Utils.convertDpToPixel(dp);
    }

    public void setExtraRightOffset(float dp) {
        mExtraRight = Utils.convertDpToPixel(dp);
    }

    public void setExtraBottomOffset(float dp) {
        mExtraBottom = Utils.convertDpToPixel(dp);
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Reads the data's range again after it changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    /**
     * The legend is held for the callers' settings but never drawn, unlike MPAndroidChart, which
     * draws it by default.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /** Held for the callers' settings; the right axis is not drawn. */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    /**
     * The argument is ignored and the left transformer is returned for both sides, where
     * MPAndroidChart returns the right axis's own transformer for RIGHT.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mLeftAxisTransformer;
    }

    /** Works out the axes' ranges and the content area between the labels. */
    private void prepare() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mPaint.setTextSize(mAxisLeft.textSize);
        float labelWidth = 0f;
        for (float value : mAxisLeft.computeEntries()) {
            labelWidth = Math.max(labelWidth, mPaint.measureText(mAxisLeft.getFormattedLabel(value)));
        }
        float left = mExtraLeft + (mAxisLeft.enabled ? labelWidth + mAxisLeft.xOffset : 0f);
        // Room above and below, so the top and bottom y labels are not cut.
        float top = mExtraTop + mAxisLeft.textSize;
        float bottom = mExtraBottom + mAxisLeft.textSize / 2f;
        if (mXAxis.enabled) {
            float xLabels = mXAxis.textSize + mXAxis.yOffset;
            if (mXAxis.position == XAxis.XAxisPosition.BOTTOM) {
                bottom += xLabels;
            } else {
                top += xLabels;
            }
        }
        mViewPortHandler.contentRect.set(left, top, getWidth() - mExtraRight, getHeight() - bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.rangeMin, mXAxis.rangeMax - mXAxis.rangeMin,
                mAxisLeft.rangeMin, mAxisLeft.rangeMax - mAxisLeft.rangeMin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            mPaint.setTextSize(Utils.convertDpToPixel(12f));
            mPaint.setColor(0xFFF7B32B);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        prepare();
        drawLeftAxis(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mRenderer.drawData(canvas);
        drawLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mHighlighted != null) {
            MPPointF point = mLeftAxisTransformer.getPixelForValues(mHighlighted.x, mHighlighted.y);
            mHighlighted.drawX = point.x;
            mHighlighted.drawY = point.y;
            mRenderer.drawHighlighted(canvas, mHighlighted);
        }
        mRenderer.drawValues(canvas);
        if (mHighlighted != null && mMarker != null) {
            Entry entry = mData.getEntryForHighlight(mHighlighted);
            if (entry != null) {
                mMarker.refreshContent(entry, mHighlighted);
                mMarker.draw(canvas, mHighlighted.drawX, mHighlighted.drawY);
            }
        }
    }

    private void drawLeftAxis(Canvas canvas) {
        if (!mAxisLeft.enabled) {
            return;
        }
        RectF content = mViewPortHandler.contentRect;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (float value : mAxisLeft.computeEntries()) {
            float y = mLeftAxisTransformer.getPixelForValues(0f, value).y;
            if (mAxisLeft.drawGridLines) {
                mPaint.setColor(mAxisLeft.gridColor);
                mPaint.setStrokeWidth(mAxisLeft.gridLineWidth);
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mAxisLeft.textColor);
            canvas.drawText(mAxisLeft.getFormattedLabel(value), content.left - mAxisLeft.xOffset, y + mAxisLeft.textSize / 3f, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
        }
        if (mAxisLeft.drawAxisLine) {
            mPaint.setColor(mAxisLeft.gridColor);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        RectF content = mViewPortHandler.contentRect;
        mPaint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : mAxisLeft.limitLines) {
            float y = mLeftAxisTransformer.getPixelForValues(0f, line.limit).y;
            mPaint.setColor(line.lineColor);
            mPaint.setStrokeWidth(line.lineWidth);
            mPaint.setPathEffect(line.dashPathEffect);
            Path path = new Path();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            canvas.drawPath(path, mPaint);
        }
        mPaint.setPathEffect(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && (mDragging || Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    mDragging = true;
                    highlight(highlightAt(event.getX()));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    Highlight tapped = highlightAt(event.getX());
                    // Tapping the selected entry again clears the selection.
                    boolean same = tapped != null && mHighlighted != null && tapped.dataSetIndex == mHighlighted.dataSetIndex && tapped.x == mHighlighted.x;
                    highlight(same ? null : tapped);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** The entry nearest in x to a touch at px; null when there are no entries. */
    private Highlight highlightAt(float px) {
        prepare();
        float x = mLeftAxisTransformer.getValuesByTouchPoint(px, 0f).x;
        Highlight nearest = null;
        float distance = Float.MAX_VALUE;
        // Only x distance counts, and the strict comparison keeps the earlier set on a tie;
        // MPAndroidChart instead picks, among entries at the closest x, the one nearest the touch
        // in y.
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            IDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                if (Math.abs(entry.getX() - x) < distance) {
                    distance = Math.abs(entry.getX() - x);
                    nearest = new Highlight(entry.getX(), entry.getY(), i);
                }
            }
        }
        return nearest;
    }

    private void highlight(Highlight highlight) {
        mHighlighted = highlight;
        if (mSelectionListener != null) {
            if (highlight == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(highlight);
            }
        }
        invalidate();
    }
}
