/*
 * Declares thirty typed view references for the workout-end screen, from text labels and
 * ConstraintLayout panels to a RecyclerView, a NestedScrollView, a Group and custom widgets. The
 * fields are final and are set once by the constructor, which receives views already located by a
 * subclass. This class binds no variables and registers zero observable fields with
 * ViewDataBinding.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.widget.FlowLayout;
import com.cylarix.loseweight.widget.MultiImageView;
import com.cylarix.loseweight.widget.TitleBar;

public abstract class ActivityWorkoutEndBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutTv;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Typed as a plain View, so callers get only View methods; the subclass still gives it a
     * shaped background.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView congratsImage;

    @NonNull
    public final TextView congratsText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView easyText;

    /**
     * A ConstraintLayout Group applies visibility to all the views it references together, so
     * hiding it hides its members as one.
     */
    @NonNull
    public final Group feelGroup;

    @NonNull
    public final ConstraintLayout dataLayout;

    @NonNull
    public final TextView finishedText;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final TextView greatText;

    @NonNull
    public final TextView hardText;

    @NonNull
    public final MultiImageView muscleBackIv;

    @NonNull
    public final MultiImageView muscleFrontIv;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView planDayTv;

    /**
     * A RecyclerView draws no items until it has an adapter and a layout manager, and this binding
     * sets neither.
     */
    @NonNull
    public final RecyclerView planNumList;

    @NonNull
    public final TextView results;

    @NonNull
    public final ConstraintLayout resultsLayout;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView seeCourseTv;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final TextView workNumsText;

    @NonNull
    public final TextView workTimeText;

    @NonNull
    public final LinearLayout workoutLayout;

    /**
     * Parameter order differs from field order: workoutLayout is the sixth argument, and timeText
     * and startButton come last. A swap between two TextView parameters compiles and runs but
     * binds the wrong view.
     */
    public ActivityWorkoutEndBinding(Object _bindingComponent, View _root
            , TextView aboutTv
            , LinearLayout contentLayout
            , View dividerView
            , ImageView congratsImage
            , TextView congratsText
            , LinearLayout workoutLayout
            , TextView easyText
            , Group feelGroup
            , ConstraintLayout dataLayout
            , TextView durationText
            , TextView finishedText
            , FlowLayout flowLayout
            , TextView greatText
            , TextView hardText
            , MultiImageView muscleBackIv
            , MultiImageView muscleFrontIv
            , ConstraintLayout nameLayout
            , TextView nameTv
            , TextView planDayTv
            , RecyclerView planNumList
            , TextView results
            , ConstraintLayout resultsLayout
            , TextView shareButton
            , NestedScrollView scrollView
            , TextView seeCourseTv
            , TitleBar titleBar
            , TextView workNumsText
            , TextView workTimeText
            , TextView timeText
            , TextView startButton
    ) {
        // The third argument is the count of local observable fields; 0 fits a layout with no
        // observable variables.
        super(_bindingComponent, _root, 0);
        // Each field is assigned exactly once here; @NonNull is not checked at runtime, so a null
        // view passed in is stored as is.
        this.aboutTv = aboutTv;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.congratsImage = congratsImage;
        this.congratsText = congratsText;
        this.workoutLayout = workoutLayout;
        this.easyText = easyText;
        this.feelGroup = feelGroup;
        this.dataLayout = dataLayout;
        this.durationText = durationText;
        this.finishedText = finishedText;
        this.flowLayout = flowLayout;
        this.greatText = greatText;
        this.hardText = hardText;
        this.muscleBackIv = muscleBackIv;
        this.muscleFrontIv = muscleFrontIv;
        this.nameLayout = nameLayout;
        this.nameTv = nameTv;
        this.planDayTv = planDayTv;
        this.planNumList = planNumList;
        this.results = results;
        this.resultsLayout = resultsLayout;
        this.shareButton = shareButton;
        this.scrollView = scrollView;
        this.seeCourseTv = seeCourseTv;
        this.titleBar = titleBar;
        this.workNumsText = workNumsText;
        this.workTimeText = workTimeText;
        this.timeText = timeText;
        this.startButton = startButton;
    }
}
