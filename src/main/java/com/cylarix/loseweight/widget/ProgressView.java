/*
 * Draws a circular progress ring: a full track circle, then an arc from the top that sweeps
 * clockwise in proportion to progress/max. The arc uses a solid color, or a vertical gradient when
 * gradient colors have been set. The gradient depends on the view height, so onLayout rebuilds it
 * from the stored colors, and it also recomputes the center and radius. Each setter invalidates
 * the view to trigger a redraw.
 */
package com.cylarix.loseweight.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import com.cylarix.loseweight.R;

/**
 * 环形进度条
 */
public final class ProgressView extends View {
    public static final int DEFAULT_VALUE = 0;

    public Paint paint;

    public int strokeWidth;

    // 轨道颜色
    public int trackColor;

    // 进度条颜色
    public int progressColor;

    public int progress;

    public int max = 100;

    public float centerX;

    public float centerY;

    public float radius;

    public final RectF arcBounds = new RectF();

    public int[] gradientColors;

    /**
     * When true, onDraw draws nothing of its own. Any call to setProgress resets it to false.
     */
    public boolean cleared;

    public LinearGradient gradient;

    public ProgressView(@NonNull Context context) {
        this(context, null);
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
        // Attributes are read by index in R.styleable.ProgressView order: 4 stroke, 0 track color, 3
        // progress color, 2 progress, 1 max.
        strokeWidth = array.getDimensionPixelOffset(4, 0);
        trackColor = array.getColor(0, 0);
        progressColor = array.getColor(3, 0);
        // setProgress also sets cleared back to false. When the attribute is absent, max defaults
        // to 100.
        setProgress(array.getInt(2, 0));
        setMax(array.getInt(1, 100));
        array.recycle();
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);
        paint.setStrokeWidth(strokeWidth);
        // Uses stroke style with a round cap, so the ends of the arc are rounded.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        if (cleared) {
            super.onDraw(canvas);
            return;
        }

        Paint paint = this.paint;

        // Clears the shader before drawing the track, so a gradient set for the previous arc does
        // not paint the track too.
        paint.setShader(null);
        paint.setColor(trackColor);
        // 绘制轨道
        canvas.drawCircle(centerX, centerY, radius, paint);

        // Uses the same center and radius as the track, so the arc lies exactly over the circle.
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // 开始角度，从正上方开始
        float startAngle = 270f;
        // 已完成旋转角度
        float finishAngle = (progress * 360f / max);

        // Example: progress 25 and max 100 give a 90-degree sweep from 270, which runs from the
        // top to the right side.
        LinearGradient gradient = this.gradient;
        if (gradient != null) {
            paint.setShader(gradient);
        } else {
            paint.setColor(progressColor);
        }
        // 绘制进度弧度
        canvas.drawArc(arcBounds, startAngle, finishAngle, false, paint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] gradientColors = this.gradientColors;
        // The stored colors are passed back in, so the gradient is built at the current height.
        // The false flag avoids an invalidate during layout.
        if (gradientColors != null) {
            // 重新设置颜色值
            setGradientColors(Arrays.copyOf(gradientColors, gradientColors.length), false);
        }

        centerX = getMeasuredWidth() / 2f;
        centerY = getMeasuredHeight() / 2f;
        float halfWidth = centerX;
        // Uses the shorter half-side minus half the stroke, so the stroke stays inside the view.
        // Example: 200x160 with stroke 20 gives min(100, 80) - 10 = 70.
        radius = (halfWidth > centerY ? centerY : halfWidth) - strokeWidth / 2f;
    }

    public final boolean getCleared() {
        return this.cleared;
    }

    public final void setCleared(boolean value) {
        this.cleared = value;
        invalidate();
    }

    public final int getMax() {
        return this.max;
    }

    public final void setMax(int value) {
        this.max = value;
        invalidate();
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int value) {
        this.progress = value;
        setCleared(false);
        invalidate();
    }

    public final void setGradientColors(@NonNull int[] colors, boolean shouldInvalidate) {
        this.gradientColors = colors;
        // Until the view has a height, only the colors are stored and onLayout builds the gradient
        // later. An empty array leaves any earlier gradient in place.
        if (this.getHeight() > 0 && colors.length != 0) {
            // LinearGradient with a color array needs at least two colors, so a single color is
            // doubled into a flat gradient. The gradient runs from top to bottom.
            int[] shaderColors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
            this.gradient = new LinearGradient(0f, 0f, 0f, (float) this.getHeight(), shaderColors, (float[]) null, Shader.TileMode.CLAMP);
        }

        if (shouldInvalidate) {
            this.invalidate();
        }
    }
}
