/*
 * Collects optional shape settings in public fields, mostly boxed values where null means not set.
 * It turns them into a GradientDrawable, optionally wrapped in a RippleDrawable.
 * buildGradientDrawable applies, in order, shape, corners, linear orientation, gradient colors and
 * radius, padding, stroke and solid fill, skipping each step whose fields are unset. Solid fill
 * comes last and replaces any gradient colors set earlier. Building also rewrites angle to angle %
 * 360, so it changes the builder.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public final class ShapeBuilder {
    public Integer gradientCenterColor;
    public Integer gradientEndColor;
    public Float gradientRadius;
    public Integer gradientStartColor;
    public Rect padding;
    public Integer rippleColor;
    public boolean rippleEnabled;
    public Integer solidColor;
    public Float strokeWidth;
    public ShapeType shape = ShapeType.Rectangle;
    public GradientType gradientType = GradientType.Linear;
    /**
     * -1 means no angle, and the drawable keeps its default orientation.
     */
    public int angle = -1;
    /**
     * A positive cornerRadius overrides the per-corner values, which apply only when all four are
     * non-null.
     */
    public Float cornerRadius = null;
    public Float cornerTopLeft = null;
    public Float cornerTopRight = null;
    public Float cornerBottomRight = null;
    public Float cornerBottomLeft = null;
    public Integer strokeColor = null;

    public ShapeBuilder() {
        Rect rect = new Rect();
        this.padding = rect;
        this.rippleEnabled = false;
    }

    @NonNull
    public final GradientDrawable buildGradientDrawable() {
        int[] colors;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(this.shape.value);
        Float radius = this.cornerRadius;
        if (radius != null && radius.floatValue() > 0.0f) {
            gradientDrawable.setCornerRadius(this.cornerRadius.floatValue());
        } else if (this.cornerBottomLeft != null && this.cornerBottomRight != null && this.cornerTopLeft != null && this.cornerTopRight != null) {
            // Each corner gets equal x and y radii, in top-left, top-right, bottom-right,
            // bottom-left order.
            gradientDrawable.setCornerRadii(new float[]{this.cornerTopLeft.floatValue(), this.cornerTopLeft.floatValue(), this.cornerTopRight.floatValue(), this.cornerTopRight.floatValue(), this.cornerBottomRight.floatValue(), this.cornerBottomRight.floatValue(), this.cornerBottomLeft.floatValue(), this.cornerBottomLeft.floatValue()});
        }
        // Orientation applies only to linear gradients; radial and sweep ignore angle.
        if (this.gradientType == GradientType.Linear) {
            int currentAngle = this.angle;
            if (currentAngle != -1) {
                // Only multiples of 45 set an orientation, so 450 becomes 90 and gives BOTTOM_TOP,
                // while 30 is skipped. A negative value such as -90 stays -90, passes the 45 test,
                // matches no case and ends up LEFT_RIGHT.
                int normalizedAngle = currentAngle % 360;
                this.angle = normalizedAngle;
                if (normalizedAngle % 45 == 0) {
                    // LEFT_RIGHT covers 0 and any multiple of 45 not matched below.
                    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    if (normalizedAngle != 0) {
                        if (normalizedAngle != 45) {
                            if (normalizedAngle != 90) {
                                if (normalizedAngle != 135) {
                                    if (normalizedAngle != 180) {
                                        if (normalizedAngle != 225) {
                                            if (normalizedAngle != 270) {
                                                if (normalizedAngle == 315) {
                                                    orientation = GradientDrawable.Orientation.TL_BR;
                                                }
                                            } else {
                                                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                                            }
                                        } else {
                                            orientation = GradientDrawable.Orientation.TR_BL;
                                        }
                                    } else {
                                        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                                    }
                                } else {
                                    orientation = GradientDrawable.Orientation.BR_TL;
                                }
                            } else {
                                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                            }
                        } else {
                            orientation = GradientDrawable.Orientation.BL_TR;
                        }
                    }
                    gradientDrawable.setOrientation(orientation);
                }
            }
        }
        // Both start and end are required, and a center color then makes three stops; a center
        // color without both ends is ignored.
        if (this.gradientStartColor != null && this.gradientEndColor != null) {
            if (this.gradientCenterColor != null) {
                colors = new int[]{this.gradientStartColor.intValue(), this.gradientCenterColor.intValue(), this.gradientEndColor.intValue()};
            } else {
                colors = new int[]{this.gradientStartColor.intValue(), this.gradientEndColor.intValue()};
            }
            gradientDrawable.setColors(colors);
        }
        Float radiusValue = this.gradientRadius;
        if (radiusValue != null) {
            gradientDrawable.setGradientRadius(radiusValue.floatValue());
        }
        gradientDrawable.setGradientType(this.gradientType.value);
        // Draws the full gradient regardless of the drawable's level.
        gradientDrawable.setUseLevel(false);
        // Rect.isEmpty is true when left >= right or top >= bottom, so padding is applied only
        // when left < right and top < bottom.
        if (!this.padding.isEmpty()) {
            if (Build.VERSION.SDK_INT >= 29) {
                Rect rect = this.padding;
                gradientDrawable.setPadding(rect.left, rect.top, rect.right, rect.bottom);
            } else {
                // Older platforms have no public setter, so the private padding field is set directly.
                try {
                    Field declaredField = gradientDrawable.getClass().getDeclaredField("mPadding");
                    declaredField.setAccessible(true);
                    // On either exception the stack trace is printed and the drawable is returned
                    // without padding.
                    declaredField.set(gradientDrawable, this.padding);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        Float width = this.strokeWidth;
        // The width must be positive, and intValue truncates it, so 1.8 draws a 1 px stroke.
        if (width != null && width.floatValue() > 0.0f) {
            ArrayList strokeStates = new ArrayList();
            ArrayList strokeColors = new ArrayList();
            if (strokeStates.size() > 0) {
                int[][] stateSets = new int[strokeStates.size()][];
                int[] stateColors = new int[strokeStates.size()];
                Iterator iterator = strokeStates.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    stateSets[index] = new int[]{((Integer) iterator.next()).intValue()};
                    stateColors[index] = ((Integer) strokeColors.get(index)).intValue();
                    index++;
                }
                gradientDrawable.setStroke(this.strokeWidth.intValue(), new ColorStateList(stateSets, stateColors), 0.0f, 0.0f);
            } else {
                // Without a strokeColor no stroke is set even for a positive width; a dash width
                // and gap of 0 give a solid line.
                Integer color = this.strokeColor;
                if (color != null) {
                    gradientDrawable.setStroke(this.strokeWidth.intValue(), color.intValue(), 0.0f, 0.0f);
                }
            }
        }
        ArrayList fillStates = new ArrayList();
        ArrayList fillColors = new ArrayList();
        if (fillStates.size() > 0) {
            int[][] fillStateSets = new int[fillStates.size()][];
            int[] fillStateColors = new int[fillStates.size()];
            Iterator fillIterator = fillStates.iterator();
            int fillIndex = 0;
            while (fillIterator.hasNext()) {
                fillStateSets[fillIndex] = new int[]{((Integer) fillIterator.next()).intValue()};
                fillStateColors[fillIndex] = ((Integer) fillColors.get(fillIndex)).intValue();
                fillIndex++;
            }
            gradientDrawable.setColor(new ColorStateList(fillStateSets, fillStateColors));
        } else {
            // Applied after the gradient colors, so a non-null solidColor replaces them with one
            // color.
            Integer solid = this.solidColor;
            if (solid != null) {
                gradientDrawable.setColor(solid.intValue());
            }
        }
        return gradientDrawable;
    }

    /**
     * The shape is wrapped only when ripple is enabled and a ripple color is set. The same
     * drawable serves as content and mask, so the ripple stays within the shape's outline.
     */
    public final Drawable build() {
        Drawable drawable = buildGradientDrawable();
        if (this.rippleEnabled && this.rippleColor != null) {
            return new RippleDrawable(ColorStateList.valueOf(this.rippleColor.intValue()), drawable, drawable);
        }
        return drawable;
    }
}
