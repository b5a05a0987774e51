/*
 * Binds a program-progress list item. The constructor locates the item's views, hands them to the
 * parent class's fields and marks the binding dirty, so the framework schedules a pass of
 * executeBindings. That pass clears the single dirty bit and sets the step text's color to a fixed
 * value, through the ViewStyleAdapter taken from the binding component.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ItemProgramProcessBindingImpl extends ItemProgramProcessBinding  {

    /**
     * Maps view ids to slots of the bindings array. Slots 0 and 1, the root and the step text, are
     * absent here because mapBindings finds them by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.process_layout, 2);
        sViewsWithIds.put(R.id.complete_iv, 3);
        sViewsWithIds.put(R.id.medal_iv, 4);
        sViewsWithIds.put(R.id.anchor, 5);
        sViewsWithIds.put(R.id.line_layout, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    public ItemProgramProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemProgramProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Fails at once when no binding component was given, because executeBindings calls
        // getDataBindingAdapter on it.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.stepText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Field initializers run right after super returns, so the all-ones starting value is
        // already set here and is narrowed to bit 0x1.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and asks for
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so an invalidateAll that arrives during the
        // pass sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getDataBindingAdapter().setTextColor(this.stepText, 0x4dffffff);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
