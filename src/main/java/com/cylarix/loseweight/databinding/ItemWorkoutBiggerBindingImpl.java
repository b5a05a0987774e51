/*
 * Binds a larger workout list item. mapBindings fills five slots: the root at 0, the extra text at
 * 1, and the coverIv, nameTv and proIv views at 2 to 4 by id. The root is also kept in
 * mboundView0, because executeBindings styles it. Each pass after invalidateAll gives the root a
 * shape background from the dp_24 dimension, the gray_E1 color and the dp_1 dimension. The same
 * pass sets the extra text's size from dp_20. Both calls go through the ViewStyleAdapter taken
 * from the binding component.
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

public class ItemWorkoutBiggerBindingImpl extends ItemWorkoutBiggerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cover_iv, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.pro_iv, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemWorkoutBiggerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold indices 0 to 4. sViewsWithIds covers only 2 to 4, so slots 0 and 1 come from
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemWorkoutBiggerBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (com.cylarix.loseweight.widget.RoundImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[1]);
    // Throws at construction if the binding component is null, since both style calls in
    // executeBindings go through it.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    this.extraTv.setTag(null);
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
        // Snapshot and reset happen together under the lock, so a bit set by a concurrent
        // invalidateAll survives for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dp_24),
          0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, ViewDataBinding.getColorFromResource(this.mboundView0, R.color.gray_E1), this.mboundView0.getResources().getDimension(R.dimen.dp_1), null);
      this.mBindingComponent.getDataBindingAdapter().setTextSize(this.extraTv, this.extraTv.getResources().getDimension(R.dimen.dp_20));
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
