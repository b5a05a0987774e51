/*
 * Base type for a single-answer list item binding that holds seven non-null view references, each
 * assigned once in the constructor and final after it. Subclasses locate the views in the inflated
 * layout and pass them in, and callers then reach the views directly through these fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSingleAnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerIv;

  @NonNull
  public final TextView answerMsgTv;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ConstraintLayout ctrLayout;

  @NonNull
  public final TextView emojiTv;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final TextView extraTv;

  public ItemSingleAnsBinding(Object _bindingComponent, View _root, ImageView answerIv,
      TextView answerMsgTv, TextView answerTv, ConstraintLayout ctrLayout, TextView emojiTv,
      FrameLayout iconLayout, TextView extraTv) {
    // The 0 is the count of observable local fields, and this binding watches none.
    super(_bindingComponent, _root, 0);
    this.answerIv = answerIv;
    this.answerMsgTv = answerMsgTv;
    this.answerTv = answerTv;
    this.ctrLayout = ctrLayout;
    this.emojiTv = emojiTv;
    this.iconLayout = iconLayout;
    this.extraTv = extraTv;
  }
}
