/*
 * Binds the plan-ready screen, pulling 35 views into one array: slots 0 to 5 are tagged views and
 * slots 6 to 34 are looked up by id through sViewsWithIds. The constructor passes thirteen of them
 * to the base class and keeps two bound views locally. The layout has no variables, so the only
 * work in executeBindings is a styling pass that gives five views rounded backgrounds or corners
 * through the component's adapter, triggered by the 0x1 bit that invalidateAll sets.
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
import com.cylarix.loseweight.widget.WeightView;

import adapter.ViewStyleAdapter;

public class ActivityPlanReadyBindingImpl extends ActivityPlanReadyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is the view's slot in the binding array. Values start at 6 because the lower
    // slots hold tag-bound views, and the highest value, 34, plus one gives the 35 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.title_tv, 6);
    sViewsWithIds.put(R.id.ready_tv, 7);
    sViewsWithIds.put(R.id.plan_num_iv, 8);
    sViewsWithIds.put(R.id.plan_num_tv, 9);
    sViewsWithIds.put(R.id.level_iv, 10);
    sViewsWithIds.put(R.id.level_tv, 11);
    sViewsWithIds.put(R.id.goal_iv, 12);
    sViewsWithIds.put(R.id.goal_weight_tv, 13);
    sViewsWithIds.put(R.id.weight_unit_tv, 14);
    sViewsWithIds.put(R.id.weight_view, 15);
    sViewsWithIds.put(R.id.week_tv, 16);
    sViewsWithIds.put(R.id.non_customized_tv, 17);
    sViewsWithIds.put(R.id.more_with_tv, 18);
    sViewsWithIds.put(R.id.workouts_layout, 19);
    sViewsWithIds.put(R.id.workouts_tv, 20);
    sViewsWithIds.put(R.id.duration_layout, 21);
    sViewsWithIds.put(R.id.duration_tv, 22);
    sViewsWithIds.put(R.id.weight_layout, 23);
    sViewsWithIds.put(R.id.fitness_goal_tv, 24);
    sViewsWithIds.put(R.id.expect_tv, 25);
    sViewsWithIds.put(R.id.week1_tv, 26);
    sViewsWithIds.put(R.id.feel_sweat_tv, 27);
    sViewsWithIds.put(R.id.week2_tv, 28);
    sViewsWithIds.put(R.id.gradually_tv, 29);
    sViewsWithIds.put(R.id.week3_tv, 30);
    sViewsWithIds.put(R.id.exercising_tv, 31);
    sViewsWithIds.put(R.id.circle1, 32);
    sViewsWithIds.put(R.id.circle_iv, 33);
    sViewsWithIds.put(R.id.circle2, 34);
  }

  @NonNull
  public final View mboundView3;

  @NonNull
  public final TextView mboundView4;

  public long mDirtyFlags = -1L;

  public ActivityPlanReadyBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
  }

  private ActivityPlanReadyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order must match the base constructor's parameters. startTv is slot 5,
    // indicatorView slot 2 and cardLayout slot 1, the three named views styled later.
    super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[22],
        (TextView) bindings[24], (TextView) bindings[11], (View) bindings[2],
        (TextView) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[26],
        (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[14],
        (WeightView) bindings[15], (TextView) bindings[20]);
    // The styling pass dereferences mBindingComponent, so a missing component is caught here
    // rather than during the first rebind.
    ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
    // Tag-bound views have their binding tags cleared once mapped, which leaves the tag free;
    // id-mapped views need no clearing.
    this.startTv.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.indicatorView.setTag(null);
    this.cardLayout.setTag(null);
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
    // The flags are copied and zeroed inside the lock, so a rebind requested while this runs sets
    // a fresh bit instead of being wiped.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Radii come from dimension resources converted to pixels by getDimension. Fill colors are
      // either opaque ARGB literals or resource colors resolved through getColorFromResource.
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.startTv,
          this.startTv.getResources().getDimension(R.dimen.dp_29), 0f, 0f, 0f, 0f, 0, null, 0, 0, null,
          0f, 0xffffc331);
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.mboundView3,
          this.mboundView3.getResources().getDimension(R.dimen.dp_20), 0f, 0f, 0f, 0f, 0, null, 0, 0,
          null, 0f, 0xff343135);
      // setCornerRadius takes only the radius. The other four views go through setShapeBackground
      // with the remaining arguments zero or null.
      this.mBindingComponent.getDataBindingAdapter().setCornerRadius(this.mboundView4,
          this.mboundView4.getResources().getDimension(R.dimen.dp_24), false);
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.indicatorView,
          this.indicatorView.getResources().getDimension(R.dimen.dp_3), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f,
          getColorFromResource(this.indicatorView, R.color.black_333));
      // cardLayout and mboundView3 share the same fill literal but differ in radius, dp_22 against
      // dp_20.
      this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.cardLayout,
          this.cardLayout.getResources().getDimension(R.dimen.dp_22), 0f, 0f, 0f, 0f, 0, null, 0, 0, null,
          0f, 0xff343135);
    }
  }
}
