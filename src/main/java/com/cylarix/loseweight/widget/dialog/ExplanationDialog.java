/*
 * Shows a prompt that logs an analytics event when it appears and closes only through its two text
 * views, each of which dismisses it and logs its own click event.
 */
package com.cylarix.loseweight.widget.dialog;

import android.view.View;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.dialog.BaseDialogFragment;
import com.cylarix.loseweight.databinding.DialogExplanationBinding;
import com.cylarix.loseweight.utils.FirebaseUtils;

public final class ExplanationDialog extends BaseDialogFragment<DialogExplanationBinding> {
    @Override
    public final void initView() {
        FirebaseUtils.INSTANCE.sendEvent(this.getMContext(), "Guide_Animation_Popup2_Show");
        // Back press and outside taps are disabled, so the two views below are the only way to
        // close the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void bindListeners() {
        View titleTv = this.getMBinding().titleTv;
        // The pairing is titleTv to the No handler and messageTv to the Yes handler.
        titleTv.setOnClickListener(new ExplanationDialogNoClickListener(titleTv, this));
        View messageTv = this.getMBinding().messageTv;
        messageTv.setOnClickListener(new ExplanationDialogYesClickListener(messageTv, this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_explanation;
    }

}
