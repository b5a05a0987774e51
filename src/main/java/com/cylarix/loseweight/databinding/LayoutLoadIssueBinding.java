/*
 * Abstract holder for the four views of a load-issue layout: an image, a title, a message and an
 * action TextView. Subclasses find the views and pass them in. The 0 passed to ViewDataBinding
 * means the binding tracks no observable fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadIssueBinding extends ViewDataBinding {

  @NonNull
  public final ImageView issueImage;
  @NonNull
  public final TextView issueMessage;
  @NonNull
  public final TextView issueTitle;
  @NonNull
  public final TextView issueAction;

  public LayoutLoadIssueBinding(Object _bindingComponent, View _root,
      ImageView issueImage, TextView issueMessage, TextView issueTitle, TextView issueAction) {
    super(_bindingComponent, _root, 0);
    this.issueImage = issueImage;
    this.issueMessage = issueMessage;
    this.issueTitle = issueTitle;
    this.issueAction = issueAction;
  }
}
