/*
 * A weight-history line chart built on MPAndroidChart's LineChart. The constructor configures
 * axes, offsets and a marker, and adds a listener that copies the selected highlight into the
 * WeightLineRenderer that init installs. setNewData builds a styled data set on its first call and
 * afterwards swaps the entries of that set in place. In both cases it passes the report's min, max
 * and latest x values to a KeyPointFillFormatter and to a key-point filter on the renderer.
 * onTouchEvent keeps sideways drags from being taken over by a scrolling parent.
 */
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

import f0.AxisBase;
import f0.LimitLine;
import f0.XAxis;
import f0.YAxis;

import app.chart.data.GroupedChartData;
import app.chart.data.LineData;
import app.chart.data.LineDataSet;

import h0.ValueFormatter;

import i0.Highlight;

import java.util.ArrayList;
import java.util.List;

import k0.ILineDataSet;

import l0.OnChartValueSelectedListener;

import m0.DataRenderer;

import o0.Transformer;
import o0.Utils;
import o0.ViewPortHandler;

import renderer.KeyPointFillFormatter;
import renderer.WeightLineRenderer;
import renderer.WeightXAxisRenderer;

public final class WeightChart extends LineChart {

    /**
     * Position of the last ACTION_DOWN, used to measure how far a later move has gone sideways.
     */
    public PointF lastTouch = new PointF();


    public WeightChart(Context context) {
        this(context, null, 0);
    }

