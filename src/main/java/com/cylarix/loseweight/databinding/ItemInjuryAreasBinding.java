/*
 * Holds the one TextView of an injury-area row. The zero passed to the base constructor means no
 * observable fields are tracked.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInjuryAreasBinding extends ViewDataBinding {
  @NonNull
  public final TextView injuryText;

  public ItemInjuryAreasBinding(Object _bindingComponent, View _root, TextView injuryText) {
    super(_bindingComponent, _root, 0);
    this.injuryText = injuryText;
  }
}
