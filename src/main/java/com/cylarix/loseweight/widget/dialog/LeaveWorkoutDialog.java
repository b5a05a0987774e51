/*
 * Asks about leaving a workout in a dialog that only its two text views can close. The caller
 * fills onConfirm and onCancel, and the listeners on titleTv and messageTv invoke them after
 * dismissing.
 */
package com.cylarix.loseweight.widget.dialog;

import kotlin.Unit;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.dialog.BaseDialogFragment;
import com.cylarix.loseweight.databinding.DialogLeaveWorkoutBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LeaveWorkoutDialog extends BaseDialogFragment<DialogLeaveWorkoutBinding> {
    /**
     * Optional callbacks set by whoever shows the dialog; a null one means its button only
     * dismisses.
     */
    public Function0<Unit> onConfirm;
    public Function0<Unit> onCancel;

    @Override
    public final void initView() {
        // If getDialogWindow returns null, the width change is skipped.
        Window window = this.getDialogWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Intrinsics.checkNotNullExpressionValue(attributes, "it.attributes");
            // -2 is WRAP_CONTENT, so the window width follows its content.
            attributes.width = -2;
        }

        // Back press and outside taps are blocked, leaving the two buttons as the only exits.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void bindListeners() {
        // titleTv continues the workout (onConfirm) and messageTv leaves it (onCancel).
        View titleTv = this.getMBinding().titleTv;
        titleTv.setOnClickListener(new LeaveWorkoutConfirmClickListener(titleTv, this));
        View messageTv = this.getMBinding().messageTv;
        messageTv.setOnClickListener(new LeaveWorkoutCancelClickListener(messageTv, this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_leave_workout;
    }
}
