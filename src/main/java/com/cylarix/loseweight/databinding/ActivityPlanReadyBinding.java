/*
 * Gives the plan-ready screen's code a typed field for each of its thirteen views. The constructor
 * passes the binding component and root to ViewDataBinding, then stores each view once in a final
 * field. The parameters come in a different order from the fields' alphabetical declaration order.
 * A change to the layout must therefore keep both lists in step by name, not by position.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.WeightView;

/**
 * Holds the views of the plan-ready layout. The Impl subclass fills these fields.
 */
public abstract class ActivityPlanReadyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView frequencyTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView targetWeightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView week1Tv;

  @NonNull
  public final TextView week2Tv;

  @NonNull
  public final TextView week3Tv;

  @NonNull
  public final WeightView weightView;

  public ActivityPlanReadyBinding(Object _bindingComponent, View _root,
      TextView startTv,
      TextView durationTv,
      TextView targetWeightTv,
      TextView levelTv,
      View indicatorView,
      TextView titleTv,
      ConstraintLayout cardLayout,
      TextView week1Tv,
      TextView week2Tv,
      TextView week3Tv,
      TextView unitTv,
      WeightView weightView,
      TextView frequencyTv) {
    // The 0 is ViewDataBinding's count of observed local fields; this binding watches none.
    super(_bindingComponent, _root, 0);
    this.startTv = startTv;
    this.durationTv = durationTv;
    this.targetWeightTv = targetWeightTv;
    this.levelTv = levelTv;
    this.indicatorView = indicatorView;
    this.titleTv = titleTv;
    this.cardLayout = cardLayout;
    this.week1Tv = week1Tv;
    this.week2Tv = week2Tv;
    this.week3Tv = week3Tv;
    this.unitTv = unitTv;
    this.weightView = weightView;
    this.frequencyTv = frequencyTv;
  }
}
