package com.cylarix.loseweight.widget.mpchart;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.cylarix.loseweight.R;

import i0.d_2;

import kotlin.jvm.functions.Function1;

import o0.e_2;

import app.shape.ShapeBuilder;
import app.shape.ShapeType;
import app.shape.TriangleDrawable;

import utils.AppUtils;

/**
 * Chart marker that shows the selected value in a rounded bubble with an arrow underneath.
 */
public final class BubbleMarkerView extends MarkerView {
    public Function1<? super Float, String> mValueFormatter;
    public final TextView valueText;


    public BubbleMarkerView(Context context) {
        super(context, R.layout.layout_bubble_marker);
        View findViewById = findViewById(R.id.marker_tv);
        this.valueText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.arrow_iv);
        ImageView imageView = (ImageView) findViewById2;
        // The bubble and the arrow share this color so they read as one shape.
        int parseColor = Color.parseColor("#58626A");
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.shape = ShapeType.Rectangle;
        shapeBuilder.cornerRadius = (float) AppUtils.dpToPx(8);
        shapeBuilder.solidColor = parseColor;
        this.valueText.setBackground(shapeBuilder.build());
        // Arrow below the bubble, pointing down
        TriangleDrawable triangleDrawable = new TriangleDrawable();
        triangleDrawable.paint.setColor(parseColor);
        triangleDrawable.rotation = 180.0f;
        imageView.setImageDrawable(triangleDrawable);
    }


    /**
     * Falls back to String.valueOf(entry.a()) when no formatter is set or it returns null, so
     * 72.5f shows as "72.5".
     */
    @Override
    public final void b(Entry entry, d_2 highlight) {
        String obj;
        TextView textView = this.valueText;
        Function1<? super Float, String> function1 = this.mValueFormatter;
        if (function1 != null) {
            String invoke = function1.invoke(entry.a());
            obj = invoke != null ? invoke : String.valueOf(entry.a());
        } else {
            obj = String.valueOf(entry.a());
        }
        textView.setText(obj);
        super.b(entry, highlight);
    }

    public final Function1<Float, String> getMValueFormatter() {
        return (Function1<Float, String>) mValueFormatter;
    }

    /**
     * Moves the marker left by half its width and up by its full height. A 120 by 60 marker shifts
     * by (-60, -60).
     */
    @Override
    public e_2 getOffset() {
        return new e_2((-getWidth()) / 2.0f, -getHeight());
    }

    public final void setMValueFormatter(Function1<? super Float, String> mValueFormatter) {
        this.mValueFormatter = mValueFormatter;
    }

}
