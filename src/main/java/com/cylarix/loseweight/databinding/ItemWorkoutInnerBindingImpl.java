/*
 * Binds an inner workout item with a name text view and a RecyclerView. mapBindings fills three
 * slots: the root at 0 by its tag, and the two views at 1 and 2 by id. No view is styled, so
 * executeBindings only clears the dirty flags and no binding component is checked.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

public class ItemWorkoutInnerBindingImpl extends ItemWorkoutInnerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids start at slot 1 here, because only the root is found by a binding tag.
    sViewsWithIds.put(R.id.name_tv, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public ItemWorkoutInnerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemWorkoutInnerBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit, so hasPendingBindings turns true and the framework later runs
        // executeBindings.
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
