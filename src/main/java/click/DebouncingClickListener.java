/*
 * Forwards taps to a two-argument callback, passing the stored view and fixed position rather than
 * the clicked view. Taps within 800 ms of the last accepted one are dropped, timed per view
 * through AppUtils.
 */
package click;

import android.view.View;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

public final class DebouncingClickListener implements View.OnClickListener {

    public final View view;
    public final Function2 listener;
    public final int position;

    @Override
    public final void onClick(View clickedView) {
        long currentClickTime = System.currentTimeMillis();
        // Ignore clicks that arrive within 800 ms of the previous one
        if (currentClickTime - AppUtils.getLastClickTime(this.view) > 800L) {
            // Only accepted taps refresh the stored time: after one at 1000 ms, a tap at 1700 is
            // dropped and one at 1801 runs.
            AppUtils.setLastClickTime(this.view, currentClickTime);
            this.listener.invoke(this.view, position);
        }
    }

    public DebouncingClickListener(View view, Function2 listener, int position) {
        this.view = view;
        this.listener = listener;
        this.position = position;
    }
}
