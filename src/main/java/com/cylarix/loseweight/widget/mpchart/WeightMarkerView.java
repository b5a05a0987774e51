/*
 * Popup marker for a weight chart. When the chart highlights an entry, refreshContent writes the
 * entry's y value followed by the user's weight unit into one text view. If the entry's data is a
 * Long, it also writes that value formatted as yyyy.MM.dd into the other text view. getOffset then
 * centres the marker horizontally on the point and shifts it up by a fixed distance. Both text
 * views are looked up once in the constructor from the inflated layout.
 */
package com.cylarix.loseweight.widget.mpchart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.cylarix.loseweight.R;
import com.cylarix.loseweight.utils.UserUtils;

import app.util.AppUtils;

import i0.Highlight;

import java.text.SimpleDateFormat;
import java.util.Locale;

import o0.MPPointF;

public final class WeightMarkerView extends MarkerView {
    public final TextView weightText;
    public final TextView dateText;
    public final float yOffset;

    public WeightMarkerView(Context context) {
        super(context, R.layout.layout_weight_maker);
        View weightView = findViewById(R.id.weight_tv);
        this.weightText = (TextView) weightView;
        View dateView = findViewById(R.id.date_tv);
        this.dateText = (TextView) dateView;
        // Negative, so the marker sits above the highlighted point; 400 dp is converted to pixels
        // once here rather than on every draw.
        this.yOffset = -(float) AppUtils.dp2px(400);
    }

    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        Number number;
        TextView textView = this.weightText;
        float weight = e.getY();
        UserUtils userUtils = UserUtils.INSTANCE;
        Context context = getContext();
        // The float is concatenated as is, with no rounding, so 62.5 and the unit become "62.5"
        // followed by the unit text.
        textView.setText(weight + userUtils.weightUnit(context));
        // the entry's data holds the timestamp of the record
        Object data = e.getData();
        String str = null;
        // Null data or any other type skips the date branch, leaving the date text as it was for
        // the previous highlight.
        if (data instanceof Long) {
            number = (Long) data;
        } else {
            number = null;
        }
        if (number != null) {
            long longValue = number.longValue();
            TextView textView2 = this.dateText;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            // DateFormat.format given a Number treats it as epoch milliseconds in the default time
            // zone.
            str = simpleDateFormat.format(Long.valueOf(longValue));
            textView2.setText(str);
        }
        // Called after both texts are set, so the base class works with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Half the width to the left centres the marker on the point, e.g. width 200 gives an x
        // offset of -100.
        return new MPPointF((float) (-getWidth()) / 2.0f, this.yOffset);
    }
}
