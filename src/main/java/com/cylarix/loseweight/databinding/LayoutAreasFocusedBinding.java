/*
 * Abstract base for a layout binding with no view fields and no observable fields; only the
 * component and root are passed up.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAreasFocusedBinding extends ViewDataBinding {

  public LayoutAreasFocusedBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
