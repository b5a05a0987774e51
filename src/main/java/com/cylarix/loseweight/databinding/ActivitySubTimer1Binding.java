/*
 * Gives the activity a typed field for each of thirteen views, one per constructor parameter. The
 * constructor forwards the binding component and root to ViewDataBinding with no observed local
 * fields. It then copies each parameter into the field of the same name. Parameters and fields
 * share one order, l through x, so a new view must go at the same place in the field list, the
 * parameter list and the assignments.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.TitleBar;

/**
 * Holds the views of the second timed offer layout, under the short names the activity reads.
 */
public abstract class ActivitySubTimer1Binding extends ViewDataBinding {
  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final ConstraintLayout s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TitleBar u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  public ActivitySubTimer1Binding(Object _bindingComponent, View _root,
      TextView l,
      TextView m,
      TextView n,
      TextView o,
      TextView p,
      TextView q,
      TextView r,
      ConstraintLayout s,
      TextView t,
      TitleBar u,
      TextView v,
      TextView w,
      TextView x) {
    super(_bindingComponent, _root, 0);
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
  }
}
