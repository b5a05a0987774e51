/*
 * Settings screen for choosing between two measurement unit codes, 0 and 1. The listeners on both
 * panels route to applyUnit. It saves the choice on the user, persists that user, flips the
 * binding's expanded flag and posts event message 3 on the default EventBus.
 */
package com.cylarix.loseweight.ui.report;

import android.view.View;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.base.BaseActivity;
import com.cylarix.loseweight.databinding.ActivityMeasurementBinding;
import com.cylarix.loseweight.entity.event.EventMessage;
import com.cylarix.loseweight.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public final class MeasurementActivity extends BaseActivity<ActivityMeasurementBinding> {

    public static final void applyUnit(MeasurementActivity measurementActivity, int i) {
        Objects.requireNonNull(measurementActivity);
        // The user object is changed first and then passed to update. Expanded is true only for
        // code 0, which matches the isKgCm check in initView.
        UserUtils.INSTANCE.getUser().setUnit(i);
        UserUtils.INSTANCE.update(UserUtils.INSTANCE.getUser());
        measurementActivity.getBinding().setExpanded(i == 0);
        EventBus.getDefault().post(new EventMessage(3, null, null));
    }

    @Override // com.cylarix.loseweight.core.base.BaseActivity
    public void initListeners() {
        View rightPanel = getBinding().rightPanel;
        // The right panel selects code 0 and the left panel selects code 1.
        rightPanel.setOnClickListener(new MeasurementActivity$KgCmClickListener(rightPanel, this));
        View leftPanel = getBinding().leftPanel;
        leftPanel.setOnClickListener(new MeasurementActivity$LbFtClickListener(leftPanel, this));
    }

    @Override // com.cylarix.loseweight.core.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_measurement;
    }

    @Override // com.cylarix.loseweight.core.base.BaseActivity
    public void initView() {
        getBinding().setExpanded(UserUtils.INSTANCE.isKgCm());
    }
}
