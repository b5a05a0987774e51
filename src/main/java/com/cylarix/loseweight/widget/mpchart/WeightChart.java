package com.cylarix.loseweight.widget.mpchart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.cylarix.loseweight.R;
import com.cylarix.loseweight.entity.model.ChartModel;
import com.cylarix.loseweight.entity.model.WeightReport;

import f0.a_2;
import f0.g_2;
import f0.h_2;

import app.chart.data.l_2;
import app.chart.data.m_2;

import h0.d_2;

import java.util.ArrayList;
import java.util.List;

import k0.f_2;

import o0.j_2;

import renderer.KeyPointFillFormatter;
import renderer.WeightLineRenderer;
import renderer.WeightXAxisRenderer;

/**
 * Line chart for weight reports with dragging on and zooming off. The selection and key-point
 * filter are handed to WeightLineRenderer only when that renderer is active.
 */
public final class WeightChart extends LineChart {

    public PointF lastTouch = new PointF();


    public WeightChart(Context context) {
        this(context, null, 0);
    }

    public WeightChart(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WeightChart(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setDragEnabled(true);
        setDoubleTapToZoomEnabled(false);
        setScaleEnabled(false);
        setDescription(null);
        getLegend().a = false;
        setNoDataText("");
        f0.i_2 axisLeft = getAxisLeft();
        axisLeft.s = false;
        axisLeft.h(6);
        axisLeft.g = Color.parseColor("#EEEEEE");
        axisLeft.h = o0.i_2.c(1.0f);
        axisLeft.e = Color.parseColor("#777777");
        axisLeft.a();
        axisLeft.b = o0.i_2.c(10.0f);
        getAxisRight().a = false;
        h_2 xAxis = getXAxis();
        xAxis.r = false;
        xAxis.s = false;
        xAxis.H = 2;
        xAxis.a();
        xAxis.e = Color.parseColor("#777777");
        xAxis.p = true;
        xAxis.g(0.0f);
        j_2 viewPortHandler = getViewPortHandler();
        h_2 xAxis2 = getXAxis();
        o0.g_2 transformer = a(f0.i_2.a_2.LEFT);
        // The custom x-axis renderer maps values with the left-axis transformer.
        setXAxisRenderer(new WeightXAxisRenderer(viewPortHandler, xAxis2, transformer));
        // Keep the renderer informed about the selected point
        setOnChartValueSelectedListener(new l0.d_2() {
            // Clears the stored highlight. With any other renderer type the selection is simply
            // not tracked.
            @Override
            public final void a() {
                m0.g_2 renderer = getRenderer();
                WeightLineRenderer weightLineRenderer = renderer instanceof WeightLineRenderer ? (WeightLineRenderer) renderer : null;
                if (weightLineRenderer != null) {
                    weightLineRenderer.selectedHighlight = null;
                }
            }

            @Override
            public final void b(i0.d_2 highlight) {
                m0.g_2 renderer = getRenderer();
                WeightLineRenderer weightLineRenderer = renderer instanceof WeightLineRenderer ? (WeightLineRenderer) renderer : null;
                if (weightLineRenderer != null) {
                    weightLineRenderer.selectedHighlight = highlight;
                }
            }
        });
        setExtraTopOffset(35.0f);
        setExtraLeftOffset(15.0f);
        setExtraRightOffset(15.0f);
        setExtraBottomOffset(25.0f);
        // Bound to this chart before being installed as the marker.
        MarkerView weightMarkerView = new WeightMarkerView(context);
        weightMarkerView.setChartView(this);
        setMarker(weightMarkerView);
    }


    /**
     * super.l() runs first and C is replaced afterwards. The WeightLineRenderer casts in this
     * class only succeed once this replacement is in place.
     */
    @Override
    public final void l() {
        super.l();
        C = new WeightLineRenderer(this, F, E);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE. Only horizontal travel counts: moving more than 5
        // px in x from the down point stops the parent from intercepting. Every event still
        // reaches the chart.
        int action = motionEvent.getAction();
        if (action != 0) {
            // A horizontal drag belongs to the chart, not to the scrolling parent
            if (action == 2 && Math.abs(motionEvent.getX() - this.lastTouch.x) > 5.0f) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            this.lastTouch.x = motionEvent.getX();
            this.lastTouch.y = motionEvent.getY();
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * A null value leaves the current limit lines untouched. Otherwise all lines are replaced by
     * one line at that value, dashed 40 px on and 40 px off.
     */
    public final void setLimitLine(Float f) {
        if (f != null) {
            float floatValue = f.floatValue();
            g_2 limitLine = new g_2(floatValue);
            limitLine.h = -2130745704;
            limitLine.k = new DashPathEffect(new float[]{40.0f, 40.0f}, 0.0f);
            limitLine.g = o0.i_2.c(1.0f);
            a_2 leftAxis = getAxisLeft();
            leftAxis.u.clear();
            leftAxis.u.add(limitLine);
            if (leftAxis.u.size() > 6) {
                Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
            }
            invalidate();
        }
    }

    public final void setNewData(WeightReport model) {
        List<Entry> data;
        ChartModel<Entry> chartModel = model.getChartModel();
        // A missing chart model or missing data is treated as an empty list.
        if (chartModel == null || (data = chartModel.getData()) == null) {
            data = new ArrayList<>();
        }
        getXAxis().h(data.size() > 7 ? 3 : 7);
        if (data.isEmpty()) {
            getXAxis().f(6.0f);
        } else {
            getXAxis().z = false;
        }
        g0.i_2 data3 = getData();
        f_2 dataSet = null;
        if (data3 != null) {
            dataSet = (f_2) data3.b(0);
        }
        WeightLineRenderer weightLineRenderer = null;
        m_2 lineDataSet2 = dataSet instanceof m_2 ? (m_2) dataSet : null;
        if (lineDataSet2 != null) {
            // Update the existing data set in place
            d_2 fillFormatter = lineDataSet2.o0();
            KeyPointFillFormatter keyPointFillFormatter = fillFormatter instanceof KeyPointFillFormatter ? (KeyPointFillFormatter) fillFormatter : null;
            // Key points are refreshed from the new report. If the set carries another formatter,
            // they stay as they were.
            if (keyPointFillFormatter != null) {
                Float minPointX = model.getMinPointX();
                Float maxPointX = model.getMaxPointX();
                Float latestPointX = model.getLatestPointX();
                keyPointFillFormatter.minPointX = minPointX;
                keyPointFillFormatter.maxPointX = maxPointX;
                keyPointFillFormatter.latestPointX = latestPointX;
            }
            m0.g_2 dataRenderer = getRenderer();
            if (dataRenderer instanceof WeightLineRenderer) {
                weightLineRenderer = (WeightLineRenderer) dataRenderer;
            }
            if (weightLineRenderer != null) {
                // A new filter is installed on every call so it reads this report rather than an
                // earlier one.
                weightLineRenderer.pointFilter = new WeightChart$KeyPointFilter(model);
            }

            // Entries are swapped in place, then N0(), a() and m() run before the redraw. setData
            // and t() run only on the first-build path.
            lineDataSet2.o = data;
            lineDataSet2.N0();
            l_2 data4 = getData();
            data4.a();
            m();
            postInvalidate();
            return;
        }
        // Reached when there is no line data set yet. It builds and styles a new set, wires the
        // key-point formatter and filter, and installs it with setData.
        m_2 lineDataSet3 = new m_2(data);
        lineDataSet3.k = false;
        lineDataSet3.j = true;
        lineDataSet3.v = false;
        lineDataSet3.u = true;
        KeyPointFillFormatter keyPointFillFormatter2 = new KeyPointFillFormatter();
        Float minPointX2 = model.getMinPointX();
        Float maxPointX2 = model.getMaxPointX();
        Float latestPointX2 = model.getLatestPointX();
        keyPointFillFormatter2.minPointX = minPointX2;
        keyPointFillFormatter2.maxPointX = maxPointX2;
        keyPointFillFormatter2.latestPointX = latestPointX2;
        lineDataSet3.f = keyPointFillFormatter2;
        m0.g_2 dataRenderer2 = getRenderer();
        if (dataRenderer2 instanceof WeightLineRenderer) {
            weightLineRenderer = (WeightLineRenderer) dataRenderer2;
        }
        if (weightLineRenderer != null) {
            weightLineRenderer.pointFilter = new WeightChart$KeyPointFilter2(model);
        }
        lineDataSet3.m = o0.i_2.c(12.0f);
        int parseColor = Color.parseColor("#333333");
        lineDataSet3.b.clear();
        lineDataSet3.b.add(Integer.valueOf(parseColor));
        lineDataSet3.M0(Color.parseColor("#FF6698"));
        lineDataSet3.A = o0.i_2.c(3.0f);
        lineDataSet3.E = o0.i_2.c(4.0f);
        lineDataSet3.F = o0.i_2.c(2.0f);
        lineDataSet3.D = Color.parseColor("#FFFFFF");
        int parseColor2 = Color.parseColor("#FF6698");
        if (lineDataSet3.C == null) {
            lineDataSet3.C = new ArrayList<>();
        }
        lineDataSet3.C.clear();
        lineDataSet3.C.add(Integer.valueOf(parseColor2));
        lineDataSet3.B = 4;
        Context context = getContext();
        lineDataSet3.t = ContextCompat.getColor(context, R.color.red_FF6698);
        lineDataSet3.w = o0.i_2.c(1.0f);
        lineDataSet3.x = new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f);
        setData(new l_2(lineDataSet3));
        t(0.0f, 0.0f, 0.0f, 0.0f);
        invalidate();
    }
}
