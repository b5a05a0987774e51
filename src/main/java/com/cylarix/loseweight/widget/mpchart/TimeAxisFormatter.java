package com.cylarix.loseweight.widget.mpchart;

import android.content.Context;

import f0.AxisBase;

import h0.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * X labels of the report charts: the x value is an index into the day timestamps, shown as "MM/dd" in the
 * context's locale; no text when there are no timestamps or the index is outside them.
 */
public final class TimeAxisFormatter extends ValueFormatter {
    private final List<Long> timestamps;
    private final SimpleDateFormat dateFormat;

    public TimeAxisFormatter(Context context, List<Long> timestamps) {
        this.timestamps = timestamps;
        this.dateFormat = new SimpleDateFormat("MM/dd", context.getResources().getConfiguration().getLocales().get(0));
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = Math.round(value);
        if (timestamps == null || index < 0 || index >= timestamps.size() || index != value) {
            return "";
        }
        return dateFormat.format(timestamps.get(index));
    }
}
