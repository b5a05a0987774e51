/*
 * Multi-select screen for the body areas a user wants to focus on; its source string decides
 * whether analytics fire. onGuideUpdated copies the stored areas into selectedAreas, inflates a
 * female or male body layout into areasLayout, and posts an AreasLayoutRunnable that gets the five
 * labels, values and track codes. onAreaSelected toggles one value and broadcasts whether
 * continuing is allowed. The continue button runs a debounced bounce animation, after which
 * SaveAction sorts and stores the list and posts a step-done event.
 */
package com.cylarix.loseweight.ui.guide.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callback.AreasLayoutRunnable;
import app.coroutine2.AppInfo;
import app.coroutine2.ViewAnimations;
import app.util.AppUtils;
import ext.ViewExtKt;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.databinding.FragmentAreasFocusedBinding;
import com.cylarix.loseweight.databinding.LayoutAreasFemaleBinding;
import com.cylarix.loseweight.databinding.LayoutAreasMaleBinding;
import com.cylarix.loseweight.entity.event.EventMessage;
import com.cylarix.loseweight.entity.event.GuideState;
import com.cylarix.loseweight.entity.model.FocusedAreas;
import com.cylarix.loseweight.entity.model.User;
import com.cylarix.loseweight.utils.UserUtils;
import com.cylarix.loseweight.utils.UserUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class AreasFocusedFragment extends GuideFragment<FragmentAreasFocusedBinding> {
    /**
     * Working selection, rebuilt on every onGuideUpdated and passed to the user object by
     * saveSelection.
     */
    public ArrayList selectedAreas;

    /**
     * Only "GUIDE" turns on tracking here; an empty string relabels the continue button in
     * initView.
     */
    public final String source;
    public static final int defaultValue = 0;

    @Override
    public final void initListener() {
        View continueView = this.getBinding().continueTv;
        continueView.setOnClickListener(new ClickListener(continueView, this));
    }


    @Override
    public final void initView() {
        this.showProgress = false;
        boolean noSource = this.source.length() == 0;
        // An empty source shows the save string on the continue button instead of its layout text.
        if (noSource) {
            this.getBinding().continueTv.setText(R.string.save);
        }

        // On small screens two margin arguments of the button become 20dp and the last margin
        // argument of the areas layout becomes 40dp.
        if (AppInfo.isSmallScreen(this.getHostContext())) {
            TextView continueTv = this.getBinding().continueTv;
            ViewExtKt.updateMargin(continueTv, null, AppUtils.dp2px(20), null, AppUtils.dp2px(20));
            FrameLayout areasLayout = this.getBinding().areasLayout;
            ViewExtKt.updateMargin(areasLayout, null, null, null, AppUtils.dp2px(40));
        }

        this.onGuideUpdated();
    }

    @Override
    public final void saveSelection() {
        if (TextUtils.equals(this.source, "GUIDE")) {
            super.trackEvent("Guide_FArea_Btn_Click");
        }

        User user = UserUtils.INSTANCE.getUser();
        // Sorting stores area values in ascending order, so the saved list does not depend on tap
        // order.
        if (this.selectedAreas != null) CollectionsKt.sort(this.selectedAreas);

        user.setFocusedAreas(this.selectedAreas);
        UserUtilsKt.update(user);
    }

    @Override
    public final void onGuideUpdated() {
        UserUtils utils = UserUtils.INSTANCE;
        List focusedAreas = utils.getUser().getFocusedAreas();
        // toMutableList builds a new list, so toggles change only this copy until saveSelection
        // hands it to the user.
        this.selectedAreas = (ArrayList) (focusedAreas != null ? CollectionsKt.toMutableList(focusedAreas) : new ArrayList());
        ArrayList selected = this.selectedAreas;
        // Continue starts enabled only if at least one area is already stored.
        this.showNext = !selected.isEmpty();
        this.getBinding().continueTv.setEnabled(this.showNext);
        // Clearing first stops repeated calls from stacking a second body layout on the old one.
        this.getBinding().areasLayout.removeAllViews();
        TextView[] views;
        ImageView bodyIv;
        if (utils.isFemale()) {
            // With attachToParent true the inflated layout is added straight into areasLayout.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.layout_areas_female, this.getBinding().areasLayout, true);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …ayout, true\n            )");
            LayoutAreasFemaleBinding areasBinding = (LayoutAreasFemaleBinding) binding;
            bodyIv = areasBinding.bodyIv;
            Intrinsics.checkNotNullExpressionValue(bodyIv, "areasBinding.bodyIv");
            views = new TextView[]{areasBinding.armsText, areasBinding.breastsText, areasBinding.buttText, areasBinding.thighsLegsText, areasBinding.bellyText};
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.layout_areas_male, this.getBinding().areasLayout, true);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …ayout, true\n            )");
            LayoutAreasMaleBinding areasBinding = (LayoutAreasMaleBinding) binding;
            bodyIv = areasBinding.bodyIv;
            Intrinsics.checkNotNullExpressionValue(bodyIv, "areasBinding.bodyIv");
            views = new TextView[]{areasBinding.armsText, areasBinding.breastsText, areasBinding.buttText, areasBinding.thighsLegsText, areasBinding.bellyText};
        }

        // areas, views and trackCodes line up by index: 0 arms, 1 breasts, 2 butt, 3 legs, 4
        // belly.
        Integer[] areas = new Integer[]{FocusedAreas.ARM.getValue(), FocusedAreas.BREASTS.getValue(), FocusedAreas.BUTT.getValue(), FocusedAreas.LEGS.getValue(), FocusedAreas.BELLY.getValue()};
        String[] arr = this.getHostContext().getResources().getStringArray(R.array.focused_areas_arr);
        Intrinsics.checkNotNullExpressionValue(arr, "mContext.resources.getSt….array.focused_areas_arr)");
        String[] trackCodes = new String[]{"Guide_FArea_Arms_Click",
                "Guide_FArea_Breasts_Click",
                "Guide_FArea_Butt_Click",
                "Guide_FArea_Leg_Click",
                "Guide_FArea_Belly_Click",};
        // Posting to bodyIv queues the label wiring on the view's message queue, so it runs after
        // this method returns rather than inline.
        bodyIv.post((Runnable) (new AreasLayoutRunnable(bodyIv, views, areas, arr, this, trackCodes)));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_areas_focused;
    }

    /**
     * A no-argument instance acts as the guide screen with tracking on.
     */
    public AreasFocusedFragment() {
        this.source = "GUIDE";
    }

    public AreasFocusedFragment(String source) {
        this.source = source;
    }

    /**
     * Flips the label's selected flag first, and the new state decides between adding and removing
     * value. For example, tapping an unselected belly label adds the belly value, enables continue
     * and tracks arr[position]. Tapping it again removes the value; if the list is now empty,
     * continue turns off.
     */
    public static void onAreaSelected(final TextView view, final AreasFocusedFragment fragment,
                                      final int value, final String[] arr,
                                      final int position) {
        view.setSelected(!view.isSelected());
        ArrayList selected;
        if (view.isSelected()) {
          selected = fragment.selectedAreas;
          if (selected != null) { selected.add(value); }
        } else {
          selected = fragment.selectedAreas;
          // Integer.valueOf forces remove(Object); remove(int) would treat value as an index.
          if (selected != null) { selected.remove(Integer.valueOf(value)); }
        }

        selected = fragment.selectedAreas;
        // A null list counts as empty, so continue stays off.
        fragment.showNext = !(selected != null ? selected.isEmpty() : true);

        // tell the guide host whether the next step is enabled
        EventBus.getDefault().post(new EventMessage(
                1,
                new GuideState(null, Boolean.valueOf(fragment.showNext), null, null, null),
                null));

        if (view.isSelected()) {
            // getOrNull yields null for a position outside arr instead of throwing.
            String trackCode = (String) ArraysKt.getOrNull(arr, position);
            if (TextUtils.equals(fragment.source, "GUIDE")) {
                fragment.trackEvent(trackCode);
            }
        }

        ((FragmentAreasFocusedBinding) fragment.getBinding()).continueTv.setEnabled(fragment.showNext);
    }

    /**
     * This overload ignores its source argument and always uses the guide source.
     */
    public AreasFocusedFragment(String source, int mask, DefaultConstructorMarker marker) {
        this.source = "GUIDE";
    }

    /**
     * Debounces taps: a click within 800 ms of the last accepted click recorded for target is
     * dropped. For example, taps at 0 ms and 500 ms lead to a single save.
     */
    public static final class ClickListener implements View.OnClickListener {
      public final View target;
      public final AreasFocusedFragment fragment;

      @Override
      public final void onClick(final View v) {
        long nowTime = System.currentTimeMillis();
        long lastTime = AppUtils.getLastClickTime(this.target);
        if (nowTime - lastTime > 800L) {
            AppUtils.setLastClickTime(this.target, nowTime);
            final TextView it = (TextView)this.target;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Nothing is saved at tap time; the save runs only when the bounce animation invokes
            // SaveAction.
            ViewAnimations.bounceAnimation(it, new AreasFocusedFragment.SaveAction(this.fragment));
        }
      }

      public ClickListener(View view, AreasFocusedFragment fragment) {
        this.target = view;
        this.fragment = fragment;
      }
    }

    /**
     * Function object handed to the bounce animation; invoke returns Unit as Function0 requires.
     */
    public static final class SaveAction extends Lambda implements Function0 {
        public final AreasFocusedFragment fragment;

        @Override
        public Object invoke() {
            this.save();
            return Unit.INSTANCE;
        }

        public final void save() {
            fragment.saveSelection();
            // Type 0 with no payload is posted after saving, separate from the type 1 state
            // message sent on each toggle.
            EventMessage msg = new EventMessage(0, null, null);
            EventBus.getDefault().post(msg);
        }

        public SaveAction(AreasFocusedFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
