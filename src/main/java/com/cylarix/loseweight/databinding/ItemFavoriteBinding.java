/*
 * Holds the favorite row's cover image, name text and pro image, which callers fill in directly.
 * The cover is the app's RoundImageView. Zero observable fields are declared, so nothing here
 * reacts to data changes.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.RoundImageView;

public abstract class ItemFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final ImageView proImage;

  public ItemFavoriteBinding(Object _bindingComponent, View _root, RoundImageView coverImage, TextView nameText,
      ImageView proImage) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.proImage = proImage;
  }
}
