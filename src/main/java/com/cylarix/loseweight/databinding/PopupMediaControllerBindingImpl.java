/*
 * Binds the media controller popup by collecting its views with mapBindings and passing seven of
 * them to the base class. It then tints the setting icon and gives the speed label a shape
 * background. Five views come from ids in sViewsWithIds. The root, speedTv and settingIv are found
 * by tag, and those tags are cleared. invalidateAll sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and applies both styles through the component's
 * ViewStyleAdapter.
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

import adapter.ViewStyleAdapter;

public class PopupMediaControllerBindingImpl extends PopupMediaControllerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Fills slots 3 to 7 by id. The pause id fills slot 4, which becomes pauseIv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previous_iv, 3);
    sViewsWithIds.put(R.id.pause, 4);
    sViewsWithIds.put(R.id.next_iv, 5);
    sViewsWithIds.put(R.id.bgm_iv, 6);
    sViewsWithIds.put(R.id.speed_layout, 7);
  }

  public long mDirtyFlags = -1L;

  public PopupMediaControllerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 entries because speed_layout uses slot 7, so 7 + 1 = 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views looked up once by mapBindings, indexed by binding slot.
  private PopupMediaControllerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // settingIv comes from bindings[2] and speedTv from bindings[1], neither of which is in
    // sViewsWithIds, so both depend on tags.
    super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[1]);
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    // Clears the tag that let mapBindings find settingIv.
    this.settingIv.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.speedTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The white color is resolved against settingIv's resources before it is passed to setTint.
      mBindingComponent.getDataBindingAdapter().setTint(this.settingIv,ViewDataBinding.getColorFromResource(this.settingIv, R.color.white));
      
      // Unlike the other shape calls, the white color and the dp_2 pixel dimension sit in the
      // twelfth and thirteenth arguments, and null comes last. They therefore reach different
      // adapter parameters.
      mBindingComponent.getDataBindingAdapter().setShapeBackground(this.speedTv,this.speedTv.getResources().getDimension(R.dimen.dp_11),0,0,0,0,0,null,0,0,ViewDataBinding.getColorFromResource(this.speedTv, R.color.white),this.speedTv.getResources().getDimension(R.dimen.dp_2),null);
      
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
