/*
 * Binds a workout reminder item whose root is the title text view itself. mapBindings returns a
 * single slot, found by its tag, which becomes titleTv. Each pass after invalidateAll hands the
 * title a fixed value and the white color resource through setTextColors on the ViewStyleAdapter
 * from the binding component.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ItemWorkoutRemindBindingImpl extends ItemWorkoutRemindBinding {
  public ItemWorkoutRemindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id table is needed, since the lone slot is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemWorkoutRemindBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[0]);
    // Throws when no binding component is given, because the color call in executeBindings depends
    // on it.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    this.titleTv.setTag(null);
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
    synchronized(this) {
        // Clears the flags while holding the lock, so bits set later are kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getDataBindingAdapter().setTextColors(this.titleTv, -872415232, ViewDataBinding.getColorFromResource(this.titleTv, R.color.white));
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
