/*
 * Binds the workout screen's layout to typed view fields. A static table maps eleven view ids to
 * slots 1 to 11 of the array that mapBindings fills. The private constructor casts those slots
 * into the parent's fields and then calls invalidateAll. No variables or expressions are bound, so
 * executeBindings only clears dirtyFlags, the one piece of state, which each method here touches
 * only inside synchronized (this).
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

public class ActivityWorkoutBindingImpl extends ActivityWorkoutBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is not listed because it
     * holds the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.workout_pager, 1);
        viewIdIndexes.put(R.id.video_layout, 2);
        viewIdIndexes.put(R.id.count_tv, 3);
        viewIdIndexes.put(R.id.elapsed_tv, 4);
        viewIdIndexes.put(R.id.action_progress, 5);
        viewIdIndexes.put(R.id.media_layout, 6);
        viewIdIndexes.put(R.id.name_tv, 7);
        viewIdIndexes.put(R.id.progress_view, 8);
        viewIdIndexes.put(R.id.time_tv, 9);
        viewIdIndexes.put(R.id.state_layout, 10);
        viewIdIndexes.put(R.id.back_iv, 11);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings is already true during construction;
     * invalidateAll at the end narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public ActivityWorkoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array length, one more than the highest slot in viewIdIndexes; the null
        // argument means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdIndexes));
    }

    private ActivityWorkoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the ActionProgress
        // comes first because it is the parent's first view parameter, read from slot 5 where
        // action_progress was mapped.
        super(bindingComponent, root
                , (com.cylarix.loseweight.widget.ActionProgress) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.cylarix.loseweight.widget.ProgressView) bindings[8]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[2]
                , (com.cylarix.loseweight.widget.WorkoutPager) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the rebind it requests never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
