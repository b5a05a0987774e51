/*
 * Abstract holder for three views of a loading layout: a LoadLayout, a TextView for progress text
 * and a ProgressView. Subclasses find the views and pass them in. The 0 passed to ViewDataBinding
 * means the binding tracks no observable fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.LoadLayout;
import com.cylarix.loseweight.widget.ProgressView;

public abstract class LayoutActionLoadBinding extends ViewDataBinding {

  @NonNull
  public final LoadLayout loadingLayout;
  @NonNull
  public final TextView progressText;
  @NonNull
  public final ProgressView progressView;

  public LayoutActionLoadBinding(Object _bindingComponent, View _root,
      LoadLayout loadingLayout, TextView progressText, ProgressView progressView) {
    super(_bindingComponent, _root, 0);
    this.loadingLayout = loadingLayout;
    this.progressText = progressText;
    this.progressView = progressView;
  }
}
