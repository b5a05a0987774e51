/*
 * Screen reached through the "/report/modifier" route that edits one profile answer, named by the
 * QName extra. initView maps that name to a guide fragment and shows it in the container. Events
 * on the default EventBus drive the screen: event 1 carries a GuideState that shows or enables
 * Continue, and event 0 starts the server user update and finishes. The Continue listener can also
 * close the screen. finish returns RESULT_OK and carries the QName back to the caller.
 */
package com.cylarix.loseweight.ui.report;

import app.report.ModifierUpdateCoroutineKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.base.BaseActivity;
import com.cylarix.loseweight.databinding.ActivityModifierBinding;
import com.cylarix.loseweight.entity.event.EventMessage;
import com.cylarix.loseweight.entity.event.GuideState;
import com.cylarix.loseweight.entity.model.QName;
import com.cylarix.loseweight.ui.guide.fragment.AreasFocusedFragment;
import com.cylarix.loseweight.ui.guide.fragment.BodyTypeFragment;
import com.cylarix.loseweight.ui.guide.fragment.GuideFragment;
import com.cylarix.loseweight.ui.guide.fragment.HeightFragment;
import com.cylarix.loseweight.ui.guide.fragment.SingleAnsFragment;
import com.cylarix.loseweight.ui.guide.fragment.WeightFragment;
import com.cylarix.loseweight.ui.guide.viewmodel.GuideViewModel;

import app.util.AppUtils;

import org.greenrobot.eventbus.Subscribe;

import annotations.Keep;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.ThreadMode;

import app.coroutine2.AppInfo;

import ext.ViewExtKt;

@Keep
@Route(path = "/report/modifier")
public final class ModifierActivity extends BaseActivity<ActivityModifierBinding> {

    /**
     * Filled from the "QName" extra by the ARouter injector. It must be the name of a QName
     * constant, and when it is null no fragment is shown.
     */
    @Autowired(name = "QName")
    public String qName;
    /**
     * Created on first access from this activity's ViewModelStore and default factory, through the
     * two provider objects.
     */
    public final ViewModelLazy<GuideViewModel> viewModel;
    /**
     * The fragment chosen in initView, or null. The Continue listener reads it to save the
     * selection.
     */
    public GuideFragment<?> currentFragment;
    public static final int NO_RESULT = 0;

