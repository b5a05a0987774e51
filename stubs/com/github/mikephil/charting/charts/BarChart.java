// Stand-in for MPAndroidChart's BarChart (not served here): the chart base drawing bar sets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import app.chart.data.BarData;
import m0.BarChartRenderer;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
