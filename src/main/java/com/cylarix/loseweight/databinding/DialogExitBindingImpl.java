/*
 * Binds a layout whose only bound view, the FrameLayout at index 0, gets a shape background drawn
 * through the ViewStyleAdapter that the binding component supplies. The constructor maps the views
 * and then calls invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings
 * later reads and clears the flags under the lock, and applies the background only if 0x1 was set.
 * There are no variables or observed fields, so only invalidateAll ever sets that bit.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class DialogExitBindingImpl extends DialogExitBinding  {


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1, the only
     * bit executeBindings checks.
     */
    public  long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public DialogExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1 , null, null));
    }
    private DialogExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Fails at construction when no DataBindingComponent is supplied, because executeBindings
        // dereferences mBindingComponent.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // getDimension turns both dp_24 values into pixels for the second and fourth float
            // slots, and white fills the final colour slot.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.mboundView0, 0.0f, this.mboundView0.getResources().getDimension(R.dimen.dp_24), 0.0f, this.mboundView0.getResources().getDimension(R.dimen.dp_24), 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.mboundView0, R.color.white));
        }
    }
}
