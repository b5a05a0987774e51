/*
 * Abstract holder for one ImageView and five TextViews, named for arms, belly, breasts, butt and
 * thighs/legs, with the same fields and constructor order as LayoutAreasFemaleBinding. Subclasses
 * find the views and pass them in, and the 0 passed to ViewDataBinding means no observable fields
 * are tracked.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAreasMaleBinding extends ViewDataBinding {

  @NonNull
  public final TextView armsText;
  @NonNull
  public final TextView bellyText;
  @NonNull
  public final ImageView bodyIv;
  @NonNull
  public final TextView breastsText;
  @NonNull
  public final TextView buttText;
  @NonNull
  public final TextView thighsLegsText;

  public LayoutAreasMaleBinding(Object _bindingComponent, View _root,
      TextView armsText, TextView bellyText, ImageView bodyIv, TextView breastsText,
      TextView buttText, TextView thighsLegsText) {
    super(_bindingComponent, _root, 0);
    this.armsText = armsText;
    this.bellyText = bellyText;
    this.bodyIv = bodyIv;
    this.breastsText = breastsText;
    this.buttText = buttText;
    this.thighsLegsText = thighsLegsText;
  }
}
