/*
 * Bar chart fixed to a seven-slot layout. The constructor turns off drag, zoom, double-tap zoom,
 * the description and the legend. It styles the left axis, hides the right one and pins the x
 * range to -0.5..6.5. It also installs a custom x-axis renderer, rounds the bar corners and
 * attaches a bubble marker that formats values with FloatFormatter. setNewData either swaps the
 * entries into the existing first data set and refreshes, or, when there is none, builds a pink
 * set with bar width 0.3 and installs it.
 */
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

import m0.BarChartRenderer;
import m0.DataRenderer;

import o0.Transformer;
import o0.Utils;
import o0.ViewPortHandler;

import r5.CustomXAxisRenderer;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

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
        getLegend().enabled = false;
        YAxis yAxis = getAxisLeft();
        yAxis.drawAxisLine = false;
        yAxis.gridColor = Color.parseColor("#EEEEEE");
        yAxis.gridLineWidth = Utils.convertDpToPixel(1.0f);
        yAxis.setDefaultTextSize();
        yAxis.xOffset = Utils.convertDpToPixel(10.0f);
        yAxis.textColor = Color.parseColor("#777777");
        getAxisRight().enabled = false;
        XAxis xAxis = getXAxis();
        xAxis.drawGridLines = false;
        xAxis.drawAxisLine = false;
        xAxis.position = XAxis.XAxisPosition.BOTTOM;
        xAxis.setDefaultTextSize();
        xAxis.textColor = Color.parseColor("#777777");
        xAxis.granularityEnabled = true;
        // With limits of -0.5 and 6.5, x positions 0 through 6 each get half a unit of margin on
        // both sides, so seven bars span the width.
        xAxis.axisMinimum = -0.5f;
        xAxis.axisMaximum = 6.5f;
        setExtraLeftOffset(15.0f);
        setExtraRightOffset(15.0f);
        setExtraBottomOffset(25.0f);
        // The custom renderer gets the chart's own view port, x axis and left-axis transformer, so
        // its labels are placed in the same coordinates as the bars.
        ViewPortHandler viewPortHandler = getViewPortHandler();
        XAxis xAxis2 = getXAxis();
        Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);
        setXAxisRenderer(new CustomXAxisRenderer(viewPortHandler, xAxis2, transformer));
        DataRenderer renderer = getRenderer();
        // Only a BarChartRenderer exposes radii; any other renderer skips the rounding step.
        BarChartRenderer barRenderer = renderer instanceof BarChartRenderer ? (BarChartRenderer) renderer : null;
        if (barRenderer != null) {
            // corner radii of the bars
            float radius = AppUtils.dp2px(8);
            // Eight entries, all set to the same 8 dp pixel value.
            barRenderer.radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        }
        BubbleMarkerView bubbleMarkerView = new BubbleMarkerView(context);
        bubbleMarkerView.setMValueFormatter(FloatFormatter.INSTANCE);
        // The marker is linked to this chart before setMarker installs it.
        bubbleMarkerView.setChartView(this);
        setMarker(bubbleMarkerView);
    }

    public final void setNewData(List<? extends BarEntry> entries) {
        // Null input returns early and leaves the current data on screen.
        if (entries == null) {
            return;
        }

        BarData data = (BarData) getData();
        // Only the set at index 0 is looked at; it is reused only if it is a BarDataSet.
        IBarDataSet iDataSet2 = data != null ? (IBarDataSet) data.getDataSetByIndex(0) : null;
        BarDataSet dataSet = iDataSet2 instanceof BarDataSet ? (BarDataSet) iDataSet2 : null;
        if (dataSet != null) {
            // Reuse path: the set, the chart data and the chart are notified in that order, so
            // each recomputes from the new entries before the next one reads them.
            dataSet.values = entries;
            dataSet.notifyDataSetChanged();
            ((BarData) getData()).notifyDataChanged();
            notifyDataSetChanged();
            return;
        }

        // Reached on first use, or when the existing first set is not a BarDataSet.
        BarDataSet newDataSet = new BarDataSet(entries);
        newDataSet.drawIcons = false;
        newDataSet.drawValues = false;
        // Alpha 0 makes the highlight tint invisible, while the marker still appears on tap.
        newDataSet.highLightAlpha = 0;
        newDataSet.setColor(Color.parseColor("#FF6698"));
        ArrayList<IBarDataSet> arrayList = new ArrayList<>();
        arrayList.add(newDataSet);
        BarData newData = new BarData(arrayList);
        // Width is in x units, so each bar takes 30% of the one-unit step between slots.
        newData.barWidth = 0.3f;
        setData(newData);
    }
}
