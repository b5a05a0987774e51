/*
 * Exposes a list row's cover image and two text labels as final fields assigned once in the
 * constructor; the 0 passed up means no fields are observed.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.RoundImageView;

public abstract class ItemActionsBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  public ItemActionsBinding(Object _bindingComponent, View _root,
      RoundImageView coverIv, TextView nameTv, TextView timeTv) {
    super(_bindingComponent, _root, 0);
    this.coverIv = coverIv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }
}
