/*
 * Holds the favourites screen's list, load layout, empty-state layout and its tip text as final
 * fields filled once by the implementation.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.widget.LoadLayout;

public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LoadLayout loadLayout;

  @NonNull
  public final TextView emptyTipTv;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityFavoriteBinding(Object _bindingComponent, View _root, LinearLayout emptyLayout,
      LoadLayout loadLayout, TextView emptyTipTv, RecyclerView recyclerView) {
    // Passes 0 local observable fields; nothing is data-bound.
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.loadLayout = loadLayout;
    this.emptyTipTv = emptyTipTv;
    this.recyclerView = recyclerView;
  }
}
