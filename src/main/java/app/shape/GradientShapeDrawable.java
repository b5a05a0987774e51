/*
 * Draws a rounded shape as three layered paths: a shadow, a fill that is either a solid color or a
 * linear gradient, and an optional top border. DrawParams supplies radii, insets, shadow, colors,
 * angle and the border flag. The constructor configures the paints, setBounds turns the params
 * into paths and the fill shader for the given rectangle, and draw only paints those paths. Before
 * the first setBounds call the paths are empty and nothing shows, and later edits to DrawParams
 * take effect on the next setBounds.
 */
package app.shape;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GradientShapeDrawable extends Drawable {
    public final RectF contentRect;
    public final float density;
    public final Paint fillPaint;
    public final Path fillPath;
    public final DrawParams shape;
    public final Paint shadowPaint;
    public final Path shadowPath;
    public final Paint strokePaint;
    public final Path strokePath;

    /**
     * Shadow radius and color are read once here, so later edits leave the shadow layer unchanged,
     * though setBounds still reads the radius for geometry. The zero offsets spread the shadow
     * evenly on every side.
     */
    public GradientShapeDrawable(DrawParams drawParams) {
        this.contentRect = new RectF();
        this.fillPath = new Path();
        this.shadowPath = new Path();
        this.strokePath = new Path();
        this.shape = drawParams;
        this.shadowPaint = new Paint();
        this.shadowPaint.setColor(-1);
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setShadowLayer(drawParams.shadowRadius, 0.0f, 0.0f, drawParams.shadowColor);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        // One dp in pixels, used as the border width and to offset the border inside the top edge.
        this.density = Resources.getSystem().getDisplayMetrics().density * 1.0f;
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.density);
        this.strokePaint.setColor(222566418);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(@NonNull Canvas canvas) {
        // The shadow goes first so the fill covers its inner part, and the border goes last on top
        // of the fill.
        canvas.drawPath(this.shadowPath, this.shadowPaint);
        canvas.drawPath(this.fillPath, this.fillPaint);
        if (this.shape.hasBorder) {
            canvas.drawPath(this.strokePath, this.strokePaint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.shadowPaint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The shadow rectangle sits inside the bounds by the insets plus room for the blur. That
        // is a third of the radius at the sides, the full radius on top, and the larger of inset
        // and radius at the bottom. Bounds 0,0,100,60 with radius 6 and zero insets give
        // 2,6,98,54.
        float shadowRadius = this.shape.shadowRadius;
        RectF insets = this.shape.bounds;
        if (insets != null) {
            this.contentRect.set(left + insets.left + (shadowRadius / 3.0f), top + shadowRadius + insets.top, right - (insets.right + (shadowRadius / 3.0f)), bottom - Math.max(insets.bottom, shadowRadius));
        } else {
            // A null insets rectangle falls back to an even inset by the radius on every side.
            this.contentRect.set(left + shadowRadius, top + shadowRadius, right - shadowRadius, bottom - shadowRadius);
        }
        this.shadowPath.reset();
        this.shadowPath.addRoundRect(this.contentRect, this.shape.cornerRadii, Path.Direction.CW);
        // contentRect is reused: after the shadow path is built it is reset to the full bounds,
        // then shrunk by the insets alone for the fill.
        this.contentRect.set(left, top, right, bottom);
        RectF fillInsets = this.shape.bounds;
        if (fillInsets != null) {
            this.contentRect.set(left + fillInsets.left, top + fillInsets.top, right - fillInsets.right, bottom - fillInsets.bottom);
        }
        this.fillPath.reset();
        this.fillPath.addRoundRect(this.contentRect, this.shape.cornerRadii, Path.Direction.CW);
        // radii[0] and radii[2] are the x radii of the top-left and top-right corners in the
        // eight-value layout that Path.addRoundRect uses.
        float[] radii = this.shape.cornerRadii;
        float topLeftRadius = radii[0];
        float topRightRadius = radii[2];
        // Half a stroke width below the top, so the 1 dp stroke, centered on the path, lies inside
        // the fill's top edge.
        float strokeTop = this.contentRect.top + (this.density / 2.0f);
        // The border traces only the top edge. It runs up the top-left arc from 180 to 270
        // degrees, straight across, then along the top-right arc from -90 to 0. The path is
        // rebuilt only when hasBorder is set, matching the check in draw.
        if (this.shape.hasBorder) {
            this.strokePath.reset();
            this.strokePath.moveTo(this.contentRect.left, topLeftRadius + strokeTop);
            Path path = this.strokePath;
            float arcLeft = this.contentRect.left;
            float leftDiameter = 2.0f * topLeftRadius;
            path.arcTo(arcLeft, strokeTop, leftDiameter + arcLeft, leftDiameter + strokeTop, 180.0f, 90.0f, false);
            this.strokePath.lineTo(this.contentRect.right - topRightRadius, strokeTop);
            Path arcPath = this.strokePath;
            float arcRight = this.contentRect.right;
            float rightDiameter = topRightRadius * 2.0f;
            arcPath.arcTo(arcRight - rightDiameter, strokeTop, arcRight, strokeTop + rightDiameter, -90.0f, 90.0f, false);
        }
        DrawParams drawParams = this.shape;
        // With null colors the fill paint is left as it was. A single color clears any earlier
        // shader, paints solid and returns early.
        if (drawParams.colors != null) {
            if (drawParams.colors.length == 1) {
                this.fillPaint.setShader(null);
                this.fillPaint.setColor(this.shape.colors[0]);
                return;
            }
            RectF rect = this.contentRect;
            int gradientAngle = this.shape.angle;
            float startX;
            float startY;
            float endX;
            float endY;
            // Pick the gradient's start and end points from the angle.
            if (gradientAngle != 0) {
                if (gradientAngle != 45) {
                    if (gradientAngle != 90) {
                        if (gradientAngle != 135) {
                            if (gradientAngle != 180) {
                                if (gradientAngle != 225) {
                                    if (gradientAngle != 270) {
                                        startX = rect.left;
                                        startY = rect.top;
                                        endX = rect.right;
                                        endY = rect.bottom;
                                    } else {
                                        startX = rect.left;
                                        startY = rect.top;
                                        endX = startX;
                                        endY = rect.bottom;
                                    }
                                } else {
                                    startX = rect.right;
                                    startY = rect.top;
                                    endX = rect.left;
                                    endY = rect.bottom;
                                }
                            } else {
                                startX = rect.right;
                                endY = rect.top;
                                endX = rect.left;
                                startY = endY;
                            }
                        } else {
                            startX = rect.right;
                            startY = rect.bottom;
                            endX = rect.left;
                            endY = rect.top;
                        }
                    } else {
                        startX = rect.left;
                        startY = rect.bottom;
                        endX = startX;
                        endY = rect.top;
                    }
                } else {
                    startX = rect.left;
                    startY = rect.bottom;
                    endX = rect.right;
                    endY = rect.top;
                }
            } else {
                startX = rect.left;
                endY = rect.top;
                endX = rect.right;
                startY = endY;
            }
            // CLAMP with null positions spreads the colors evenly along the line and extends the
            // end colors beyond it.
            this.fillPaint.setShader(new LinearGradient(startX, startY, endX, endY, this.shape.colors, (float[]) null, Shader.TileMode.CLAMP));
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.shadowPaint.setColorFilter(colorFilter);
    }

    /**
     * Settings read by GradientShapeDrawable. bounds holds insets from the drawable's bounds, not
     * an absolute rectangle. cornerRadii needs eight values, an x and y pair per corner from
     * top-left clockwise.
     */
    public static final class DrawParams {
        public float[] cornerRadii = new float[8];
        public float shadowRadius;
        public RectF bounds = new RectF();
        public int shadowColor;
        /**
         * Null leaves the fill paint unchanged, one entry paints solid, and two or more form a
         * linear gradient.
         */
        public int[] colors = null;
        /**
         * Multiples of 45 from 0 to 270 select a direction; other values fall back to top-left to
         * bottom-right.
         */
        public int angle = 0;
        public boolean hasBorder = false;
        public int borderWidth = 0;
    }
}
