/*
 * Binding for a comment row that exposes no views; it passes only the root and 0 observable fields
 * to the base class.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentBinding extends ViewDataBinding {
  public ItemCommentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
