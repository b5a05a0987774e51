/*
 * Binds the weight indicator layout. Four views are found by id through sViewsWithIds, and the
 * root and both text labels are found by tag, with the tags cleared. All seven are passed to the
 * base class. invalidateAll sets bit 0x1 and requests a rebind. executeBindings clears the flags
 * under the lock and, when the bit was set, gives both text labels shape backgrounds through the
 * component's ViewStyleAdapter.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class LayoutWeightViewBindingImpl extends LayoutWeightViewBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 6 come from ids. Slots 0 to 2, for the root, weightTv and labelTv, come from
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shadow_iv, 3);
    sViewsWithIds.put(R.id.curve_progress_bar, 4);
    sViewsWithIds.put(R.id.start_iv, 5);
    sViewsWithIds.put(R.id.end_iv, 6);
  }

  public long mDirtyFlags = -1L;

  public LayoutWeightViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array needs 7 entries, because the highest slot is end_iv at 6, so 6 + 1 = 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views looked up once by mapBindings, indexed by binding slot.
  private LayoutWeightViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] goes to labelTv and bindings[1] to weightTv, following the base constructor's
    // parameter order.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ProgressBar) bindings[4], (ImageView) bindings[6], (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (TextView) bindings[1]);
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    this.rootLayout.setTag(null);
    // Clears the tags mapBindings read to locate these two labels.
    this.labelTv.setTag(null);
    this.weightTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset in one locked block, so an invalidation arriving during the
    // pass is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The last argument here is a literal int rather than a color resource lookup. Only the
      // dp_14 dimension is read from resources.
      mBindingComponent.getDataBindingAdapter().setShapeBackground(this.labelTv,this.labelTv.getResources().getDimension(R.dimen.dp_14),0,0,0,0,0,null,0,0,null,0,-10764157);
      
      mBindingComponent.getDataBindingAdapter().setShapeBackground(this.weightTv,this.weightTv.getResources().getDimension(R.dimen.dp_14),0,0,0,0,0,null,0,0,null,0,-50034);
      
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
