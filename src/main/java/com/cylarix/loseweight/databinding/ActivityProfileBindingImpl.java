/*
 * Binds the profile layout from a two-slot array of tagged views, the root LinearLayout and the
 * RecyclerView, with no id lookup table. The one dirty bit set by invalidateAll triggers a single
 * pass in executeBindings that gives the list a rounded gray background through the component's
 * adapter. Later passes with no new invalidate do nothing.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {
  public long mDirtyFlags = -1L;

  public ActivityProfileBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    // executeBindings uses mBindingComponent, so construction checks for a component providing
    // ViewStyleAdapter before the first rebind.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    ((LinearLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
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
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so an invalidate arriving mid-pass keeps its bit for the
    // next rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.recyclerView,
          this.recyclerView.getResources().getDimension(R.dimen.dp_12), 0f, 0f, 0f, 0f, 0, null, 0,
          0, null, 0f, getColorFromResource(this.recyclerView, R.color.gray_F8));
    }
  }
}
