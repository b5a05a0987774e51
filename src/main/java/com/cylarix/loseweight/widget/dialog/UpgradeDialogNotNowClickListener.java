/*
 * Click handler for the upgrade dialog's not-now button that dismisses the dialog after the 800 ms
 * per-view debounce and does nothing else.
 */
package com.cylarix.loseweight.widget.dialog;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

public final class UpgradeDialogNotNowClickListener implements View.OnClickListener {
    public UpgradeDialogNotNowClickListener(View view, UpgradeDialog dialog) {
        this.targetView = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        // Ignore clicks that come within 800 ms of the previous one
        if (now - AppUtils.getLastClickTime(this.targetView) > (long)800) {
            // The time is recorded only for accepted clicks, so the window is measured from the
            // last click that got through.
            AppUtils.setLastClickTime(this.targetView, now);
            TextView textView = (TextView) this.targetView;
            this.dialog.dismiss();
        }

    }

    public final View targetView;
    public final UpgradeDialog dialog;
}
