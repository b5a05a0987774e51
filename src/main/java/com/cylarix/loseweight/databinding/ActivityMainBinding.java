/*
 * Exposes the main screen's bottom navigation view as a final field, set once when the binding is
 * constructed.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, 0);
    this.bottomNav = bottomNav;
  }
}
