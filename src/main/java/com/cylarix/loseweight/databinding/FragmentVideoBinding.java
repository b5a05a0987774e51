/*
 * Gathers the video screen's views so callers can reach them as fields: a frame for the video, a
 * media controller, several labels, and an ActionNoticeProgress with its own label. Every field is
 * final and assigned once in the constructor, which passes 0 observable fields to the base class.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.ActionNoticeProgress;
import com.cylarix.loseweight.widget.MediaController;

/**
 * Base for the video screen. It holds nine views; noticeLayout is the only one given a binding
 * step.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionNameTv;

  @NonNull
  public final ActionNoticeProgress anProgress;

  @NonNull
  public final TextView anProgressTv;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final MediaController mediaController;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nextTv;

  /**
   * Located by binding tag in slot 1 rather than by id, unlike the other eight views.
   */
  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final FrameLayout videoContainer;

  public FragmentVideoBinding(Object _bindingComponent, View _root,
      TextView actionNameTv, ActionNoticeProgress anProgress, TextView anProgressTv, TextView goTv,
      MediaController mediaController, LinearLayout nameLayout, TextView nextTv,
      ConstraintLayout noticeLayout, FrameLayout videoContainer) {
    super(_bindingComponent, _root, 0);
    this.actionNameTv = actionNameTv;
    this.anProgress = anProgress;
    this.anProgressTv = anProgressTv;
    this.goTv = goTv;
    this.mediaController = mediaController;
    this.nameLayout = nameLayout;
    this.nextTv = nextTv;
    this.noticeLayout = noticeLayout;
    this.videoContainer = videoContainer;
  }
}
