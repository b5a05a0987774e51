/*
 * Holds references to the report screen's scroll view, two title bars and three included layout
 * bindings. The 3 passed to the base class is the number of observable local fields, which the
 * subclass uses as ids 0 to 2 for the included bindings.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.TitleBar;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final LayoutReportHeaderBinding header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleBar titleBarFake;

  @NonNull
  public final LayoutReportWeightBinding weight;

  @NonNull
  public final LayoutReportWorkoutBinding workout;

  public FragmentReportBinding(Object _bindingComponent, View _root,
      LayoutReportHeaderBinding header, NestedScrollView scrollView, TitleBar titleBar,
      TitleBar titleBarFake, LayoutReportWeightBinding weight, LayoutReportWorkoutBinding workout) {
    super(_bindingComponent, _root, 3);
    this.header = header;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleBarFake = titleBarFake;
    this.weight = weight;
    this.workout = workout;
  }
}
