/*
 * Base type for a workout pager item binding. The subclass supplies the coverIv, nameTv, proIv and
 * timeTv views, which callers then read through these final non-null fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.RoundImageView;

public abstract class ItemWorkoutPagerBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView proIv;

  @NonNull
  public final TextView timeTv;

  public ItemWorkoutPagerBinding(Object _bindingComponent, View _root, RoundImageView coverIv,
      TextView nameTv, ImageView proIv, TextView timeTv) {
    // The 0 is the number of observed local fields.
    super(_bindingComponent, _root, 0);
    this.coverIv = coverIv;
    this.nameTv = nameTv;
    this.proIv = proIv;
    this.timeTv = timeTv;
  }
}
