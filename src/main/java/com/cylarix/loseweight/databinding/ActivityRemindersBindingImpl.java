/*
 * Binds the reminders layout into an eight-slot array. Slots 0 to 2 are tag-bound (the root,
 * mboundView1 and the view handed on as dotTv), and slots 3 to 7 are looked up by id. With no
 * variables, the only binding work is a styling pass, gated by the 0x1 bit from invalidateAll,
 * that gives mboundView1 and dotTv rounded fills through the component's adapter.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.TitleBar;
import com.cylarix.loseweight.widget.wheel.Wheel3DView;

import adapter.ViewStyleAdapter;

public class ActivityRemindersBindingImpl extends ActivityRemindersBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Values are array slots. The largest, 7, means mapBindings needs 8 slots.
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.hours_wv, 4);
    sViewsWithIds.put(R.id.dot_tv, 5);
    sViewsWithIds.put(R.id.minutes_wv, 6);
    sViewsWithIds.put(R.id.reminder_rv, 7);
  }

  @NonNull
  public final View mboundView1;

  public long mDirtyFlags = -1L;

  public ActivityRemindersBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityRemindersBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The wheels, list and title bar come from id slots 4, 6, 7 and 3, while dotTv is taken from
    // tagged slot 2.
    super(bindingComponent, root, (Wheel3DView) bindings[4],
        (Wheel3DView) bindings[6],
        (RecyclerView) bindings[7],
        (TextView) bindings[2], (TitleBar) bindings[3]);
    // Checked now because executeBindings calls the adapter from mBindingComponent.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.dotTv.setTag(null);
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after invalidateAll. With no variables, nothing else sets 0x1, so the backgrounds
    // are applied once per invalidate.
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.mboundView1,
          this.mboundView1.getResources().getDimension(R.dimen.dp_12), 0f, 0f, 0f, 0f, 0, null, 0, 0,
          null, 0f, 0xfffff3f7);
      // dotTv gets a larger radius, dp_24, and a resource color, while mboundView1 uses dp_12 and
      // a literal ARGB fill.
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.dotTv,
          this.dotTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0,
          null, 0f, getColorFromResource(this.dotTv, R.color.red_FF6698));
    }
  }
}
