/*
 * Gives the settings screen's code a typed field for each of its nine views. The constructor
 * stores each view once, after ViewDataBinding receives the binding component and root. The fields
 * are declared alphabetically while the parameters follow another order, so edits must match them
 * by name.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the settings layout. The Impl subclass fills these fields.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView profileTv;

  @NonNull
  public final TextView reminderTv;

  @NonNull
  public final TextView restoreTv;

  @NonNull
  public final FrameLayout unitLayout;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView versionCodeTv;

  @NonNull
  public final TextView versionTv;

  public ActivitySettingsBinding(Object _bindingComponent, View _root,
      TextView feedbackTv,
      FrameLayout unitLayout,
      TextView unitTv,
      TextView privacyTv,
      TextView profileTv,
      TextView reminderTv,
      TextView restoreTv,
      TextView versionTv,
      TextView versionCodeTv) {
    // With 0 observed local fields, no change to a value here triggers a rebind by itself.
    super(_bindingComponent, _root, 0);
    this.feedbackTv = feedbackTv;
    this.unitLayout = unitLayout;
    this.unitTv = unitTv;
    this.privacyTv = privacyTv;
    this.profileTv = profileTv;
    this.reminderTv = reminderTv;
    this.restoreTv = restoreTv;
    this.versionTv = versionTv;
    this.versionCodeTv = versionCodeTv;
  }
}
