/*
 * Base type for a larger workout list item binding. The subclass finds four views in the layout
 * and passes them in, and callers read them through the final fields coverIv, nameTv, proIv and
 * extraTv.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.RoundImageView;

public abstract class ItemWorkoutBiggerBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView proIv;

  @NonNull
  public final TextView extraTv;

  public ItemWorkoutBiggerBinding(Object _bindingComponent, View _root,
      RoundImageView coverIv, TextView nameTv, ImageView proIv, TextView extraTv) {
    super(_bindingComponent, _root, 0);
    this.coverIv = coverIv;
    this.nameTv = nameTv;
    this.proIv = proIv;
    this.extraTv = extraTv;
  }
}
