/*
 * Holds typed references to the views of the course detail screen, each set once by the
 * constructor and never reassigned. A concrete subclass finds the views in an inflated tree and
 * passes them in, then applies fixed styling. Callers reach the cover, lists, texts and title bar
 * through these fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.widget.LoadLayout;
import com.cylarix.loseweight.widget.TitleBar;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final RecyclerView actionsRv;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final RecyclerView equipmentRv;

  @NonNull
  public final LoadLayout loadLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Kept as a plain View; the implementation gives it a shaped white background rather than
   * content.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The three tip texts get their shape backgrounds and text sizes from the binding itself.
   */
  @NonNull
  public final TextView leftTipTv;

  @NonNull
  public final TextView rightTipTv;

  @NonNull
  public final TextView bottomTv;

  public ActivityCourseDetailBinding(Object _bindingComponent, View _root, TextView aboutTv,
      RecyclerView actionsRv, ImageView collectIcon, ImageView coverImage,
      ConstraintLayout coverLayout, RecyclerView equipmentRv, LoadLayout loadLayout,
      TextView nameTv, LinearLayout optionLayout, NestedScrollView scrollView, View divider,
      TitleBar titleBar, TextView leftTipTv, TextView rightTipTv, TextView bottomTv) {
    // Passes 0 observable local fields, since this layout binds no observable data.
    super(_bindingComponent, _root, 0);
    this.aboutTv = aboutTv;
    this.actionsRv = actionsRv;
    this.collectIcon = collectIcon;
    this.coverImage = coverImage;
    this.coverLayout = coverLayout;
    this.equipmentRv = equipmentRv;
    this.loadLayout = loadLayout;
    this.nameTv = nameTv;
    this.optionLayout = optionLayout;
    this.scrollView = scrollView;
    this.divider = divider;
    this.titleBar = titleBar;
    this.leftTipTv = leftTipTv;
    this.rightTipTv = rightTipTv;
    this.bottomTv = bottomTv;
  }
}
