/*
 * Closes the weight dialog when its close view is tapped, but ignores a tap that comes within 800
 * ms of the last one recorded for that same view. The click time is stored per view through
 * AppUtils before dismiss runs.
 */
package com.cylarix.loseweight.widget.dialog;

import android.view.View;

import app.util.AppUtils;

public final class WeightDialog$CloseClickListener implements View.OnClickListener {
    public final View closeView;
    public final WeightDialog this$0;


    public WeightDialog$CloseClickListener(View view, WeightDialog weightDialog) {
        this.closeView = view;
        this.this$0 = weightDialog;
    }


    @Override
    public final void onClick(View view) {
        View view2 = this.closeView;
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within 800 ms
        if (currentTimeMillis - AppUtils.getLastClickTime(view2) > 800) {
            AppUtils.setLastClickTime(view2, currentTimeMillis);
            this.this$0.dismiss();
        }
    }

}
