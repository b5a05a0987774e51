/*
 * Holds the single TextView of the privilege row as a direct reference. The zero passed to the
 * base shows that no observable fields are declared.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrivilege1Binding extends ViewDataBinding {
  @NonNull
  public final TextView privilegeText;

  public ItemPrivilege1Binding(Object _bindingComponent, View _root, TextView privilegeText) {
    super(_bindingComponent, _root, 0);
    this.privilegeText = privilegeText;
  }
}
