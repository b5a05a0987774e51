/*
 * Base type for an inner workout item binding that exposes a name text view and a RecyclerView,
 * both set once by the subclass constructor and final afterwards.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemWorkoutInnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemWorkoutInnerBinding(Object _bindingComponent, View _root, TextView nameTv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
  }
}
