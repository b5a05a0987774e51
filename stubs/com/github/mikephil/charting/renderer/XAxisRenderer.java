// Stand-in for MPAndroidChart's XAxisRenderer (not served here): draws the x axis's labels (from its
// formatter), grid lines and axis line at the values computeAxisValues() gives.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import f0.XAxis;
import o0.Transformer;
import o0.ViewPortHandler;

/**
 * Draws the axis line inside renderAxisLabels, in the grid colour and width, where the library
 * uses a separate renderAxisLine, and spreads the labels evenly where the library picks rounded
 * steps.
 */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /** The x values that get a label: the axis's label count spread over its range. */
    protected float[] computeAxisValues() {
        return mXAxis.computeEntries();
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.enabled) {
            return;
        }
        RectF content = mViewPortHandler.contentRect;
        boolean bottom = mXAxis.position == XAxis.XAxisPosition.BOTTOM;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.textColor);
        mPaint.setTextSize(mXAxis.textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float y = bottom ? content.bottom + mXAxis.yOffset + mXAxis.textSize : content.top - mXAxis.yOffset;
        for (float value : computeAxisValues()) {
            c.drawText(mXAxis.getFormattedLabel(value), mTrans.getPixelForValues(value, 0f).x, y, mPaint);
        }
        if (mXAxis.drawAxisLine) {
            mPaint.setColor(mXAxis.gridColor);
            mPaint.setStrokeWidth(mXAxis.gridLineWidth);
            float line = bottom ? content.bottom : content.top;
            c.drawLine(content.left, line, content.right, line, mPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.enabled || !mXAxis.drawGridLines) {
            return;
        }
        RectF content = mViewPortHandler.contentRect;
        mPaint.setColor(mXAxis.gridColor);
        mPaint.setStrokeWidth(mXAxis.gridLineWidth);
        for (float value : computeAxisValues()) {
            float x = mTrans.getPixelForValues(value, 0f).x;
            c.drawLine(x, content.top, x, content.bottom, mPaint);
        }
    }
}
