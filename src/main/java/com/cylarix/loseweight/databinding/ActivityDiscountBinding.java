/*
 * Holds the discount screen's title bar, background, price, original price and offer texts as
 * final fields that the implementation fills once from the inflated layout.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.TitleBar;

public abstract class ActivityDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView background;

  @NonNull
  public final TextView oriPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userOfferTv;

  public ActivityDiscountBinding(Object _bindingComponent, View _root, TextView background,
      TextView oriPriceTv, TextView priceTv, TitleBar titleBar, TextView userOfferTv) {
    // Passes 0 local observable fields; no data is bound.
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.oriPriceTv = oriPriceTv;
    this.priceTv = priceTv;
    this.titleBar = titleBar;
    this.userOfferTv = userOfferTv;
  }
}
