/*
 * Builds a binding from a 14-slot array. Slot 0 is the root, tagged slot 1 becomes proTv, and
 * slots 2 to 13 are found by id. Six text views are passed on to the parent constructor. On the
 * first pass after invalidateAll, executeBindings gives proTv a dp_3 background through
 * ViewStyleAdapter using three literal colors. The only state is mDirtyFlags, guarded by the
 * instance lock.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class LayoutReportHeaderBindingImpl extends LayoutReportHeaderBinding {

    /**
     * The ids fill slots 2 to 13, after the root in slot 0 and the tagged view in slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.paid_tv, 3);
        sViewsWithIds.put(R.id.work_days_cl, 4);
        sViewsWithIds.put(R.id.work_days_tv, 5);
        sViewsWithIds.put(R.id.space1, 6);
        sViewsWithIds.put(R.id.train_minus_cl, 7);
        sViewsWithIds.put(R.id.train_minus_tv, 8);
        sViewsWithIds.put(R.id.space2, 9);
        sViewsWithIds.put(R.id.lose_weight_cl, 10);
        sViewsWithIds.put(R.id.weight_tv, 11);
        sViewsWithIds.put(R.id.lose_weight_tv, 12);
        sViewsWithIds.put(R.id.lose_tv, 13);
    }

    public LayoutReportHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, proTv and the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutReportHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 13 is the first TextView argument, and slot
        // 1, proTv, is the fourth.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Fails at construction without a component, since executeBindings calls through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only proTv and the root carried binding tags; id-mapped views have none.
        this.proTv.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until a pass clears the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen as one step under the lock; the styling below runs outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0 exists, so this runs once per invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                // proTv gets a dp_3 size and three opaque colors, 0xfff51f2c, 0xffff6698 and
                // 0xffffc99f, right after the five floats. 0 sits in the position where the
                // mboundView2 call in LayoutPersonalProgramBindingImpl passes 270.
                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.proTv, 
                    this.proTv.getResources().getDimension(R.dimen.dp_3), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0xfff51f2c, 
                    0xffff6698, 
                    0xffffc99f, 
                    0, 
                    null, 
                    0f, 
                    null
                );
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
