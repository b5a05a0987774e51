/*
 * The layout declares no variables, so setVariable rejects every id and a rebind only clears the
 * dirty flag. Callers set the message text directly through messageTv.
 */
package com.cylarix.loseweight.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Two slots: 0 is the root, 1 the message TextView tagged "binding_1". Nothing is bound.
 */
public class DialogLoadingBindingImpl extends DialogLoadingBinding {
    /**
     * It starts at -1, with all bits set, so the binding counts as pending until a rebind clears
     * it.
     */
    public long mDirtyFlags = -1;

    public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No include or id tables are passed, so views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.messageTv.setTag(null);
        // The mapping tags were cleared just above. setRootTag then stores this binding on the
        // root so a later lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit. requestRebind schedules executeBindings, which just
            // resets it to 0.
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
        // false tells the caller that the id is not a variable of this layout.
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
