/*
 * Binds a workout item whose layout has only its FrameLayout root. mapBindings returns one slot,
 * which becomes rootFrame. executeBindings does nothing but clear the dirty flags, since no view
 * is styled, so no binding component is required.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemWorkoutBindingImpl extends ItemWorkoutBinding {
  public ItemWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No sViewsWithIds table is passed, because the single slot is the root found by its binding
    // tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemWorkoutBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[0]);
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial flags with 0x1, so hasPendingBindings reports true until
        // the next pass.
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
    synchronized(this) {
            mDirtyFlags = 0x0L;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
