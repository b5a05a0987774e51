/*
 * Keeps final references to the views of a weight indicator: the root container, a curve
 * ProgressBar, start, end and shadow icons, and label and weight text labels. The constructor sets
 * each one once for a concrete subclass.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWeightViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar curveProgressBar;

  @NonNull
  public final ImageView endIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView shadowIv;

  @NonNull
  public final ImageView startIv;

  @NonNull
  public final TextView weightTv;

  /**
   * rootLayout comes first here and is a field of this class, unlike the report bindings, where
   * the root stays in the subclass.
   */
  public LayoutWeightViewBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ProgressBar curveProgressBar, ImageView endIv,
      TextView labelTv, ImageView shadowIv, ImageView startIv, TextView weightTv) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.curveProgressBar = curveProgressBar;
    this.endIv = endIv;
    this.labelTv = labelTv;
    this.shadowIv = shadowIv;
    this.startIv = startIv;
    this.weightTv = weightTv;
  }
}
