/*
 * Drives the measurement screen's two-panel toggle. setExpanded stores the flag and marks bit 0x1
 * dirty; executeBindings then snapshots and clears the flags under the lock and applies selection
 * state through the component's adapter. Bit 0x2, set by invalidateAll, also repaints both panels
 * with a rounded gray background. Views come from a seven-slot array filled by tags alone, since
 * no id map is passed.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ActivityMeasurementBindingImpl extends ActivityMeasurementBinding {
  @NonNull
  public final ImageView mboundView2;

  @NonNull
  public final ImageView mboundView3;

  @NonNull
  public final ImageView mboundView5;

  @NonNull
  public final ImageView mboundView6;

  // bit 0x1: expanded changed, bit 0x2: static backgrounds
  public long mDirtyFlags = -1L;

  public ActivityMeasurementBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private ActivityMeasurementBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[4], (LinearLayout) bindings[1]);
    // executeBindings calls mBindingComponent on every pass, so the constructor checks up front
    // that a component supplying ViewStyleAdapter is present.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    this.leftPanel.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.rightPanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only 0x2 is set, yet executeBindings tests 0x3 for selection, so a full invalidate also
      // reapplies the selected states from the current mExpanded.
      mDirtyFlags = 0x2L;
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
    if (2 == variableId) {
      // Id 2 is the expanded variable, and unboxing means a null value throws
      // NullPointerException. Any other id returns false.
      setExpanded((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setExpanded(boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized (this) {
      // OR keeps a pending 0x2 background pass from being lost if it has not run yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read outside the lock, so the value applied is whatever mExpanded holds when the rebind
    // runs, not when the setter was called.
    boolean expanded = mExpanded;
    boolean expandedFalse = false;
    if ((dirtyFlags & 0x3L) != 0) {
      expandedFalse = !expanded;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The views split into two groups. With expanded true, leftPanel and views 2 and 6 are
      // unselected while views 3, 5 and rightPanel are selected; with false the groups swap.
      this.mBindingComponent.getDataBindingAdapter().setSelected(this.leftPanel, expandedFalse);
      this.mBindingComponent.getDataBindingAdapter().setSelected(this.mboundView2, expandedFalse);
      this.mBindingComponent.getDataBindingAdapter().setSelected(this.mboundView3, expanded);
      this.mBindingComponent.getDataBindingAdapter().setSelected(this.mboundView5, expanded);
      this.mBindingComponent.getDataBindingAdapter().setSelected(this.mboundView6, expandedFalse);
      this.mBindingComponent.getDataBindingAdapter().setSelected(this.rightPanel, expanded);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on the 0x2 pass, so a setExpanded call alone (dirty 0x1) leaves the backgrounds
      // as they were. The radius comes from R.dimen.dp_12 in pixels via getDimension.
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.leftPanel,
          this.leftPanel.getResources().getDimension(R.dimen.dp_12), 0f, 0f, 0f, 0f, 0, null, 0, 0,
          null, 0f, getColorFromResource(this.leftPanel, R.color.gray_F8));
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.rightPanel,
          this.rightPanel.getResources().getDimension(R.dimen.dp_12), 0f, 0f, 0f, 0f, 0, null, 0, 0,
          null, 0f, getColorFromResource(this.rightPanel, R.color.gray_F8));
    }
  }
}
