/*
 * Runs a loading animation: a JobValueAnimator counts from 0 to 4000, and each value drives the
 * main bar, a percent label and four section bars of 1000 each. Sections already passed get a
 * check background. When the configured animationEnabled flag is set, landing exactly on 2000 or
 * 3000 pauses the animator and shows the injury areas or explanation dialog. onResume redraws the
 * last value and then starts the animator.
 */
package com.cylarix.loseweight.ui.guide.fragment;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import callback.AnimationEndListener;
import callback.ExplanationCallback;
import callback.InjuryAreasCallback;
import callback.ProgressUpdateListener;
import app.coroutine2.ResourceUtils;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.dialog.BaseDialogFragment;
import com.cylarix.loseweight.databinding.FragmentGuideAnimBinding;
import com.cylarix.loseweight.utils.ConsUtils;
import com.cylarix.loseweight.utils.FirebaseUtils;
import com.cylarix.loseweight.utils.JobValueAnimator;
import com.cylarix.loseweight.widget.ProgressView;
import com.cylarix.loseweight.widget.dialog.ExplanationDialog;
import com.cylarix.loseweight.widget.dialog.InjuryAreasDialog;

import kotlin.jvm.internal.Intrinsics;

public final class GuideAnimFragment extends GuideFragment<FragmentGuideAnimBinding> {
    /**
     * Four section bars in order; a value's section is value / 1000.
     */
    public ProgressView[] progressViews;

    public JobValueAnimator animator;
    public ExplanationDialog explanationDialog;
    public InjuryAreasDialog injuryAreasDialog;
    /**
     * Total animation span. Divided over four sections it gives 1000, matching the literal 1000
     * used in updateProgress.
     */
    public final int durationMs = 4000;
    public final boolean animationEnabled;
    public static final int defaultValue = 0;

    @Override
    public final void initView() {
        FirebaseUtils.INSTANCE.sendEvent(this.getHostContext(), "Guide_Animation_Show");
        ProgressView progressView = this.getBinding().progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "mBinding.progressView");
        int[] colors = new int[]{Color.parseColor("#C56CD5"), Color.parseColor("#FB2577")};
        int progressDefault = ProgressView.DEFAULT_VALUE;
        progressView.setGradientColors(colors, true);
        this.showSkip = false;
        this.getBinding().progressView.setMax(this.durationMs);
        ProgressView bodyMassPv = this.getBinding().bodyMassPv;
        Intrinsics.checkNotNullExpressionValue(bodyMassPv, "mBinding.bodyMassPv");
        ProgressView answerPv = this.getBinding().answerPv;
        Intrinsics.checkNotNullExpressionValue(answerPv, "mBinding.answerPv");
        ProgressView coursePv = this.getBinding().coursePv;
        Intrinsics.checkNotNullExpressionValue(coursePv, "mBinding.coursePv");
        ProgressView programPv = this.getBinding().programPv;
        Intrinsics.checkNotNullExpressionValue(programPv, "mBinding.programPv");
        this.progressViews = new ProgressView[]{bodyMassPv, answerPv, coursePv, programPv};
        ProgressView[] views = this.progressViews;

        for(int index = 0; index < views.length; ++index) {
            ProgressView view = views[index];
            int duration = this.durationMs;
            ProgressView[] sections = this.progressViews;
            Intrinsics.checkNotNull(sections);
            // Each section's max is 4000 / 4 = 1000, so local progress runs from 0 to 999 before
            // the next section takes over.
            view.setMax(duration / sections.length);
        }

        // Counts from 0 to durationMs; each value goes to the update listener and completion to
        // the end listener, running in this fragment's lifecycle scope.
        this.animator = new JobValueAnimator()
                .ofInt(0, this.durationMs, 20,
                        new ProgressUpdateListener(this),
                        new AnimationEndListener(this),
                        LifecycleOwnerKt.getLifecycleScope(this));
    }


    @Override
    public final void onResume() {
        super.onResume();

        // Redraws from the animator's last value before start() is called again, so the bars match
        // where it stopped.
        JobValueAnimator current = this.animator;
        Object animatedValue;
        if (current != null) {
            animatedValue = current.getAnimatedValue();
            if (animatedValue != null) {
                Integer progress = animatedValue instanceof Integer ? (Integer)animatedValue : null;
                if (progress != null) {
                    this.updateProgress(progress);
                }
            }
        }

        current = this.animator;
        if (current != null) {
            current.start();
        }
    }

    public final void updateProgress(final int current) {
        this.getBinding().progressView.setProgress(current);
        TextView progressTv = this.getBinding().progressTv;
        // Example: current 2500 gives 62.5, and Math.round makes it 63.
        float percent = (float)current * 100.0F / (float)this.durationMs;
        if (Float.isNaN(percent)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        progressTv.setText(String.valueOf(Math.round(percent)));

        // Example: 2500 gives section 2 at position 500; sections 0 and 1 are marked cleared, and
        // section 2 shows 500 of 1000. At 4000 the index is 4, so all four are cleared.
        int sectionIndex = current / 1000;
        int position = current % 1000;
        ProgressView[] sections = this.progressViews;
        if (sections != null) {
            int sectionCount = sections.length;

            for (int index = 0; index < sectionCount; ++index) {
                ProgressView view = sections[index];
                // Only the active section gets new progress; earlier sections get the check
                // drawable, and the active and later ones have their background removed.
                if (sectionIndex == index) {
                    view.setProgress(position);
                }

                if (index < sectionIndex) {
                    view.setCleared(true);
                    view.setBackground(ResourceUtils.getDrawableOrNull(this.getHostContext(), R.drawable.ic_complete_purple));
                } else {
                    view.setBackground(null);
                }
            }
        }

        // Without the config flag no dialogs appear and the animation runs straight through.
        if (!animationEnabled) return;

        // position is 0 only when the value lands exactly on 2000. The animator pauses even when
        // the dialog cannot be shown.
        if (sectionIndex == 2 && position == 0) {
            JobValueAnimator running = this.animator;
            if (running != null) {
              running.pause();
            }

            // Showing a dialog requires at least STARTED; otherwise only the pause happens, and
            // onResume later restarts the animator.
            if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // The dialog and its listener are created once and reused on later passes.
                if (this.injuryAreasDialog == null) {
                    this.injuryAreasDialog = new InjuryAreasDialog();
                    InjuryAreasDialog dialog = this.injuryAreasDialog;
                    dialog.setListener(new InjuryAreasCallback(this));
                }

                BaseDialogFragment dialogFragment = this.injuryAreasDialog;
                if (dialogFragment != null) {
                    FragmentManager fragmentManager = this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                   dialogFragment.show(fragmentManager);
                }
            }
        } else if (sectionIndex == 3 && position == 0) {
            // Same pause-then-dialog flow at exactly 3000, using the explanation dialog.
            JobValueAnimator running = this.animator;
            if (running != null) {
              running.pause();
            }

            if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                if (this.explanationDialog == null) {
                    this.explanationDialog = new ExplanationDialog();
                    ExplanationDialog dialog = this.explanationDialog;
                    dialog.setListener(new ExplanationCallback(this));
                }

                BaseDialogFragment dialogFragment = this.explanationDialog;
                if (dialogFragment != null) {
                    FragmentManager fragmentManager = this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    dialogFragment.show(fragmentManager);
                }

            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_anim;
    }

    public GuideAnimFragment() {
        // Read once at construction, so the flag stays fixed for this fragment's lifetime.
        this.animationEnabled = ConsUtils.INSTANCE.findConfig().getAnimationDialog();
    }

}