    public WeightChart(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WeightChart(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Dragging stays on while every kind of zoom is off, so the user can only pan.
        setDragEnabled(true);
        setDoubleTapToZoomEnabled(false);
        setScaleEnabled(false);
        setDescription(null);
        getLegend().enabled = false;
        setNoDataText("");
        YAxis axisLeft = getAxisLeft();
        axisLeft.drawAxisLine = false;
        // Six labels on the left axis. The right axis is disabled below, so all data is plotted
        // against the left one.
        axisLeft.labelCount = 6;
        axisLeft.gridColor = Color.parseColor("#EEEEEE");
        axisLeft.gridLineWidth = Utils.convertDpToPixel(1.0f);
        axisLeft.textColor = Color.parseColor("#777777");
        axisLeft.setDefaultTextSize();
        axisLeft.xOffset = Utils.convertDpToPixel(10.0f);
        getAxisRight().enabled = false;
        XAxis xAxis = getXAxis();
        xAxis.drawGridLines = false;
        xAxis.drawAxisLine = false;
        xAxis.position = XAxis.XAxisPosition.BOTTOM;
        xAxis.setDefaultTextSize();
        xAxis.textColor = Color.parseColor("#777777");
        xAxis.granularityEnabled = true;
        // The x axis always starts at 0; its maximum is set on each data load in setNewData.
        xAxis.axisMinimum = 0.0f;
        ViewPortHandler viewPortHandler = getViewPortHandler();
        XAxis xAxis2 = getXAxis();
        Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);
        // The custom x-axis renderer uses the left-axis transformer, which is the same one the
        // data uses since the right axis is off.
        setXAxisRenderer(new WeightXAxisRenderer(viewPortHandler, xAxis2, transformer));
        // Keep the renderer informed about the selected point
        setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public final void onNothingSelected() {
                DataRenderer renderer = getRenderer();
                // Both callbacks do nothing unless init's WeightLineRenderer is the current
                // renderer.
                WeightLineRenderer weightLineRenderer = renderer instanceof WeightLineRenderer ? (WeightLineRenderer) renderer : null;
                if (weightLineRenderer != null) {
                    weightLineRenderer.selectedHighlight = null;
                }
            }

            @Override
            public final void onValueSelected(Highlight highlight) {
                DataRenderer renderer = getRenderer();
                WeightLineRenderer weightLineRenderer = renderer instanceof WeightLineRenderer ? (WeightLineRenderer) renderer : null;
                if (weightLineRenderer != null) {
                    weightLineRenderer.selectedHighlight = highlight;
                }
            }
        });
        // These extra offsets are in dp and leave room around the plotted area on the top, left,
        // right and bottom.
        setExtraTopOffset(35.0f);
        setExtraLeftOffset(15.0f);
        setExtraRightOffset(15.0f);
        setExtraBottomOffset(25.0f);
        // setChartView links the marker to this chart before the marker is installed.
        MarkerView weightMarkerView = new WeightMarkerView(context);
        weightMarkerView.setChartView(this);
        setMarker(weightMarkerView);
    }


    /**
     * super.init() runs first and mRenderer is replaced afterwards. The WeightLineRenderer casts in this
     * class only succeed once this replacement is in place.
     */
    @Override
    public final void init() {
        super.init();
        mRenderer = new WeightLineRenderer(this, mAnimator, mViewPortHandler);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. A move counts as sideways once it is more
        // than 5 px horizontally from the down point.
        if (action != 0) {
            // A horizontal drag belongs to the chart, not to the scrolling parent
            if (action == 2 && Math.abs(motionEvent.getX() - this.lastTouch.x) > 5.0f) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            this.lastTouch.x = motionEvent.getX();
            this.lastTouch.y = motionEvent.getY();
        }
        // Every event still reaches LineChart afterwards, so dragging and highlighting keep
        // working.
        return super.onTouchEvent(motionEvent);
    }

    /**
     * A null value leaves any existing limit line in place. A number replaces all limit lines with
     * a single dashed line at that y value.
     */
    public final void setLimitLine(Float f) {
        if (f != null) {
            float floatValue = f.floatValue();
            LimitLine limitLine = new LimitLine(floatValue);
            limitLine.lineColor = -2130745704;
            // Dashes and gaps of 40 px each, starting at phase 0.
            limitLine.dashPathEffect = new DashPathEffect(new float[]{40.0f, 40.0f}, 0.0f);
            limitLine.lineWidth = Utils.convertDpToPixel(1.0f);
            AxisBase leftAxis = getAxisLeft();
            leftAxis.limitLines.clear();
            leftAxis.limitLines.add(limitLine);
            if (leftAxis.limitLines.size() > 6) {
                Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
            }
            invalidate();
        }
    }

    public final void setNewData(WeightReport model) {
        List<Entry> data;
        ChartModel<Entry> chartModel = model.getChartModel();
        // A report without a chart model passes null here, so the previous limit line stays on
        // screen.
        setLimitLine(chartModel != null ? chartModel.getLimit() : null);
        // A missing chart model or data list becomes an empty list, so the rest of the method runs
        // with zero entries.
        if (chartModel == null || (data = chartModel.getData()) == null) {
            data = new ArrayList<>();
        }
        // More than 7 points gives 3 x labels, otherwise 7. For example, 10 points gives 3 labels
        // and 5 points gives 7.
        getXAxis().labelCount = data.size() > 7 ? 3 : 7;
        if (data.isEmpty()) {
            // With no data, the x range is fixed at 0 to 6 so an empty chart still shows seven
            // slots. Setting null lets the range follow the data.
            getXAxis().axisMaximum = 6.0f;
        } else {
            getXAxis().axisMaximum = null;
        }
        // Only data set 0 is reused; it exists once an earlier call has gone through setData.
        GroupedChartData data3 = getData();
        ILineDataSet dataSet = null;
        if (data3 != null) {
            dataSet = (ILineDataSet) data3.getDataSetByIndex(0);
        }
        WeightLineRenderer weightLineRenderer = null;
        LineDataSet lineDataSet2 = dataSet instanceof LineDataSet ? (LineDataSet) dataSet : null;
        if (lineDataSet2 != null) {
            // Update the existing data set in place
            ValueFormatter fillFormatter = lineDataSet2.getValueFormatter();
            KeyPointFillFormatter keyPointFillFormatter = fillFormatter instanceof KeyPointFillFormatter ? (KeyPointFillFormatter) fillFormatter : null;
            if (keyPointFillFormatter != null) {
                Float minPointX = model.getMinPointX();
                Float maxPointX = model.getMaxPointX();
                Float latestPointX = model.getLatestPointX();
                // The existing formatter gets this report's key x values, so its labels follow the
                // new data.
                keyPointFillFormatter.minPointX = minPointX;
                keyPointFillFormatter.maxPointX = maxPointX;
                keyPointFillFormatter.latestPointX = latestPointX;
            }
            DataRenderer dataRenderer = getRenderer();
            if (dataRenderer instanceof WeightLineRenderer) {
                weightLineRenderer = (WeightLineRenderer) dataRenderer;
            }
            if (weightLineRenderer != null) {
                // A new filter holding this report replaces the renderer's previous one on every
                // update.
                weightLineRenderer.pointFilter = new WeightChart$KeyPointFilter(model);
            }

            // Entries are swapped in place, then the set, the data and the chart are notified before
            // the redraw. setData and zoom() run only on the first-build path.
            lineDataSet2.values = data;
            // Each notify call recomputes ranges at its own level (set, data, chart), so the axes
            // fit the new entries before the redraw.
            lineDataSet2.notifyDataSetChanged();
            LineData data4 = getData();
            data4.notifyDataChanged();
            notifyDataSetChanged();
            postInvalidate();
            return;
        }
        // First build: a fresh data set is created and styled below, then installed as data set 0.
        LineDataSet lineDataSet3 = new LineDataSet(data);
        lineDataSet3.drawIcons = false;
        // Value labels are drawn, and their text goes through the KeyPointFillFormatter attached
        // below.
        lineDataSet3.drawValues = true;
        lineDataSet3.drawHorizontalHighlightIndicator = false;
        lineDataSet3.drawVerticalHighlightIndicator = true;
        KeyPointFillFormatter keyPointFillFormatter2 = new KeyPointFillFormatter();
        Float minPointX2 = model.getMinPointX();
        Float maxPointX2 = model.getMaxPointX();
        Float latestPointX2 = model.getLatestPointX();
        keyPointFillFormatter2.minPointX = minPointX2;
        keyPointFillFormatter2.maxPointX = maxPointX2;
        keyPointFillFormatter2.latestPointX = latestPointX2;
        lineDataSet3.valueFormatter = keyPointFillFormatter2;
        DataRenderer dataRenderer2 = getRenderer();
        if (dataRenderer2 instanceof WeightLineRenderer) {
            weightLineRenderer = (WeightLineRenderer) dataRenderer2;
        }
        if (weightLineRenderer != null) {
            weightLineRenderer.pointFilter = new WeightChart$KeyPointFilter2(model);
        }
        lineDataSet3.valueTextSize = Utils.convertDpToPixel(12.0f);
        int parseColor = Color.parseColor("#333333");
        lineDataSet3.valueColors.clear();
        lineDataSet3.valueColors.add(Integer.valueOf(parseColor));
        // The line and the circles share one colour. The circle colour list is cleared first so
        // only this colour remains.
        lineDataSet3.setColor(Color.parseColor("#FF6698"));
        lineDataSet3.lineWidth = Utils.convertDpToPixel(3.0f);
        lineDataSet3.circleRadius = Utils.convertDpToPixel(4.0f);
        lineDataSet3.circleHoleRadius = Utils.convertDpToPixel(2.0f);
        lineDataSet3.mHighlightCircleColor = Color.parseColor("#FFFFFF");
        int parseColor2 = Color.parseColor("#FF6698");
        if (lineDataSet3.mCircleColors == null) {
            lineDataSet3.mCircleColors = new ArrayList<>();
        }
        lineDataSet3.mCircleColors.clear();
        lineDataSet3.mCircleColors.add(Integer.valueOf(parseColor2));
        lineDataSet3.mode = 4;
        Context context = getContext();
        lineDataSet3.highLightColor = ContextCompat.getColor(context, R.color.red_FF6698);
        lineDataSet3.fillAlphaFactor = Utils.convertDpToPixel(1.0f);
        lineDataSet3.dashPathEffect = new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f);
        // setData installs this set as index 0, which later setNewData calls find and update in
        // place.
        setData(new LineData(lineDataSet3));
        zoom(0.0f, 0.0f, 0.0f, 0.0f);
        invalidate();
    }
}
