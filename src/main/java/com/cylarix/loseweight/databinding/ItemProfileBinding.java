/*
 * Holds a profile row's name and value TextViews so callers set their text directly. The zero
 * passed to the base constructor declares no observable fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView valueText;

  public ItemProfileBinding(Object _bindingComponent, View _root, TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.valueText = valueText;
  }
}
