/*
 * Binds the areas-focused layout, whose only bound work is giving one FrameLayout a shape
 * background through the ViewStyleAdapter held by the binding component. The constructor collects
 * the views with mapBindings, passes the areas container and continue text to the base class, and
 * ends with invalidateAll. That makes the first executeBindings apply the background once. There
 * are no variables or observed fields, so only another invalidateAll sets the dirty bit again.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class FragmentAreasFocusedBindingImpl extends FragmentAreasFocusedBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns; slots 0 and 1 come from the
     * layout's own tags, so a size of 5 covers slots 0 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.areas_layout, 3);
        sViewsWithIds.put(R.id.continue_tv, 4);
    }
    @NonNull
    public final FrameLayout layoutFrame;

    public FragmentAreasFocusedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentAreasFocusedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Throws during construction when no binding component was supplied, because
        // executeBindings reaches the adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutFrame = (FrameLayout) bindings[1];
        this.layoutFrame.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without storing anything, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit exists, so the background is applied after invalidateAll and
        // skipped on later passes.
        if ((dirtyFlags & 0x1L) != 0) {
                    this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.layoutFrame, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1578542, null, -14804449, 270, null, 0.0F, null);
        }
    }

    // bit 0: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
