/*
 * Base type for a fast workout list item binding. The subclass passes in the coverIv, nameTv and
 * proIv views, which stay reachable through final non-null fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.RoundImageView;

public abstract class ItemWorkoutFastBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView proIv;

  public ItemWorkoutFastBinding(Object _bindingComponent, View _root,
      RoundImageView coverIv, TextView nameTv, ImageView proIv) {
    // The 0 means the binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.coverIv = coverIv;
    this.nameTv = nameTv;
    this.proIv = proIv;
  }
}
