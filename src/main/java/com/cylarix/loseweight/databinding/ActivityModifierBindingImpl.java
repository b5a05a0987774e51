/*
 * Binds the modifier screen layout by resolving the root ConstraintLayout, the title bar and the
 * continue text into a four-slot array. There are no variables, expressions or observed fields, so
 * the single dirty bit only records that the initial rebind is pending, and executeBindings simply
 * clears it.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.TitleBar;

public class ActivityModifierBindingImpl extends ActivityModifierBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, found by its tag. Ids fill slots 1 to 3, and the constructor reads slots
    // 2 and 3 for titleBar and continueTv.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.continue_tv, 3);
  }

  /**
   * Starts all-ones, then invalidateAll in the constructor narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ActivityModifierBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityModifierBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3], (TitleBar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
