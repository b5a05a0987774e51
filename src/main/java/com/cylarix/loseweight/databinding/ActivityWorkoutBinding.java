package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.ActionProgress;
import com.cylarix.loseweight.widget.ProgressView;
import com.cylarix.loseweight.widget.WorkoutPager;

/**
 * Exposes the workout screen's views to activity code. Each field is final and set once by the
 * constructor.
 */
public abstract class ActivityWorkoutBinding extends ViewDataBinding {
    @NonNull
    public final ActionProgress actionProgress;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView counterTv;
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final TextView timerTv;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final FrameLayout pagerLayout;
    @NonNull
    public final WorkoutPager workoutPager;

    /**
     * Arguments are positional: counterTv, timerTv and tipTv are all TextViews, and overlayLayout
     * and pagerLayout are both FrameLayouts. A subclass passing them in another order compiles but
     * wires the wrong views.
     */
    public ActivityWorkoutBinding(Object _bindingComponent, View _root, ActionProgress actionProgress, ImageView iconIv, TextView counterTv, ConstraintLayout controlsLayout, TextView timerTv, ProgressView progressView, FrameLayout overlayLayout, TextView tipTv, FrameLayout pagerLayout, WorkoutPager workoutPager) {
        // Zero observable local fields, so no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.actionProgress = actionProgress;
        this.iconIv = iconIv;
        this.counterTv = counterTv;
        this.controlsLayout = controlsLayout;
        this.timerTv = timerTv;
        this.progressView = progressView;
        this.overlayLayout = overlayLayout;
        this.tipTv = tipTv;
        this.pagerLayout = pagerLayout;
        this.workoutPager = workoutPager;
    }
}
