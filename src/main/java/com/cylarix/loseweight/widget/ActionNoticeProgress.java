/*
 * Draws a grey full ring with a red, round-capped arc over it that sweeps from the top by progress
 * as a share of max. setProgress clamps against the max in force at that moment, and setMax does
 * not re-clamp a stored progress, so callers set max before progress.
 */
package com.cylarix.loseweight.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cylarix.loseweight.R;

/**
 * The countdown ring before an action starts: the arc shows progress seconds out of max (10).
 */
public class ActionNoticeProgress extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float max = 10f;
    private float progress;

    public ActionNoticeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = getResources().getDimension(R.dimen.dp_3);
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(context.getColor(R.color.gray_E1));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(context.getColor(R.color.red_FF6698));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // The value is clamped to 0..max so the sweep stays within 0..360 degrees. With max 10, 12
        // becomes 10 (a full ring) and -1 becomes 0.
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes are centred on their path, so the bounds are pulled in by half the stroke width
        // to keep the ring inside the view. Progress 4 of 10 sweeps 144 degrees clockwise from
        // -90, which is the top.
        float inset = track.getStrokeWidth() / 2;
        canvas.drawOval(inset, inset, getWidth() - inset, getHeight() - inset, track);
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90f, 360f * progress / max, false, arc);
    }
}
