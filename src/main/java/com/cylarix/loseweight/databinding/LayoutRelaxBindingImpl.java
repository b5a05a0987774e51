/*
 * Binds a layout through a six-slot array: tagged slots 1 and 2 become restTv and relaxTv, and
 * id-mapped slot 5 becomes timeTv. On the first pass after invalidateAll, executeBindings gives
 * both tagged views dp_24 backgrounds through ViewStyleAdapter: restTv with gray_cc and a dp_1
 * size in the arguments before last, and relaxTv with a red_FF6698 final color. The dirty flag is
 * read and cleared under the instance lock before any view work.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class LayoutRelaxBindingImpl extends LayoutRelaxBinding {

    /**
     * rest_tv and relax_tv are mapped to slots 3 and 4, but the constructor reads restTv and
     * relaxTv from tagged slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rest_tv, 3);
        sViewsWithIds.put(R.id.relax_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
    }

    public LayoutRelaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, two tagged views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutRelaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is restTv, relaxTv, timeTv. Swapping any two would still compile, because all
        // three are TextView.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Throws at construction without a component, rather than failing in executeBindings.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        // Clears the binding tags used to find the tagged views and the root once they are
        // captured.
        this.restTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.relaxTv.setTag(null);
        setRootTag(root);
        // Leaves only bit 0 of the all-ones initial flag set and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The copy and clear happen together under the lock, so an invalidateAll in between is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The gray_cc color is paired with a dp_1 pixel value. The final color argument is
                // null here, while relaxTv below passes its color there.
                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.restTv, 
                    this.restTv.getResources().getDimension(R.dimen.dp_24), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0, 
                    null, 
                    0, 
                    0, 
                    getColorFromResource(this.restTv, R.color.gray_cc), 
                    this.restTv.getResources().getDimension(R.dimen.dp_1), 
                    null
                );

                // Same dp_24 size, with red_FF6698 resolved through relaxTv's context as the last
                // argument.
                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.relaxTv, 
                    this.relaxTv.getResources().getDimension(R.dimen.dp_24), 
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
                    getColorFromResource(this.relaxTv, R.color.red_FF6698)
                );
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
