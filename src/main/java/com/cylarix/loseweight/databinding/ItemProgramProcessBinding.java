/*
 * Holds references to the views of a program process step: two ImageViews, a plain View in
 * stepLine, a LinearLayout container and a TextView label. All of them are set once in the
 * constructor for callers to use directly.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProgramProcessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stepIcon;
  @NonNull
  public final View stepLine;
  @NonNull
  public final LinearLayout stepLayout;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final TextView stepText;

  public ItemProgramProcessBinding(Object _bindingComponent, View _root, ImageView stepIcon, View stepLine,
      LinearLayout stepLayout, ImageView statusIcon, TextView stepText) {
    // Zero observable fields are declared, so this base watches no data for changes.
    super(_bindingComponent, _root, 0);
    this.stepIcon = stepIcon;
    this.stepLine = stepLine;
    this.stepLayout = stepLayout;
    this.statusIcon = statusIcon;
    this.stepText = stepText;
  }
}
