/*
 * Exposes a weight screen's two Wheel3DView wheels (numberWv and decimalWv) with title and unit
 * labels as final fields set once in the constructor; the 0 passed up means nothing is observed.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.wheel.Wheel3DView;

public abstract class FragmentWeightBinding extends ViewDataBinding {
  @NonNull
  public final Wheel3DView decimalWv;

  @NonNull
  public final Wheel3DView numberWv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  public FragmentWeightBinding(Object _bindingComponent, View _root,
      Wheel3DView decimalWv, Wheel3DView numberWv, TextView titleTv, TextView unitTv) {
    super(_bindingComponent, _root, 0);
    this.decimalWv = decimalWv;
    this.numberWv = numberWv;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }
}
