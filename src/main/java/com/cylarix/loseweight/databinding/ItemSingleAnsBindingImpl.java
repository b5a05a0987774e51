/*
 * Binds a single-answer list item. mapBindings fills an eight-slot array from the inflated root,
 * and the constructor passes slots 1 to 7 to the parent fields in the parent's argument order,
 * then marks the binding dirty. On each executeBindings pass that finds dirty bit 0x1, the bit is
 * cleared and the extra text view gets a shape background from the ViewStyleAdapter. Three of its
 * sizes come from the dp_14 dimension, and one argument is a fixed integer. No variables feed this
 * binding, so it redraws only after invalidateAll.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ItemSingleAnsBindingImpl extends ItemSingleAnsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ctr_layout, 2);
    sViewsWithIds.put(R.id.icon_layout, 3);
    sViewsWithIds.put(R.id.answer_iv, 4);
    sViewsWithIds.put(R.id.emoji_tv, 5);
    sViewsWithIds.put(R.id.answer_tv, 6);
    sViewsWithIds.put(R.id.answer_msg_tv, 7);
  }

  public ItemSingleAnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0, the root, and slot 1, the extra text view, are found by binding tags. The six ids
    // above fill slots 2 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ItemSingleAnsBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[5], (android.widget.FrameLayout) bindings[3], (android.widget.TextView) bindings[1]);
    // Throws when the binding component is null, which would otherwise fail later at
    // getDataBindingAdapter in executeBindings.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    this.extraTv.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Narrows the all-ones initial flags to bit 0x1. The field initializer has already run,
        // because initializers execute right after super returns.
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
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.extraTv, 0.0f,
          this.extraTv.getResources().getDimension(R.dimen.dp_14), 0.0f,
          this.extraTv.getResources().getDimension(R.dimen.dp_14), this.extraTv.getResources().getDimension(R.dimen.dp_14), 0, null, 0, 0, null, 0.0f, -11517);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
