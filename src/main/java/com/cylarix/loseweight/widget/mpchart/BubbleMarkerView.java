/*
 * A chart marker drawn as a rounded dark bubble with a downward triangle beneath it, showing the
 * highlighted entry's y value. The constructor inflates the layout and builds both drawables in
 * the same colour. refreshContent sets the label each time a point is highlighted. getOffset
 * places the marker so it sits centred above that point.
 */
package com.cylarix.loseweight.widget.mpchart;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.cylarix.loseweight.R;

import i0.Highlight;

import kotlin.jvm.functions.Function1;

import o0.MPPointF;

import app.shape.ShapeBuilder;
import app.shape.ShapeType;
import app.shape.TriangleDrawable;
import app.util.AppUtils;

public final class BubbleMarkerView extends MarkerView {
    /**
     * Optional formatter for the y value, assigned from outside through setMValueFormatter.
     */
    public Function1<? super Float, String> mValueFormatter;
    public final TextView valueText;


    public BubbleMarkerView(Context context) {
        super(context, R.layout.layout_bubble_marker);
        View findViewById = findViewById(R.id.marker_tv);
        this.valueText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.arrow_iv);
        ImageView imageView = (ImageView) findViewById2;
        int parseColor = Color.parseColor("#58626A");
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.shape = ShapeType.Rectangle;
        // The corner radius is 8 dp converted to pixels, so the bubble keeps the same shape across
        // screen densities.
        shapeBuilder.cornerRadius = (float) AppUtils.dp2px(8);
        shapeBuilder.solidColor = parseColor;
        this.valueText.setBackground(shapeBuilder.build());
        // Arrow below the bubble, pointing down
        TriangleDrawable triangleDrawable = new TriangleDrawable();
        triangleDrawable.paint.setColor(parseColor);
        triangleDrawable.rotation = 180.0f;
        imageView.setImageDrawable(triangleDrawable);
    }


    /**
     * Falls back to String.valueOf(entry.getY()) when no formatter is set or it returns null, so
     * 72.5f shows as "72.5".
     */
    @Override
    public final void refreshContent(Entry entry, Highlight highlight) {
        String obj;
        TextView textView = this.valueText;
        Function1<? super Float, String> function1 = this.mValueFormatter;
        if (function1 != null) {
            String invoke = function1.invoke(entry.getY());
            obj = invoke != null ? invoke : String.valueOf(entry.getY());
        } else {
            obj = String.valueOf(entry.getY());
        }
        textView.setText(obj);
        // The text is set before super.refreshContent, so the library's measure and layout pass
        // sees the new label size.
        super.refreshContent(entry, highlight);
    }

    public final Function1<Float, String> getMValueFormatter() {
        return (Function1<Float, String>) mValueFormatter;
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height. For example, a 100×40 marker at
        // point (x, y) spans x−50 to x+50 and ends exactly at y.
        return new MPPointF((-getWidth()) / 2.0f, -getHeight());
    }

    public final void setMValueFormatter(Function1<? super Float, String> mValueFormatter) {
        this.mValueFormatter = mValueFormatter;
    }

}
