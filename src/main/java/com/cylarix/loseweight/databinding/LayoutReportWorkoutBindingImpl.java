/*
 * Binds the workout report layout by collecting its views through mapBindings and passing five of
 * them to the base class. It then styles the root and the hint label. The ids in sViewsWithIds
 * fill slots 2 to 7, and slots 0 and 1 come from view tags that are cleared afterwards.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the flags under the
 * lock before applying both shape backgrounds through the component's ViewStyleAdapter.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.mpchart.WorkoutChart;

import adapter.ViewStyleAdapter;

public class LayoutReportWorkoutBindingImpl extends LayoutReportWorkoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Fills binding slots 2 to 7 by id. The chart lands in slot 5 and the no-data container in
    // slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.weight_tv, 2);
    sViewsWithIds.put(R.id.average_tv, 3);
    sViewsWithIds.put(R.id.unit_tv, 4);
    sViewsWithIds.put(R.id.workout_chart, 5);
    sViewsWithIds.put(R.id.no_data_layout, 6);
    sViewsWithIds.put(R.id.fit_tv, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public LayoutReportWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds 8 entries because the highest slot, fit_tv, is 7, so 7 + 1 = 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views looked up once by mapBindings, indexed by binding slot.
  private LayoutReportWorkoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // hintTv comes from bindings[1], a slot no id maps to, so mapBindings must find that view by
    // its tag.
    super(bindingComponent, root, (TextView) bindings[3], (ConstraintLayout) bindings[6], (TextView) bindings[1], (TextView) bindings[4], (WorkoutChart) bindings[5]);
    // Needed because executeBindings calls mBindingComponent.getDataBindingAdapter(), so a missing
    // component fails here rather than at the first rebind.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    this.rootLayout  = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.hintTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and zeroes the flags together under the lock, so a concurrent invalidateAll is
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is the only flag invalidateAll sets. Both backgrounds are applied once per
    // invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      mBindingComponent.getDataBindingAdapter().setShapeBackground(this.rootLayout,this.rootLayout.getResources().getDimension(R.dimen.dp_20),0,0,0,0,0,null,0,0,null,0,ViewDataBinding.getColorFromResource(this.rootLayout, R.color.gray_F8));
      
      // Uses the dp_22 dimension, in pixels from getDimension, and the red_FF6698 color resolved
      // against hintTv's resources.
      mBindingComponent.getDataBindingAdapter().setShapeBackground(this.hintTv,this.hintTv.getResources().getDimension(R.dimen.dp_22),0,0,0,0,0,null,0,0,null,0,ViewDataBinding.getColorFromResource(this.hintTv, R.color.red_FF6698));
      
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
