package com.cylarix.loseweight.widget.dialog;

import android.view.View;
import android.widget.TextView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.dialog.BaseDialogFragment;
import com.cylarix.loseweight.databinding.DialogUpgradeBinding;
import com.cylarix.loseweight.entity.response.UpgradeBean;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class UpgradeDialog extends BaseDialogFragment<DialogUpgradeBinding> {
    /**
     * Always 0.
     */
    public static final int DEFAULT_VALUE;
    public final UpgradeBean upgradeBean;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initView() {
        // x ^ true negates the flag. A forced upgrade cannot be dismissed by back or an outside
        // tap.
        this.setCancelable(this.upgradeBean.getForce() ^ true);
        this.setCanceledOnTouchOutside(this.upgradeBean.getForce() ^ true);
        this.getMBinding().titleTv.setText(this.upgradeBean.getTitle());
        this.getMBinding().messageTv.setText(this.upgradeBean.getContent());
        TextView notNowTv = this.getMBinding().cancelTv;
        Intrinsics.checkNotNullExpressionValue(notNowTv, "mBinding.cancelTv");
        // "Not now" is hidden for forced upgrades, leaving update as the only action.
        ViewUtils.setVisible(notNowTv, !this.upgradeBean.getForce());
    }

    @Override
    public final void bindListeners() {
        View notNowTv = this.getMBinding().cancelTv;
        notNowTv.setOnClickListener(new UpgradeDialogNotNowClickListener(notNowTv, this));
        View confirmTv = this.getMBinding().confirmTv;
        confirmTv.setOnClickListener(new UpgradeDialogUpdateClickListener(confirmTv, this));
    }

    /**
     * A bean is required. initView and the update listener both read it without a null check.
     */
    public UpgradeDialog(UpgradeBean upgradeBean) {
        super();
        this.upgradeBean = upgradeBean;
        this.widthRatio = 0.84F;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_upgrade;
    }
}
