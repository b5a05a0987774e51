/*
 * Gives the report header's code a typed field for each of its six TextViews. The constructor
 * forwards the binding component and root to ViewDataBinding with no observed local fields and
 * stores each view once. Its parameter order, starting with loseTv, differs from the alphabetical
 * field order.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the report header. The Impl subclass fills these fields.
 */
public abstract class LayoutReportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView loseTv;

  @NonNull
  public final TextView paidTv;

  @NonNull
  public final TextView proTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timesTv;

  public LayoutReportHeaderBinding(Object _bindingComponent, View _root,
      TextView loseTv,
      TextView statusTv,
      TextView paidTv,
      TextView proTv,
      TextView timesTv,
      TextView countTv) {
    super(_bindingComponent, _root, 0);
    this.loseTv = loseTv;
    this.statusTv = statusTv;
    this.paidTv = paidTv;
    this.proTv = proTv;
    this.timesTv = timesTv;
    this.countTv = countTv;
  }
}
