/*
 * Builds the personal program binding from an inflated tree. mapBindings fills a 43-slot array
 * with the root, the tagged views in slots 1 to 11 and the id-mapped views, and the private
 * constructor casts those slots into the parent's fields. The first executeBindings after
 * invalidateAll styles eleven views: ten through ViewStyleAdapter.setShapeBackground, and
 * workoutIv through a plain color filter. mDirtyFlags, read and written under the instance lock,
 * is the only state. Once bit 0 is cleared, further passes do nothing until invalidateAll runs
 * again.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

import java.util.Objects;

public class LayoutPersonalProgramBindingImpl extends LayoutPersonalProgramBinding {

    /**
     * Slots 12 to 42 are found by id. Slots 0 to 11 are the root and the tagged views, and every
     * slot must be below 43.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.program_layout, 12);
        // Slot 13 becomes the parent's workoutIv2; the field workoutIv is tagged slot 5.
        sViewsWithIds.put(R.id.workout_iv, 13);
        sViewsWithIds.put(R.id.pro_iv, 14);
        sViewsWithIds.put(R.id.workout_name_tv, 15);
        sViewsWithIds.put(R.id.level_tv, 16);
        sViewsWithIds.put(R.id.training_tv, 17);
        sViewsWithIds.put(R.id.program_progress_bar, 18);
        sViewsWithIds.put(R.id.program_progress_tv, 19);
        sViewsWithIds.put(R.id.wave_view, 20);
        // start_layout and start_tv land in the parent's bottomPanel and startTv2, not in fields
        // named after them.
        sViewsWithIds.put(R.id.start_layout, 21);
        sViewsWithIds.put(R.id.start_tv, 22);
        sViewsWithIds.put(R.id.congratulations_tv, 23);
        sViewsWithIds.put(R.id.complete_tv, 24);
        sViewsWithIds.put(R.id.issue_tv, 25);
        sViewsWithIds.put(R.id.message_tv, 26);
        sViewsWithIds.put(R.id.start_button, 27);
        sViewsWithIds.put(R.id.start_new_btn, 28);
        sViewsWithIds.put(R.id.repeat_btn, 29);
        sViewsWithIds.put(R.id.refresh_btn, 30);
        sViewsWithIds.put(R.id.action_tv, 31);
        sViewsWithIds.put(R.id.action_iv, 32);
        sViewsWithIds.put(R.id.week_plan_tv, 33);
        sViewsWithIds.put(R.id.progress_bar, 34);
        sViewsWithIds.put(R.id.progress_tv, 35);
        sViewsWithIds.put(R.id.course_name_tv, 36);
        sViewsWithIds.put(R.id.day_tv, 37);
        sViewsWithIds.put(R.id.failure_title_tv, 38);
        sViewsWithIds.put(R.id.failure_desc_tv, 39);
        sViewsWithIds.put(R.id.complete_layout, 40);
        sViewsWithIds.put(R.id.failure_layout, 41);
        sViewsWithIds.put(R.id.loading_layout, 42);
    }
    // views
    @NonNull
    public final android.view.View mboundView1;
    /**
     * Slots 1 to 3 are tagged plain Views the parent has no fields for. They are kept here so
     * executeBindings can style them.
     */
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.view.View mboundView3;

    public LayoutPersonalProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the highest slot, 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private LayoutPersonalProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so slot numbers jump around: slot 6 is
        // contentLayout, 24 is completeTv and 9 is upperPanel. A cast that does not match the
        // inflated view's class throws ClassCastException here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (com.cylarix.loseweight.widget.RectWaveView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[42]
            );
        // Fails at construction when no component is supplied, since every styling step in
        // executeBindings starts from mBindingComponent.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        // Only views located by tag have their tag cleared once captured; views in slots 12 to 42
        // keep whatever tag they had.
        this.contentLayout.setTag(null);
        this.upperPanel.setTag(null);
        this.lowerPanel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These three are assigned after super because the parent constructor does not take them.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.startTv.setTag(null);
        this.stepTv.setTag(null);
        this.tvStepMinus.setTag(null);
        this.tvStepPlus.setTag(null);
        this.workoutIv.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again after
        // each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing. Every variable id and value is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent passes 0 observable fields, so no change callback is expected to reach a case
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and the view work below runs
            // outside it, so an invalidateAll arriving during styling sets a fresh bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag. It is set by invalidateAll and cleared above, so styling runs
        // once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                // contentLayout and mboundView1 get the same call: dp_24 as a float pixel value in
                // the first size argument, and 0xffd0eef9 as the final color.
                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.contentLayout, 
                    this.contentLayout.getResources().getDimension(R.dimen.dp_24), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0, 
                    null, 
                    0, 
                    0, 
                    null, 
                    0f, 
                    0xffd0eef9
                );

                // upperPanel and lowerPanel receive identical arguments with the color 0xffe7e7e9.
                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.upperPanel, 
                    this.upperPanel.getResources().getDimension(R.dimen.dp_24), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0, 
                    null, 
                    0, 
                    0, 
                    null, 
                    0f, 
                    0xffe7e7e9
                );

                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.lowerPanel, 
                    this.lowerPanel.getResources().getDimension(R.dimen.dp_24), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0, 
                    null, 
                    0, 
                    0, 
                    null, 
                    0f, 
                    0xffe7e7e9
                );

                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.mboundView1, 
                    this.mboundView1.getResources().getDimension(R.dimen.dp_24), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0, 
                    null, 
                    0, 
                    0, 
                    null, 
                    0f, 
                    0xffd0eef9
                );
            // Passes no dimension and leaves the last argument null. It gives two colors with the
            // same RGB, 0x00d0eef9 with alpha 0 and 0xffd0eef9 fully opaque, in the sixth and
            // eighth positions, and 270 in the ninth.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(
                mboundView2, 
                0f, 
                0f, 
                0f, 
                0f, 
                0f, 
                0x00d0eef9, 
                null, 

                0xffd0eef9, 
                270, 
                null, 
                0f, 
                null
            );

                // Here the first size is 0f and dp_24 goes in the third and fifth float arguments,
                // so this view differs from mboundView1 despite the shared color.
                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.mboundView3, 
                    0f, 
                    0f, 
                    this.mboundView3.getResources().getDimension(R.dimen.dp_24), 
                    0f, 
                    this.mboundView3.getResources().getDimension(R.dimen.dp_24), 
                    0, 
                    null, 
                    0, 
                    0, 
                    null, 
                    0f, 
                    0xffd0eef9
                );

                // The fill is R.color.white resolved through startTv's context rather than a
                // literal.
                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.startTv, 
                    this.startTv.getResources().getDimension(R.dimen.dp_22), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0, 
                    null, 
                    0, 
                    0, 
                    null, 
                    0f, 
                    getColorFromResource(this.startTv, R.color.white)
                );

                // Uses the same argument positions as the mboundView2 call, with 0xff8cf0e8 and
                // 0xfff6ffb6 as the colors and 0 in place of 270.
                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.stepTv, 
                    this.stepTv.getResources().getDimension(R.dimen.dp_16), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0xff8cf0e8, 
                    null, 
                    0xfff6ffb6, 
                    0, 
                    null, 
                    0f, 
                    null
                );

                // Same shape as restTv in LayoutRelaxBindingImpl: a resolved color and a dp_1
                // float in the two arguments before last, and null as the last.
                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.tvStepMinus, 
                    this.tvStepMinus.getResources().getDimension(R.dimen.dp_22), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0, 
                    null, 
                    0, 
                    0, 
                    getColorFromResource(this.tvStepMinus, R.color.red_FF6698), 
                    this.tvStepMinus.getResources().getDimension(R.dimen.dp_1), 
                    null
                );

                // Same shape as the startTv call, but with a literal 0xfff7d034 as the final
                // color.
                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.tvStepPlus, 
                    this.tvStepPlus.getResources().getDimension(R.dimen.dp_22), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0, 
                    null, 
                    0, 
                    0, 
                    null, 
                    0f, 
                    0xfff7d034
                );

                // white tint on the image, applied directly to the view
                ViewStyleAdapter tintAdapter = mBindingComponent.getDataBindingAdapter();
                // Resolved from the image view's own context, as in the other getColorFromResource
                // calls.
                int tintColor = getColorFromResource(this.workoutIv, R.color.white);
                // The adapter is fetched only for this check; the tint itself does not go through
                // it.
                Objects.requireNonNull(tintAdapter);
                // setColorFilter with a plain color int uses the SRC_ATOP mode, so the white
                // covers the image's opaque pixels.
                this.workoutIv.setColorFilter(tintColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
