/*
 * Binds the weight report layout by collecting all of its views in one pass and handing them to
 * the base class. It then styles the bottom container, the action label and the root. Views with
 * ids are found through sViewsWithIds, while slots 0 to 2 are filled from view tags. The
 * constructor ends in invalidateAll, which sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock. Only when that bit was set does
 * it call the component's ViewStyleAdapter to apply shape backgrounds.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.mpchart.WeightChart;

import adapter.ViewStyleAdapter;

public class LayoutReportWeightBindingImpl extends LayoutReportWeightBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to binding slots 3 to 9, and mapBindings stores each found view at
    // bindings[slot]. The goal_edit_tv id fills slot 8, which the constructor casts to ImageView
    // for goalEditIv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.weight_tv, 3);
    sViewsWithIds.put(R.id.average_weight_tv, 4);
    sViewsWithIds.put(R.id.unit_tv, 5);
    sViewsWithIds.put(R.id.weight_chart, 6);
    sViewsWithIds.put(R.id.goal_weight_tv, 7);
    sViewsWithIds.put(R.id.goal_edit_tv, 8);
    sViewsWithIds.put(R.id.info_icon, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set so the binding reports pending work even before invalidateAll
   * narrows it to 0x1. Zero means nothing is left to apply.
   */
  public long mDirtyFlags = -1L;

  public LayoutReportWeightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the bindings array length. The highest slot used is 9, so 9 + 1 = 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Receives the views looked up once by mapBindings, indexed by binding slot.
  private LayoutReportWeightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order follows the base constructor's parameters rather than the field order. For
    // example, bindings[1] becomes bottomLayout and bindings[2] becomes actionTv.
    super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (WeightChart) bindings[6], (TextView) bindings[3], (ImageView) bindings[9]);
    // Fails at construction when no binding component was given, since executeBindings
    // dereferences mBindingComponent to reach the adapter.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    // Clears the tags that mapBindings used to find the tag-located views in slots 1, 2 and 0.
    this.bottomLayout.setTag(null);
    this.actionTv.setTag(null);
    this.rootLayout  = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step. An invalidateAll that runs meanwhile
    // therefore sets a fresh bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // getDimension returns pixels, so the dp_12 value arrives already scaled for screen density.
      // The color is resolved against this view's own resources.
      mBindingComponent.getDataBindingAdapter().setShapeBackground(this.bottomLayout,this.bottomLayout.getResources().getDimension(R.dimen.dp_12),0,0,0,0,0,null,0,0,null,0,ViewDataBinding.getColorFromResource(this.bottomLayout, R.color.white));
      
      mBindingComponent.getDataBindingAdapter().setShapeBackground(this.actionTv,this.actionTv.getResources().getDimension(R.dimen.dp_12),0,0,0,0,0,null,0,0,null,0,ViewDataBinding.getColorFromResource(this.actionTv, R.color.red_FF6698));
      
      mBindingComponent.getDataBindingAdapter().setShapeBackground(this.rootLayout,this.rootLayout.getResources().getDimension(R.dimen.dp_20),0,0,0,0,0,null,0,0,null,0,ViewDataBinding.getColorFromResource(this.rootLayout, R.color.gray_F8));
      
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

  /**
   * The layout declares no variables, so any id is accepted, its value ignored, and true returned.
   */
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
