// Stand-in for MPAndroidChart's MarkerView (not served here): a RelativeLayout holding the given layout,
// laid out for the selected entry and drawn at its point plus getOffset(), kept inside the chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;

import i0.Highlight;
import o0.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart<?> chart) {
        mChart = chart;
    }

    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** Subclasses set their texts first; this measures and lays the marker out for them. */
    public void refreshContent(Entry e, Highlight highlight) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = offset.x;
        float y = offset.y;
        if (mChart != null) {
            // An offset that would push the marker out of the chart is cut back to its edge.
            x = Math.max(-posX, Math.min(x, mChart.getWidth() - posX - getWidth()));
            y = Math.max(-posY, Math.min(y, mChart.getHeight() - posY - getHeight()));
        }
        int count = canvas.save();
        canvas.translate(posX + x, posY + y);
        draw(canvas);
        canvas.restoreToCount(count);
    }
}
