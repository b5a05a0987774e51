/*
 * Exposes the one TextView of this privilege layout as privilegeText. The zero given to the base
 * constructor means no observable fields are tracked.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final TextView privilegeText;

  public ItemPrivilegeBinding(Object _bindingComponent, View _root, TextView privilegeText) {
    super(_bindingComponent, _root, 0);
    this.privilegeText = privilegeText;
  }
}
