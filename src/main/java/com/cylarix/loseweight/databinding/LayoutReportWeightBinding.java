/*
 * Keeps final, typed references to the views of a weight report card, so callers can use them
 * without looking them up by id. The views are two weight text labels, a unit label, goal and info
 * icons, a bottom container with an action label, and a WeightChart. The constructor sets every
 * reference once, and a concrete subclass supplies the views.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.mpchart.WeightChart;

public abstract class LayoutReportWeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageWeightTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView goalEditIv;

  @NonNull
  public final TextView goalWeightTv;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final WeightChart weightChart;

  @NonNull
  public final TextView weightTv;

  /**
   * Parameters come in a different order from the field declarations (goalEditIv sits second,
   * infoIcon last), so a subclass must pass its views in this parameter order.
   */
  public LayoutReportWeightBinding(Object _bindingComponent, View _root, TextView averageWeightTv,
      ImageView goalEditIv, TextView goalWeightTv, LinearLayout bottomLayout, TextView actionTv,
      TextView unitTv, WeightChart weightChart, TextView weightTv, ImageView infoIcon) {
    // The final 0 is the count of local observable fields, meaning this binding watches no data
    // objects.
    super(_bindingComponent, _root, 0);
    this.averageWeightTv = averageWeightTv;
    this.goalEditIv = goalEditIv;
    this.goalWeightTv = goalWeightTv;
    this.bottomLayout = bottomLayout;
    this.actionTv = actionTv;
    this.unitTv = unitTv;
    this.weightChart = weightChart;
    this.weightTv = weightTv;
    this.infoIcon = infoIcon;
  }
}
