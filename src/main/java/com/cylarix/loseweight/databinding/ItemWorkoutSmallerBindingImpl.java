/*
 * Binds an inflated row layout, a root ConstraintLayout holding a RoundImageView, a second
 * ImageView and two TextViews, to the fields of ItemWorkoutSmallerBinding. The constructor maps
 * the view tree once and hands the four views to the base class. It then marks the binding dirty
 * and schedules a bind, which here only resets the dirty flags, since no variables or expressions
 * feed these views.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.RoundImageView;

public class ItemWorkoutSmallerBindingImpl extends ItemWorkoutSmallerBinding  {

    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 is left for the root
     * layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_iv, 1);
        sViewsWithIds.put(R.id.pro_iv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
    }

    public long mDirtyFlags;

    public ItemWorkoutSmallerBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // The array has 5 slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemWorkoutSmallerBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 1 cover, 3 name, 2
        // pro image, 4 time.
        super(
                bindingComponent, root,
                (RoundImageView) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[4]
        );
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set in the constructor with 1, so one dirty bit stays pending until
            // executeBindings runs.
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
