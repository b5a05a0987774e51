/*
 * Exposes the title, subtitle and recycler list of a single-answer screen as final fields set once
 * in the constructor; the 0 passed to the base class means no fields are observed.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSingleAnsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  public FragmentSingleAnsBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView subtitleTv, TextView titleTv) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }
}
