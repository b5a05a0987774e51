/*
 * Base type for a workout item binding whose only exposed view is its FrameLayout root, stored as
 * rootFrame by the subclass constructor.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  public ItemWorkoutBinding(Object _bindingComponent, View _root, FrameLayout rootFrame) {
    super(_bindingComponent, _root, 0);
    this.rootFrame = rootFrame;
  }
}
