/*
 * Keeps final references to the workout report card's views: average, hint and unit labels, a
 * no-data container and a WorkoutChart. The constructor sets each one once for a concrete
 * subclass.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.mpchart.WorkoutChart;

public abstract class LayoutReportWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final WorkoutChart workoutChart;

  /**
   * Argument order differs from the field order (noDataLayout comes second), so a caller must pass
   * views in this order.
   */
  public LayoutReportWorkoutBinding(Object _bindingComponent, View _root, TextView averageTv,
      ConstraintLayout noDataLayout, TextView hintTv, TextView unitTv,
      WorkoutChart workoutChart) {
    super(_bindingComponent, _root, 0);
    this.averageTv = averageTv;
    this.noDataLayout = noDataLayout;
    this.hintTv = hintTv;
    this.unitTv = unitTv;
    this.workoutChart = workoutChart;
  }
}
