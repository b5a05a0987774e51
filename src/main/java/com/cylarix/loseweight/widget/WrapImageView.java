/*
 * Sizes an image view to the full width its parent offers and a height that keeps the drawable's
 * aspect ratio. Without a drawable it falls back to normal ImageView measuring.
 */
package com.cylarix.loseweight.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class WrapImageView extends ImageView {

    /**
     * Create an image with the height as wrap content.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = this.getDrawable();
        int time;
        if (drawable != null) {
            time = MeasureSpec.getSize(widthMeasureSpec);
            // Height is width × intrinsicHeight / intrinsicWidth rounded up: width 1080 with a
            // 400×300 drawable gives ceil(810.0) = 810. The width spec's mode and
            // heightMeasureSpec are not consulted.
            int h = (int) (float) Math.ceil((float) time * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            this.setMeasuredDimension(time, h);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public WrapImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapImageView(Context context) {
        this(context, null, 0);
    }

    public WrapImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
