/*
 * Exposes the workout screen's title bar, a LoadLayout and a RecyclerView as final fields set once
 * in the constructor; the 0 passed to the base class means nothing here is observed for changes.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.widget.LoadLayout;
import com.cylarix.loseweight.widget.TitleBar;

public abstract class FragmentWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadLayout loadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public FragmentWorkoutBinding(Object _bindingComponent, View _root,
      LoadLayout loadLayout, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, 0);
    this.loadLayout = loadLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
