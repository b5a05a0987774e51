package adapter;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The styles the binding classes give their views: shape backgrounds, text sizes and colours,
 * selected-state drawables, visibility and tint. Colours are ints; a null Integer means "none".
 */
public class ViewStyleAdapter {
    private static final int[] SELECTED = {android.R.attr.state_selected};
    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};

    /**
     * A rounded shape: radius for every corner a corner value leaves at zero; a gradient from
     * startColor (through centerColor) to endColor at angle (degrees, as in a shape's gradient)
     * when any of them is set, else the solid colour; a stroke when strokeColor is set.
     */
    public void setShapeBackground(View view, float radius, float topLeft, float bottomLeft, float topRight,
                                   float bottomRight, int startColor, Integer centerColor, int endColor, int angle,
                                   Integer strokeColor, float strokeWidth, Integer solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        float tl = topLeft > 0 ? topLeft : radius;
        float tr = topRight > 0 ? topRight : radius;
        float br = bottomRight > 0 ? bottomRight : radius;
        float bl = bottomLeft > 0 ? bottomLeft : radius;
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        if (startColor != 0 || endColor != 0 || centerColor != null) {
            drawable.setOrientation(ORIENTATIONS[((angle % 360 + 360) % 360) / 45]);
            drawable.setColors(centerColor == null ? new int[]{startColor, endColor}
                    : new int[]{startColor, centerColor, endColor});
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeColor != null && strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth), strokeColor);
        }
        view.setBackground(drawable);
    }

    public void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /** Clips the view to a rounded rectangle; with topOnly the bottom corners stay square. */
    public void setCornerRadius(View view, float radius, boolean topOnly) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                int extra = topOnly ? Math.round(radius) : 0;
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight() + extra, radius);
            }
        });
        view.setClipToOutline(true);
    }

    public void setTextSize(TextView view, float sizePx) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /** Text colour by selection: selectedColor while the view is selected, else normalColor. */
    public void setTextColor(TextView view, int selectedColor, int normalColor) {
        setTextColors(view, normalColor, selectedColor);
    }

    public void setTextColors(TextView view, int normalColor, int selectedColor) {
        view.setTextColor(new ColorStateList(new int[][]{SELECTED, new int[0]},
                new int[]{selectedColor, normalColor}));
    }

    /** Image by selection: selected while the view is selected, else normal. */
    public void setSelectedDrawable(ImageView view, Drawable normal, Drawable selected) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(SELECTED, selected);
        drawable.addState(new int[0], normal);
        view.setImageDrawable(drawable);
    }

    public void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTint(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }
}
