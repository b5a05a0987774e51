/*
 * The binding is built from a merge layout, so it takes an array of root views rather than a
 * single root. The RecyclerView is found by its layout tag and the indicator row through the id
 * table. No variables exist, so a rebind only clears the dirty flag.
 */
package com.cylarix.loseweight.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

/**
 * Built from the merge layout's roots: slot 0 is the RecyclerView tagged
 * "layout/layout_converient_banner_0", slot 1 the indicator row found by its id. Nothing is bound.
 */
public class LayoutConverientBannerBindingImpl extends LayoutConverientBannerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is filled by looking up cb_indicator, because that view carries no binding tag.
        sViewsWithIds.put(R.id.cb_indicator, 1);
    }

    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public LayoutConverientBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Fills 2 slots: bindings[0] comes from the root tag and bindings[1] from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutConverientBannerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root, even though the merge has more roots.
        super(bindingComponent, root[0], (android.widget.LinearLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        // Every merge root gets the binding tag, so a lookup from any of them finds this binding.
        for (View view : root) {
            setRootTag(view);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
