/*
 * Gives a daily task row's code a typed field for each of its eight views. The constructor
 * forwards the binding component and root to ViewDataBinding with no observed local fields. It
 * then stores each view once, with the parameters in the same order as the field declarations.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a daily task row. The Impl subclass fills these fields.
 */
public abstract class ItemDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView secondsTv;

  /**
   * An ImageView despite its name, so it takes image resources the same way iconIv does.
   */
  @NonNull
  public final ImageView completeView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView timeTv;

  public ItemDailyTaskBinding(Object _bindingComponent, View _root,
      LinearLayout countLayout,
      TextView messageTv,
      TextView minutesTv,
      TextView nameTv,
      TextView secondsTv,
      ImageView completeView,
      ImageView iconIv,
      TextView timeTv) {
    super(_bindingComponent, _root, 0);
    this.countLayout = countLayout;
    this.messageTv = messageTv;
    this.minutesTv = minutesTv;
    this.nameTv = nameTv;
    this.secondsTv = secondsTv;
    this.completeView = completeView;
    this.iconIv = iconIv;
    this.timeTv = timeTv;
  }
}
