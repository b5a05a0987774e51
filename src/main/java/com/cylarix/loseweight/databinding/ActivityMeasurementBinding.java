/*
 * Declares the measurement screen's binding contract: two LinearLayout panels passed in by the
 * subclass, and an expanded flag whose setter the subclass implements to mark its bindings dirty.
 * The base is built with zero observed local fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @Bindable
  public boolean mExpanded;

  public ActivityMeasurementBinding(Object _bindingComponent, View _root, LinearLayout leftPanel,
      LinearLayout rightPanel) {
    super(_bindingComponent, _root, 0);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  public abstract void setExpanded(boolean expanded);
}
