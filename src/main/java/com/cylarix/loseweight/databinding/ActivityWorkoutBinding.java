/*
 * Exposes the workout screen's views as final fields: an action progress widget, a progress view,
 * a workout pager, timer, counter and tip texts, a back button and the media, state and video
 * containers. A subclass finds these views and supplies them through the constructor. The class
 * holds references only, so anything shown in these views is set by the code that uses the
 * binding.
 */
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

public abstract class ActivityWorkoutBinding extends ViewDataBinding {
    @NonNull
    public final ActionProgress actionProgress;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView counterTv;
    @NonNull
    public final ConstraintLayout mediaLayout;
    @NonNull
    public final TextView timerTv;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final WorkoutPager workoutPager;

    /**
     * Arguments are positional: counterTv, timerTv and tipTv are all TextViews, and stateLayout
     * and videoLayout are both FrameLayouts. A subclass passing them in another order compiles but
     * wires the wrong views.
     */
    public ActivityWorkoutBinding(Object _bindingComponent, View _root, ActionProgress actionProgress, ImageView backIv, TextView counterTv, ConstraintLayout mediaLayout, TextView timerTv, ProgressView progressView, FrameLayout stateLayout, TextView tipTv, FrameLayout videoLayout, WorkoutPager workoutPager) {
        // The 0 means ViewDataBinding tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.actionProgress = actionProgress;
        this.backIv = backIv;
        this.counterTv = counterTv;
        this.mediaLayout = mediaLayout;
        this.timerTv = timerTv;
        this.progressView = progressView;
        this.stateLayout = stateLayout;
        this.tipTv = tipTv;
        this.videoLayout = videoLayout;
        this.workoutPager = workoutPager;
    }
}
