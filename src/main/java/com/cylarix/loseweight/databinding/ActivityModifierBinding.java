/*
 * Declares the modifier screen's binding contract, holding the continue TextView and TitleBar that
 * the subclass resolves from the layout. It registers no observed local fields, hence the zero
 * passed to the base.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.TitleBar;

public abstract class ActivityModifierBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueTv;

  @NonNull
  public final TitleBar titleBar;

  public ActivityModifierBinding(Object _bindingComponent, View _root, TextView continueTv,
      TitleBar titleBar) {
    super(_bindingComponent, _root, 0);
    this.continueTv = continueTv;
    this.titleBar = titleBar;
  }
}
