/*
 * Holds the guide screen's pager, dash progress bar, title bar and continue text as final fields
 * filled once by the implementation.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.DashProgress;
import com.cylarix.loseweight.widget.NoScrollViewPager;
import com.cylarix.loseweight.widget.TitleBar;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueTv;

  @NonNull
  public final DashProgress progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityGuideBinding(Object _bindingComponent, View _root, TextView continueTv,
      DashProgress progressBar, TitleBar titleBar, NoScrollViewPager viewPager) {
    // Passes 0 local observable fields; no data is bound.
    super(_bindingComponent, _root, 0);
    this.continueTv = continueTv;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