    public ModifierActivity() {
        ModifierActivity$ActivityFactoryProvider factoryProvider = new ModifierActivity$ActivityFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(GuideViewModel.class), new ModifierActivity$ActivityStoreProvider(this), factoryProvider);
    }

    @Override // android.app.Activity
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("QName", this.qName);
        // -1 is Activity.RESULT_OK, so any close through finish reports success with the QName
        // extra, even if nothing was edited.
        setResult(-1, intent);
        super.finish();
    }

    @Override // com.cylarix.loseweight.core.base.BaseActivity
    public void initListeners() {
        TextView textView = getBinding().continueTv;
        textView.setOnClickListener(new ModifierActivity$ContinueClickListener(textView, this));
    }

    @Override // com.cylarix.loseweight.core.base.BaseActivity
    public void initView() {
        GuideFragment<?> guideFragment;
        View titleBar = getBinding().titleBar;
        Intrinsics.checkNotNullExpressionValue(titleBar, "mBinding.titleBar");
        ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
        // Only margin-capable params are changed. On API 28 and up a nonzero stored barHeight is
        // used; below 28, or when that value is 0, the measured status bar height is used.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // push the title bar below the status bar
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ((Build.VERSION.SDK_INT >= 28) && AppUtils.appPrefs.getStore().getInt("barHeight", 0) != 0 ? 1 : 0) != 0 ? AppUtils.appPrefs.getStore().getInt("barHeight", 0) : AppUtils.getStatusBarHeight();
        }
        // Small screens get a 20 dp bottom margin on the Continue button.
        if (AppInfo.isSmallScreen(getContext())) {
            TextView textView = getBinding().continueTv;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.continueTv");
            ViewExtKt.updateMargin(textView, null, null, null, AppUtils.dp2px(20));
        }
        String str = this.qName;
        GuideFragment<?> guideFragment2 = null;
        if (str != null) {
            // valueOf throws IllegalArgumentException for an unknown name, and constants not
            // listed below fall through with no fragment.
            final QName qNameValueOf = QName.valueOf(str);
            switch (qNameValueOf) {
                case CURRENT_WEIGHT:
                case GOAL_WEIGHT:
                    // Both weight questions share WeightFragment and are told apart by the QName
                    // set on it.
                    guideFragment2 = new WeightFragment("");
                    AppUtils.setQName(guideFragment2, qNameValueOf);
                    break;
                case HEIGHT:
                    guideFragment2 = new HeightFragment("");
                    // Any existing arguments are kept and HIDE_UNIT is added to them.
                    Bundle arguments = ((HeightFragment) guideFragment2).getArguments();
                    if (arguments == null) {
                        arguments = new Bundle();
                    }
                    arguments.putBoolean("HIDE_UNIT", true);
                    ((HeightFragment) guideFragment2).setArguments(arguments);
                    break;
                case BODY_TYPE:
                    // Body type and the single-answer questions hide Continue at first; a
                    // GuideState event can show it again.
                    getBinding().continueTv.setVisibility(View.GONE);
                    guideFragment2 = new BodyTypeFragment("");
                    break;
                case FITNESS_LEVEL:
                case CURRENT_BODY_TYPE:
                case TARGET_BODY_TYPE:
                    getBinding().continueTv.setVisibility(View.GONE);
                    guideFragment2 = new SingleAnsFragment("");
                    AppUtils.setQName(guideFragment2, qNameValueOf);
                    break;
                case FOCUSED_AREAS:
                    guideFragment2 = new AreasFocusedFragment("");
                    break;
            }
        }
        this.currentFragment = guideFragment2;
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // change may then be lost on restore.
        if (guideFragment2 != null && (guideFragment = guideFragment2) != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, guideFragment).commitAllowingStateLoss();
        }
    }

    @Override // com.cylarix.loseweight.core.base.BaseActivity
    public boolean isChildViewAdjustEnabled() {
        return false;
    }

    @Override // com.cylarix.loseweight.core.base.BaseActivity
    public boolean isLightStatusBar() {
        return false;
    }

    @Override // com.cylarix.loseweight.core.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_modifier;
    }

    /**
     * Delivered on the main thread. What 0 updates the user and closes the screen, what 1 adjusts
     * Continue, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(EventMessage eventMessage) {
        Intrinsics.checkNotNullParameter(eventMessage, "event");
        int what = eventMessage.getWhat();
        if (what != 0) {
            if (what != 1) {
                return;
            }
            Object arg2 = eventMessage.getArg();
            if (!(arg2 instanceof GuideState)) {
                arg2 = null;
            }
            // A missing arg, or one that isn't a GuideState, does nothing. Each of the two flags
            // is applied only when it is non-null, so a state can change visibility without
            // touching enabled, or the reverse.
            GuideState guideState2 = (GuideState) arg2;
            if (guideState2 != null) {
                Boolean isNextVisible2 = guideState2.isNextVisible();
                if (isNextVisible2 != null) {
                    boolean zBooleanValue = isNextVisible2.booleanValue();
                    TextView textView = getBinding().continueTv;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.continueTv");
                    ViewExtKt.visible(textView, zBooleanValue);
                }
                Boolean isNextEnable2 = guideState2.isNextEnable();
                if (isNextEnable2 != null) {
                    boolean zBooleanValue2 = isNextEnable2.booleanValue();
                    getBinding().continueTv.setEnabled(zBooleanValue2);
                    return;
                }
                return;
            }
            return;
        }
        // This is the same update call as in the Continue listener, but the fragment's selection
        // is not saved first.
        ModifierUpdateCoroutineKt.launchUpdateServerUser(this);
        finish();
    }
}
