/*
 * Binds the title bar layout by finding its four id-bearing views with mapBindings and passing
 * them to the base class. It does no styling. The root, in slot 0, is found by tag, has that tag
 * cleared and is not kept as a field. invalidateAll marks bit 0x1 and requests a rebind, but
 * executeBindings only clears the flags, so a pass has nothing to apply.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_iv, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.right_iv, 3);
    sViewsWithIds.put(R.id.right_tv, 4);
  }

  public long mDirtyFlags = -1L;

  public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slots run from 0 for the root to 4 for right_tv, so the array needs 4 + 1 = 5 entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views looked up once by mapBindings, indexed by binding slot.
  private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes backIv, rightIv, rightTv and titleTv, so slot 3 comes before slots 4 and 2.
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * There are no expressions to evaluate, so this only resets the flags. That is also why the
   * constructor does not require a binding component.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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

}
