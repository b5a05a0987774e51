/*
 * Binds a fast workout list item. mapBindings fills five slots: the root at 0, the divider at 1,
 * and the coverIv, proIv and nameTv views at 2 to 4 by id. The divider is kept in its own field
 * because executeBindings styles it. On the pass after each invalidateAll, it gets a shape
 * background sized from two dp_16 dimensions and colored with the white color resource, built by
 * the ViewStyleAdapter.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ItemWorkoutFastBindingImpl extends ItemWorkoutFastBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cover_iv, 2);
    sViewsWithIds.put(R.id.pro_iv, 3);
    sViewsWithIds.put(R.id.name_tv, 4);
  }

  // views
  @NonNull
  public final View divider;

  public ItemWorkoutFastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemWorkoutFastBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order differs from the parent's argument order: nameTv comes from slot 4 and proIv from
    // slot 3, matching the puts above.
    super(bindingComponent, root, (com.cylarix.loseweight.widget.RoundImageView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[3]);
    // Construction fails when the binding component is null, since the divider styling needs its
    // adapter.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.divider = (android.view.View) bindings[1];
    this.divider.setTag(null);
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
    // Reads and clears the flags under the lock, so a bit set afterwards remains for a later pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.divider, 0.0f, 0.0f,
          this.divider.getResources().getDimension(R.dimen.dp_16), 0.0f, this.divider.getResources().getDimension(R.dimen.dp_16), 0, null, 0, 0, null, 0.0f, ViewDataBinding.getColorFromResource(this.divider, R.color.white));
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
