/*
 * Clips an ImageView's drawing to a rounded rectangle inside its padding, with a radius for each
 * corner. Each corner's radius comes from its own attribute and falls back to the shared radius
 * attribute. The clip path is rebuilt on every draw, so changes in size, padding or scroll take
 * effect at once.
 */
package com.cylarix.loseweight.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylarix.loseweight.R;

/**
 * 圆角图像
 */
public final class RoundImageView extends ImageView {
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * Holds eight values, an x and y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects. x equals y for each corner, so the
     * corners are circular.
     */
    public float[] cornerRadii = new float[8];

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Indices follow R.styleable.RoundImageView order. Example: a shared radius of 16 px with
        // only top-left set to 0 gives a square top-left corner and 16 px on the others.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // 统一圆角度数
        int radiusFromXml = array.getDimensionPixelOffset(2, 0);
        // 左上圆角度数
        int radiusTopLeftFromXml = array.getDimensionPixelOffset(1, radiusFromXml);
        // 右上圆角度数
        int radiusTopRightFromXml = array.getDimensionPixelOffset(4, radiusFromXml);
        // 右下圆角度数
        int radiusBottomRightFromXml = array.getDimensionPixelOffset(3, radiusFromXml);
        // 左下圆角度数
        int radiusBottomLeftFromXml = array.getDimensionPixelOffset(0, radiusFromXml);

        array.recycle();

        cornerRadii = new float[]{radiusTopLeftFromXml, radiusTopLeftFromXml,
                radiusTopRightFromXml, radiusTopRightFromXml,
                radiusBottomRightFromXml, radiusBottomRightFromXml,
                radiusBottomLeftFromXml, radiusBottomLeftFromXml};

    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        // 裁剪圆角区域
        int y = this.getScrollY();
        // Shifted by scrollY to match the canvas, which is translated by the scroll. The padding
        // is left out, so only the content area is rounded.
        bounds.set(this.getPaddingLeft(), (float) y + (float) this.getPaddingTop(),
                (float) this.getWidth() - (float) this.getPaddingRight(),
                (float) (this.getHeight() + y) - (float) this.getPaddingBottom());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        // The clip is applied before super.onDraw, so the image is drawn only inside the path.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

}
