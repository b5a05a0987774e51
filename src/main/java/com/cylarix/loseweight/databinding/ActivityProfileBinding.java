/*
 * Declares the profile screen's binding contract, exposing the single RecyclerView the subclass
 * pulls from the layout. It has no observed local fields, hence the zero.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityProfileBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
