/*
 * Binds a workout pager item. mapBindings fills five slots: the root at 0 by its tag, and the four
 * child views at 1 to 4 by id. The root is kept as mboundView0 because executeBindings styles it,
 * giving it a shape background sized from the dp_20 dimension and colored with gray_F8 through the
 * ViewStyleAdapter. That styling runs once after each invalidateAll, when dirty bit 0x1 is set.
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

public class ItemWorkoutPagerBindingImpl extends ItemWorkoutPagerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cover_iv, 1);
    sViewsWithIds.put(R.id.pro_iv, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.time_tv, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemWorkoutPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemWorkoutPagerBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Constructor arguments follow the parent's order, so nameTv comes from slot 3 and proIv from
    // slot 2, as in the id table.
    super(bindingComponent, root, (com.cylarix.loseweight.widget.RoundImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4]);
    // Rejects a null binding component up front, because the root styling calls its adapter.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // Taking and clearing the flags together under the lock keeps a bit set during the pass
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dp_20),
          0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, ViewDataBinding.getColorFromResource(this.mboundView0, R.color.gray_F8));
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
