/*
 * Abstract base for a layout binding that exposes no views and tracks no observable fields; it
 * passes only the component and the root up.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAreasFocused1Binding extends ViewDataBinding {

  public LayoutAreasFocused1Binding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
