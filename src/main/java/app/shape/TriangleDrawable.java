/*
 * Draws a filled triangle with its apex at the top center of the bounds and its base along the
 * bottom edge. The triangle is rotated by rotation degrees about the bounds' center. The path is
 * rebuilt on every draw from the current bounds, so resizing needs no extra call, and rotation and
 * paint are read at draw time.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class TriangleDrawable extends Drawable {
    public float rotation;
    public final Path path = new Path();
    public Paint paint = new Paint();

    public TriangleDrawable() {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
        // Empty bounds draw nothing.
        if (bounds.isEmpty()) {
            return;
        }
        // Bounds 0,0,20,10 give an apex at 10,0 and a base from 0,10 to 20,10.
        this.path.reset();
        // Points are placed within bounds, offset by bounds.left and bounds.top.
        this.path.moveTo(bounds.exactCenterX(), bounds.top);
        this.path.lineTo(bounds.left, bounds.bottom);
        this.path.lineTo(bounds.right, bounds.bottom);
        this.path.close();
        // save and restoreToCount keep the rotation from affecting later drawing on the same
        // canvas.
        int saveCount = canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        canvas.drawPath(this.path, this.paint);
        canvas.restoreToCount(saveCount);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
