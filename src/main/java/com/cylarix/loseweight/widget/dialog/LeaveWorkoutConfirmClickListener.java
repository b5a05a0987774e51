/*
 * Click handler that first applies the 800 ms per-view debounce in AppUtils, then dismisses the
 * leave-workout dialog and runs its onConfirm callback if one is set.
 */
package com.cylarix.loseweight.widget.dialog;

import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import kotlin.jvm.functions.Function0;

public final class LeaveWorkoutConfirmClickListener implements View.OnClickListener {
    public LeaveWorkoutConfirmClickListener(View view, LeaveWorkoutDialog dialog) {
        this.targetView = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        // Ignore clicks that come within 800 ms of the previous one
        if (now - AppUtils.getLastClickTime(this.targetView) > (long)800) {
            AppUtils.setLastClickTime(this.targetView, now);
            TextView textView = (TextView) this.targetView;
            // The callback runs after dismissal is requested. If onConfirm is null, nothing beyond
            // dismissal happens.
            this.dialog.dismiss();
            Function0<Unit> onConfirm = this.dialog.onConfirm;
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        }

    }

    public final View targetView;
    public final LeaveWorkoutDialog dialog;
}
