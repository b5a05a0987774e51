package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's views as final fields. The implementation fills them once, in constructor
 * argument order.
 */
public abstract class LayoutPersonalProgramBinding extends ViewDataBinding {

	// bound views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView completeTv;
    @NonNull
    public final android.widget.LinearLayout upperPanel;
    @NonNull
    public final android.widget.TextView issueTv;
    @NonNull
    public final android.widget.TextView levelTv;
    @NonNull
    public final android.widget.LinearLayout lowerPanel;
    @NonNull
    public final android.widget.TextView messageTv;
    @NonNull
    public final android.widget.TextView startTv;
    @NonNull
    public final android.widget.TextView stepTv;
    @NonNull
    public final android.widget.ImageView proIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout programLayout;
    @NonNull
    public final android.widget.ProgressBar programProgressBar;
    @NonNull
    public final android.widget.TextView programProgressTv;
    @NonNull
    public final android.widget.TextView tvStepMinus;
    @NonNull
    public final android.widget.TextView tvStepPlus;
    @NonNull
    public final android.widget.ImageView workoutIv;
    /**
     * Filled from the view with id start_layout.
     */
    @NonNull
    public final android.widget.LinearLayout bottomPanel;
    /**
     * Filled from the view with id start_tv, while startTv comes from a tagged view.
     */
    @NonNull
    public final android.widget.TextView startTv2;
    @NonNull
    public final android.widget.TextView trainingTv;
    @NonNull
    public final com.cylarix.loseweight.widget.RectWaveView waveView;
    @NonNull
    public final android.widget.ImageView workoutIv2;
    @NonNull
    public final android.widget.TextView workoutNameTv;

    /**
     * Parameters are matched by position. Swapping two of the same type still compiles but wires
     * the wrong views.
     */
    public LayoutPersonalProgramBinding(java.lang.Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView completeTv, android.widget.LinearLayout upperPanel, android.widget.TextView issueTv, android.widget.TextView levelTv, android.widget.LinearLayout lowerPanel, android.widget.TextView messageTv, android.widget.TextView startTv, android.widget.TextView stepTv, android.widget.ImageView proIv, androidx.constraintlayout.widget.ConstraintLayout programLayout, android.widget.ProgressBar programProgressBar, android.widget.TextView programProgressTv, android.widget.TextView tvStepMinus, android.widget.TextView tvStepPlus, android.widget.ImageView workoutIv, android.widget.LinearLayout bottomPanel, android.widget.TextView startTv2, android.widget.TextView trainingTv, com.cylarix.loseweight.widget.RectWaveView waveView, android.widget.ImageView workoutIv2, android.widget.TextView workoutNameTv) {
        // 0 means no observable local fields, so onFieldChange never triggers a rebind.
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
    }
}
