/*
 * Keeps final references to a title bar's back and right icons and its title and right text
 * labels, set once by the constructor.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Icons are passed before text views. The concrete subclass maps each slot to the matching
   * parameter.
   */
  public LayoutTitleBarBinding(Object _bindingComponent, View _root, ImageView backIv,
      ImageView rightIv, TextView rightTv, TextView titleTv) {
    super(_bindingComponent, _root, 0);
    this.backIv = backIv;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }
}
