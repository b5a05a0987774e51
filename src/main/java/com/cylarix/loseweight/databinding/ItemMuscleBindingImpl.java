/*
 * Binds the muscle row and styles its text view. With no id map, mapBindings fills only the root
 * in slot 0 and the tagged TextView in slot 1. executeBindings then passes that view, a dp_14
 * dimension, the gray_E1 color and a dp_1 dimension to the adapter's setShapeBackground, leaving
 * the other arguments zero or null. The style is applied once per invalidation and never depends
 * on data.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ItemMuscleBindingImpl extends ItemMuscleBinding  {

    public ItemMuscleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the id map is enough here, because both slots are found from view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemMuscleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        // Fails early without a binding component, which executeBindings relies on.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.muscleText.setTag(null);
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
            // The snapshot and clear happen together under the lock, so an invalidation during the
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.muscleText, this.muscleText.getResources().getDimension(R.dimen.dp_14), 0f, 0f, 0f, 0f, 0, null, 0, 0, getColorFromResource(this.muscleText, R.color.gray_E1), this.muscleText.getResources().getDimension(R.dimen.dp_1), null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
