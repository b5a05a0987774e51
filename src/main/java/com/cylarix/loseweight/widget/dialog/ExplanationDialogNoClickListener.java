/*
 * Click handler for the explanation dialog's titleTv. It debounces using the per-view last click
 * time kept in AppUtils, then dismisses the dialog and logs the No-click event.
 */
package com.cylarix.loseweight.widget.dialog;

import android.view.View;
import android.widget.TextView;

import com.cylarix.loseweight.utils.FirebaseUtils;

import app.util.AppUtils;

public final class ExplanationDialogNoClickListener implements View.OnClickListener {

    public ExplanationDialogNoClickListener(View view, ExplanationDialog dialog) {
        this.targetView = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        // Ignore clicks that come within 800 ms of the previous one
        if (now - AppUtils.getLastClickTime(this.targetView) > (long)800) {
            // The time is stored only for accepted clicks. After an accepted click at 1000, a tap
            // at 1500 gives a difference of 500, which is not over 800, so it is dropped; a tap at
            // exactly 1800 is dropped too because the test is strict.
            AppUtils.setLastClickTime(this.targetView, now);
            TextView textView = (TextView) this.targetView;
            this.dialog.dismiss();
            FirebaseUtils.INSTANCE.sendEvent(dialog.getMContext(), "Guide_Animation_Popup2_No_Click");
        }

    }

    public final View targetView;
    public final ExplanationDialog dialog;
}
