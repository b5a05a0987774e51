package com.cylarix.loseweight.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cylarix.loseweight.R;

/**
 * The workout player's action bar: one segment per action, those up to the current one filled.
 */
public class ActionProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private int max = 1;
    private int progress;

    public ActionProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = getResources().getDimension(R.dimen.dp_2);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    /** position is the current action's index: it and the ones before it show as done. */
    public void setProgress(int position) {
        this.progress = Math.max(0, Math.min(position + 1, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float segment = (getWidth() - gap * (max - 1)) / max;
        for (int i = 0; i < max; i++) {
            paint.setColor(getContext().getColor(i < progress ? R.color.white : R.color.gray_777));
            float left = i * (segment + gap);
            canvas.drawRect(left, 0, left + segment, getHeight(), paint);
        }
    }
}
