/*
 * Gives the second subscription screen's code a typed field for each of its sixteen views. By name
 * they fall into a monthly set, a yearly set and shared views. The constructor forwards the
 * binding component and root to ViewDataBinding and assigns each field once. The fields are
 * declared alphabetically but the parameters come in a different order, so any new view must be
 * matched by name.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.widget.TitleBar;

/**
 * Holds the views of the second subscription layout. The Impl subclass fills these fields.
 */
public abstract class ActivitySubscription1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView discountIv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView monthlyDurationTv;

  @NonNull
  public final FrameLayout monthlyLayout;

  @NonNull
  public final TextView monthlyPriceTv;

  @NonNull
  public final TextView monthlyWeekPriceTv;

  /**
   * As a RecyclerView it shows nothing until code gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView privilegeRv;

  @NonNull
  public final TextView purchaseTv;

  /**
   * Held as a field so code can scroll it programmatically.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView yearlyDurationTv;

  @NonNull
  public final FrameLayout yearlyLayout;

  @NonNull
  public final TextView yearlyOriginalPriceTv;

  @NonNull
  public final TextView yearlyPriceTv;

  @NonNull
  public final TextView yearlyWeekPriceTv;

  public ActivitySubscription1Binding(Object _bindingComponent, View _root,
      ImageView arrowIv,
      ImageView discountIv,
      TextView discountTv,
      FrameLayout monthlyLayout,
      TextView monthlyDurationTv,
      TextView monthlyWeekPriceTv,
      TextView monthlyPriceTv,
      TextView yearlyOriginalPriceTv,
      RecyclerView privilegeRv,
      NestedScrollView scrollView,
      TextView purchaseTv,
      TitleBar titleBar,
      FrameLayout yearlyLayout,
      TextView yearlyDurationTv,
      TextView yearlyWeekPriceTv,
      TextView yearlyPriceTv) {
    // With 0 observed local fields, nothing in this binding rebinds on its own.
    super(_bindingComponent, _root, 0);
    this.arrowIv = arrowIv;
    this.discountIv = discountIv;
    this.discountTv = discountTv;
    this.monthlyLayout = monthlyLayout;
    this.monthlyDurationTv = monthlyDurationTv;
    this.monthlyWeekPriceTv = monthlyWeekPriceTv;
    this.monthlyPriceTv = monthlyPriceTv;
    this.yearlyOriginalPriceTv = yearlyOriginalPriceTv;
    this.privilegeRv = privilegeRv;
    this.scrollView = scrollView;
    this.purchaseTv = purchaseTv;
    this.titleBar = titleBar;
    this.yearlyLayout = yearlyLayout;
    this.yearlyDurationTv = yearlyDurationTv;
    this.yearlyWeekPriceTv = yearlyWeekPriceTv;
    this.yearlyPriceTv = yearlyPriceTv;
  }
}
