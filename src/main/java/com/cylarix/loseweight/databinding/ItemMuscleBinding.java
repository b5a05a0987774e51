/*
 * Holds the TextView of a muscle row. The zero passed to the base constructor declares no
 * observable fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMuscleBinding extends ViewDataBinding {
  @NonNull
  public final TextView muscleText;

  public ItemMuscleBinding(Object _bindingComponent, View _root, TextView muscleText) {
    super(_bindingComponent, _root, 0);
    this.muscleText = muscleText;
  }
}
