// Stand-in for MPAndroidChart's LineChart (not served here): the chart base drawing line sets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import app.chart.data.LineData;
import m0.LineChartRenderer;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
