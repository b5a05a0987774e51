package app.util;

import android.view.View;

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
}
