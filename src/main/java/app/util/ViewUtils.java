package app.util;

import android.view.View;
import android.widget.TextView;

/**
 * Small view helpers shared by the widgets and popups.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Moves the view's content below the status bar, for screens drawn under it. */
    public static void addStatusBarPadding(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + AppUtils.INSTANCE.getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Scales the text down along its line when it is wider than the view. */
    public static void adjustTextWidth(TextView view) {
        view.post(() -> {
            float textWidth = view.getPaint().measureText(view.getText().toString());
            int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            if (width > 0 && textWidth > width) view.setTextScaleX(width / textWidth);
        });
    }
}
