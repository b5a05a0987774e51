package com.cylarix.loseweight.widget.mpchart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import f0.XAxis;
import f0.YAxis;

import app.chart.data.BarData;
import app.chart.data.BarDataSet;

import k0.IBarDataSet;

import m0.DataRenderer;
import m0.b_2;

import o0.Transformer;
import o0.Utils;
import o0.ViewPortHandler;

import r5.CustomXAxisRenderer;

import java.util.ArrayList;
import java.util.List;

import e2.AppUtils;

/**
 * Bar chart with dragging, zoom, description and right axis turned off. It draws one pink bar data
 * set with rounded bars and a bubble marker.
 */
public final class WorkoutChart extends BarChart {
    public WorkoutChart(Context context) {
        this(context, null, 0);
    }

    public WorkoutChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkoutChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDragEnabled(false);
        setDoubleTapToZoomEnabled(false);
        setScaleEnabled(false);
        setDescription(null);
        getLegend().a = false;
        YAxis yAxis = getAxisLeft();
        yAxis.s = false;
        yAxis.g = Color.parseColor("#EEEEEE");
        yAxis.h = Utils.c(1.0f);
        yAxis.a();
        yAxis.b = Utils.c(10.0f);
        yAxis.e = Color.parseColor("#777777");
        getAxisRight().a = false;
        XAxis xAxis = getXAxis();
        xAxis.r = false;
        xAxis.s = false;
        xAxis.H = 2;
        xAxis.a();
        xAxis.e = Color.parseColor("#777777");
        xAxis.p = true;
        xAxis.g(-0.5f);
        xAxis.f(6.5f);
        setExtraLeftOffset(15.0f);
        setExtraRightOffset(15.0f);
        setExtraBottomOffset(25.0f);
        ViewPortHandler viewPortHandler = getViewPortHandler();
        XAxis xAxis2 = getXAxis();
        Transformer transformer = a(YAxis.AxisDependency.LEFT);
        setXAxisRenderer(new CustomXAxisRenderer(viewPortHandler, xAxis2, transformer));
        DataRenderer renderer = getRenderer();
        // Only a renderer of this type gets the corner radii. Any other renderer keeps its own bar
        // shape.
        b_2 barRenderer = renderer instanceof b_2 ? (b_2) renderer : null;
        if (barRenderer != null) {
            // corner radii of the bars
            float radius = AppUtils.dp2px(8);
            // The same radius is used for all eight entries, so every corner is rounded equally.
            barRenderer.l = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        }
        // The marker formats highlighted values with FloatFormatter and needs this chart set as
        // its chart view.
        BubbleMarkerView bubbleMarkerView = new BubbleMarkerView(context);
        bubbleMarkerView.setMValueFormatter(FloatFormatter.INSTANCE);
        bubbleMarkerView.setChartView(this);
        setMarker(bubbleMarkerView);
    }

    /**
     * Null is ignored. Once a BarDataSet exists, later calls only swap its entries, so the styling
     * set below is applied only on the first call.
     */
    public final void setNewData(List<? extends BarEntry> entries) {
        if (entries == null) {
            return;
        }

        // Before the first setData there is no data. Data whose first set is not a BarDataSet also
        // falls through and is replaced by a new one.
        BarData data = (BarData) getData();
        IBarDataSet iDataSet2 = data != null ? (IBarDataSet) data.b(0) : null;
        BarDataSet dataSet = iDataSet2 instanceof BarDataSet ? (BarDataSet) iDataSet2 : null;
        if (dataSet != null) {
            // The list is stored as given. The set is refreshed before the chart data that holds
            // it.
            dataSet.o = entries;
            dataSet.N0();
            ((BarData) getData()).a();
            m();
            return;
        }

        BarDataSet newDataSet = new BarDataSet(entries);
        newDataSet.k = false;
        newDataSet.j = false;
        newDataSet.x = 0;
        newDataSet.M0(Color.parseColor("#FF6698"));
        ArrayList<IBarDataSet> arrayList = new ArrayList<>();
        arrayList.add(newDataSet);
        BarData newData = new BarData(arrayList);
        // Bar width for the data. It is set before setData so the first draw uses it.
        newData.j = 0.3f;
        setData(newData);
    }
}
