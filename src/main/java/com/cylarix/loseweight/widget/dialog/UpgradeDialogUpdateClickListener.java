/*
 * Click handler for the upgrade button. After the 800 ms per-view debounce, it passes the URL from
 * the dialog's UpgradeBean to RouterUtils.loadUrl with the dialog's context.
 */
package com.cylarix.loseweight.widget.dialog;

import android.view.View;
import android.widget.TextView;

import com.cylarix.loseweight.core.dialog.BaseDialogFragment;
import com.cylarix.loseweight.utils.RouterUtils;

import app.util.AppUtils;

public final class UpgradeDialogUpdateClickListener implements View.OnClickListener {
    public UpgradeDialogUpdateClickListener(View view, UpgradeDialog dialog) {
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
            RouterUtils routerUtils = RouterUtils.INSTANCE;
            BaseDialogFragment fragment = this.dialog;
            int defaultValue = UpgradeDialog.DEFAULT_VALUE;
            // The dialog is not dismissed here, so it stays open after the URL is handed off. For
            // a forced upgrade, tapping this button again is the only action left.
            routerUtils.loadUrl(fragment.getMContext(), this.dialog.upgradeBean.getUrl());
        }

    }

    public final View targetView;
    public final UpgradeDialog dialog;
}
