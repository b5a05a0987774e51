/*
 * Gives the activity a typed field for each of nine views. The constructor forwards the binding
 * component and root to ViewDataBinding with a local field count of 0. It then copies each
 * parameter into the field of the same name, in the same l-through-t order as the field
 * declarations. Every field is final, so the views stay fixed for the binding's life.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.TitleBar;

/**
 * Holds the views of the timed offer layout, under the short names the activity reads.
 */
public abstract class ActivitySubTimerBinding extends ViewDataBinding {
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
  public final ConstraintLayout r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TitleBar t;

  public ActivitySubTimerBinding(Object _bindingComponent, View _root,
      TextView l,
      TextView m,
      TextView n,
      TextView o,
      TextView p,
      TextView q,
      ConstraintLayout r,
      TextView s,
      TitleBar t) {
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
  }
}
