/*
 * Binds the course detail layout: the constructor collects 19 views from an inflated root into an
 * array, using tags for the root and slots 1 to 5 and the id table for slots 6 to 18. It then
 * hands them to the base class and marks the binding dirty. When the pending rebind runs,
 * executeBindings applies fixed drawables, shape backgrounds and text sizes through the
 * component's ViewStyleAdapter. No variables or observable fields exist, so the single dirty bit
 * is set only by invalidateAll.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.LoadLayout;
import com.cylarix.loseweight.widget.TitleBar;

import adapter.ViewStyleAdapter;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

    /**
     * Maps view ids to array slots 6 to 18; slots 0 to 5 hold the root and the views found by
     * their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots for about_course_tv, equipment_tv and workout_list_tv are filled but not
        // exposed as fields.
        sViewsWithIds.put(R.id.load_layout, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.cover_layout, 8);
        sViewsWithIds.put(R.id.cover_iv, 9);
        sViewsWithIds.put(R.id.name_tv, 10);
        sViewsWithIds.put(R.id.about_course_tv, 11);
        sViewsWithIds.put(R.id.about_tv, 12);
        sViewsWithIds.put(R.id.equipment_tv, 13);
        sViewsWithIds.put(R.id.equipment_rv, 14);
        sViewsWithIds.put(R.id.workout_list_tv, 15);
        sViewsWithIds.put(R.id.actions_rv, 16);
        sViewsWithIds.put(R.id.title_bar, 17);
        sViewsWithIds.put(R.id.option_layout, 18);
    }

    public ActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index 0 to 18 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Argument order must match the base constructor's parameters, for example slot 5 goes to
     * collectIcon and slot 1 to divider; a mismatch fails at the casts.
     */
    private ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[12]
            , (RecyclerView) bindings[16]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[14]
            , (LoadLayout) bindings[6]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[18]
            , (NestedScrollView) bindings[7]
            , (View) bindings[1]
            , (TitleBar) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // executeBindings calls mBindingComponent.getDataBindingAdapter(), so a binding component
        // must be supplied.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        // Clears the tags that were used to find the tagged views during mapping.
        this.collectIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.divider.setTag(null);
        this.leftTipTv.setTag(null);
        this.rightTipTv.setTag(null);
        this.bottomTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x1, so the first
        // executeBindings applies the styling.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps an invalidateAll that arrives during execution
        // from being lost, since it sets the bit again and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Two drawables, ic_collect_no then ic_collect, are passed for the favourite icon.
            this.mBindingComponent.getDataBindingAdapter().setSelectedDrawable(this.collectIcon, AppCompatResources.getDrawable(this.collectIcon.getContext(), R.drawable.ic_collect_no), AppCompatResources.getDrawable(this.collectIcon.getContext(), R.drawable.ic_collect));
            // The divider gets dp_24 in the second and fourth float slots and white as the final
            // argument.
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.divider, 0.0f, this.divider.getResources().getDimension(R.dimen.dp_24), 0.0f, this.divider.getResources().getDimension(R.dimen.dp_24), 0.0f, 0, null, 0, 0, null, 0.0f, ViewDataBinding.getColorFromResource(this.divider, R.color.white));
            // The left and right tip texts get identical arguments: dp_14 first, gray_E1 and dp_1
            // near the end, and a dp_20 text size.
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.leftTipTv, this.leftTipTv.getResources().getDimension(R.dimen.dp_14), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, ViewDataBinding.getColorFromResource(this.leftTipTv, R.color.gray_E1), this.leftTipTv.getResources().getDimension(R.dimen.dp_1), null);
            this.mBindingComponent.getDataBindingAdapter().setTextSize(this.leftTipTv, this.leftTipTv.getResources().getDimension(R.dimen.dp_20));
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.rightTipTv, this.rightTipTv.getResources().getDimension(R.dimen.dp_14), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, ViewDataBinding.getColorFromResource(this.rightTipTv, R.color.gray_E1), this.rightTipTv.getResources().getDimension(R.dimen.dp_1), null);
            this.mBindingComponent.getDataBindingAdapter().setTextSize(this.rightTipTv, this.rightTipTv.getResources().getDimension(R.dimen.dp_20));
            // The bottom text matches the favourite screen's empty tip: dp_24 first and red_FF6698
            // last.
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.bottomTv, this.bottomTv.getResources().getDimension(R.dimen.dp_24), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, ViewDataBinding.getColorFromResource(this.bottomTv, R.color.red_FF6698));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
