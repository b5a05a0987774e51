/*
 * Abstract base binding for the splash layout; it declares no views and passes zero observed
 * fields to ViewDataBinding.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  public ActivitySplashBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
