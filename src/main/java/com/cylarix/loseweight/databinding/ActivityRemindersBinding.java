/*
 * Declares the reminders screen's binding contract: two 3D wheels, a reminder RecyclerView, a dot
 * TextView and a TitleBar, all passed in by the subclass and fixed for the binding's life. The
 * base is given zero observed local fields, since the layout binds no observable data.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.widget.TitleBar;
import com.cylarix.loseweight.widget.wheel.Wheel3DView;

public abstract class ActivityRemindersBinding extends ViewDataBinding {
  @NonNull
  public final Wheel3DView hoursWheel;

  @NonNull
  public final Wheel3DView minutesWheel;

  @NonNull
  public final RecyclerView reminderList;

  @NonNull
  public final TextView dotTv;

  @NonNull
  public final TitleBar titleBar;

  public ActivityRemindersBinding(Object _bindingComponent, View _root, Wheel3DView hoursWheel,
      Wheel3DView minutesWheel, RecyclerView reminderList, TextView dotTv, TitleBar titleBar) {
    super(_bindingComponent, _root, 0);
    this.hoursWheel = hoursWheel;
    this.minutesWheel = minutesWheel;
    this.reminderList = reminderList;
    this.dotTv = dotTv;
    this.titleBar = titleBar;
  }
}
