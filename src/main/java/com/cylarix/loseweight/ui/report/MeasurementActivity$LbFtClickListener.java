/*
 * Click handler that switches the measurement unit to code 1 and records an analytics event,
 * ignoring repeat taps on the same view.
 */
package com.cylarix.loseweight.ui.report;

import android.view.View;
import android.widget.LinearLayout;

import com.cylarix.loseweight.utils.FirebaseUtils;

import app.util.AppUtils;

public final class MeasurementActivity$LbFtClickListener implements View.OnClickListener {
    public final MeasurementActivity activity;
    public final View targetView;

    public MeasurementActivity$LbFtClickListener(View view, MeasurementActivity measurementActivity) {
        this.targetView = view;
        this.activity = measurementActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The onClick argument is ignored. The debounce is keyed on the view given to the
        // constructor, and its time is saved before the unit is applied.
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - AppUtils.getLastClickTime(this.targetView) > 800) {
            AppUtils.setLastClickTime(this.targetView, currentTimeMillis);
            LinearLayout linearLayout = (LinearLayout) this.targetView;
            // Unit 1 leaves the binding's expanded flag false, the reverse of the kg/cm listener.
            MeasurementActivity.applyUnit(this.activity, 1);
            FirebaseUtils.INSTANCE.sendEvent(this.activity.getContext(), "Settings_General_Measure_lbft");
        }
    }
}
