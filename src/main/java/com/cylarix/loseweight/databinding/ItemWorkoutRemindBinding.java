/*
 * Base type for a workout reminder item binding whose only view field, titleTv, is the text view
 * the subclass passes in.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWorkoutRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  public ItemWorkoutRemindBinding(Object _bindingComponent, View _root, TextView titleTv) {
    super(_bindingComponent, _root, 0);
    this.titleTv = titleTv;
  }
}
