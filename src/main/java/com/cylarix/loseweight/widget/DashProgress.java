/*
 * Draws max rounded dashes of equal width across the view with a fixed gap between them, painting
 * the first progress of them red and the rest grey. Both setters clamp and redraw, but setMax does
 * not re-clamp a progress already stored.
 */
package com.cylarix.loseweight.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cylarix.loseweight.R;

/**
 * The guide's step bar: max dashes side by side, the first progress of them filled.
 */
public class DashProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private int max = 1;
    private int progress;

    public DashProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = getResources().getDimension(R.dimen.dp_3);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // The width left after the max - 1 gaps is shared equally. A 300px view with max 5 and a
        // 6px gap gives dashes of (300 - 24) / 5 = 55.2px.
        float dash = (getWidth() - gap * (max - 1)) / max;
        for (int i = 0; i < max; i++) {
            paint.setColor(getContext().getColor(i < progress ? R.color.red_FF6698 : R.color.gray_E1));
            float left = i * (dash + gap);
            // A corner radius of half the height rounds each dash's ends fully.
            canvas.drawRoundRect(left, 0, left + dash, height, height / 2, height / 2, paint);
        }
    }
}
