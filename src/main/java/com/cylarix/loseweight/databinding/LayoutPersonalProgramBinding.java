/*
 * Holds references to the views of the personal program layout as public final fields, so code
 * holding the binding can reach them directly. The fields are set once, in the constructor, from
 * whatever the implementation class pulls out of its bindings array. This class does no lookup or
 * styling itself.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPersonalProgramBinding extends ViewDataBinding {

	// bound views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Filled from id complete_tv, slot 24 in the implementation.
     */
    @NonNull
    public final android.widget.TextView completeTv;
    /**
     * Tagged slot 9. The implementation gives it and lowerPanel identical rounded 0xffe7e7e9
     * backgrounds.
     */
    @NonNull
    public final android.widget.LinearLayout upperPanel;
    @NonNull
    public final android.widget.TextView issueTv;
    /**
     * Filled from id level_tv, slot 16.
     */
    @NonNull
    public final android.widget.TextView levelTv;
    @NonNull
    public final android.widget.LinearLayout lowerPanel;
    @NonNull
    public final android.widget.TextView messageTv;
    /**
     * Comes from tagged slot 8, not from the view with id start_tv; that view is stored in
     * startTv2.
     */
    @NonNull
    public final android.widget.TextView startTv;
    /**
     * Tagged slot 4. It gets a background with two literal colors in executeBindings.
     */
    @NonNull
    public final android.widget.TextView stepTv;
    @NonNull
    public final android.widget.ImageView proIv;
    /**
     * Filled from id program_layout, slot 12, the first id-mapped slot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout programLayout;
    @NonNull
    public final android.widget.ProgressBar programProgressBar;
    @NonNull
    public final android.widget.TextView programProgressTv;
    /**
     * Tagged slot 10. tvStepMinus and tvStepPlus share a dp_22 size but are styled with different
     * argument shapes.
     */
    @NonNull
    public final android.widget.TextView tvStepMinus;
    @NonNull
    public final android.widget.TextView tvStepPlus;
    /**
     * Tagged slot 5 and tinted white in executeBindings. The view with id workout_iv goes to
     * workoutIv2 instead.
     */
    @NonNull
    public final android.widget.ImageView workoutIv;
    /**
     * Takes the view with id start_layout, slot 21.
     */
    @NonNull
    public final android.widget.LinearLayout bottomPanel;
    /**
     * Takes the view with id start_tv, slot 22.
     */
    @NonNull
    public final android.widget.TextView startTv2;
    @NonNull
    public final android.widget.TextView trainingTv;
    /**
     * Typed as the project's RectWaveView, so the implementation's cast throws ClassCastException
     * if the view under id wave_view is another class.
     */
    @NonNull
    public final com.cylarix.loseweight.widget.RectWaveView waveView;
    /**
     * Filled from id workout_iv, slot 13.
     */
    @NonNull
    public final android.widget.ImageView workoutIv2;
    @NonNull
    public final android.widget.TextView workoutNameTv;
    /** The plan card's states, its texts and buttons, as HomeFragment reads them. */
    @NonNull
    public final android.widget.LinearLayout startButton;
    /**
     * From startButton on, the fields take id-mapped slots 27 to 42 in declaration order, ending
     * with loadingLayout.
     */
    @NonNull
    public final android.widget.TextView startNewBtn;
    @NonNull
    public final android.widget.TextView repeatBtn;
    @NonNull
    public final android.widget.TextView refreshBtn;
    @NonNull
    public final android.widget.TextView actionTv;
    @NonNull
    public final android.widget.ImageView actionIv;
    @NonNull
    public final android.widget.TextView weekPlanTv;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView progressTv;
    @NonNull
    public final android.widget.TextView courseNameTv;
    @NonNull
    public final android.widget.TextView dayTv;
    @NonNull
    public final android.widget.TextView failureTitleTv;
    @NonNull
    public final android.widget.TextView failureDescTv;
    @NonNull
    public final android.widget.LinearLayout completeLayout;
    @NonNull
    public final android.widget.LinearLayout failureLayout;
    /**
     * A FrameLayout here, unlike the LoadLayout field with the same name in LayoutPreapreBinding.
     */
    @NonNull
    public final android.widget.FrameLayout loadingLayout;

    /**
     * Only stores the references. Many parameters share the TextView type, so a caller that passes
     * two of them in swapped order still compiles and binds the wrong views.
     */
    public LayoutPersonalProgramBinding(java.lang.Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView completeTv, android.widget.LinearLayout upperPanel, android.widget.TextView issueTv, android.widget.TextView levelTv, android.widget.LinearLayout lowerPanel, android.widget.TextView messageTv, android.widget.TextView startTv, android.widget.TextView stepTv, android.widget.ImageView proIv, androidx.constraintlayout.widget.ConstraintLayout programLayout, android.widget.ProgressBar programProgressBar, android.widget.TextView programProgressTv, android.widget.TextView tvStepMinus, android.widget.TextView tvStepPlus, android.widget.ImageView workoutIv, android.widget.LinearLayout bottomPanel, android.widget.TextView startTv2, android.widget.TextView trainingTv, com.cylarix.loseweight.widget.RectWaveView waveView, android.widget.ImageView workoutIv2, android.widget.TextView workoutNameTv, android.widget.LinearLayout startButton, android.widget.TextView startNewBtn, android.widget.TextView repeatBtn, android.widget.TextView refreshBtn, android.widget.TextView actionTv, android.widget.ImageView actionIv, android.widget.TextView weekPlanTv, android.widget.ProgressBar progressBar, android.widget.TextView progressTv, android.widget.TextView courseNameTv, android.widget.TextView dayTv, android.widget.TextView failureTitleTv, android.widget.TextView failureDescTv, android.widget.LinearLayout completeLayout, android.widget.LinearLayout failureLayout, android.widget.FrameLayout loadingLayout) {
        // 0 is the count of observable local fields, which is why the implementation's
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.completeTv = completeTv;
        this.upperPanel = upperPanel;
        this.issueTv = issueTv;
        this.levelTv = levelTv;
        this.lowerPanel = lowerPanel;
        this.messageTv = messageTv;
        this.startTv = startTv;
        this.stepTv = stepTv;
        this.proIv = proIv;
        this.programLayout = programLayout;
        this.programProgressBar = programProgressBar;
        this.programProgressTv = programProgressTv;
        this.tvStepMinus = tvStepMinus;
        this.tvStepPlus = tvStepPlus;
        this.workoutIv = workoutIv;
        this.bottomPanel = bottomPanel;
        this.startTv2 = startTv2;
        this.trainingTv = trainingTv;
        this.waveView = waveView;
        this.workoutIv2 = workoutIv2;
        this.workoutNameTv = workoutNameTv;
        this.startButton = startButton;
        this.startNewBtn = startNewBtn;
        this.repeatBtn = repeatBtn;
        this.refreshBtn = refreshBtn;
        this.actionTv = actionTv;
        this.actionIv = actionIv;
        this.weekPlanTv = weekPlanTv;
        this.progressBar = progressBar;
        this.progressTv = progressTv;
        this.courseNameTv = courseNameTv;
        this.dayTv = dayTv;
        this.failureTitleTv = failureTitleTv;
        this.failureDescTv = failureDescTv;
        this.completeLayout = completeLayout;
        this.failureLayout = failureLayout;
        this.loadingLayout = loadingLayout;
    }
}
