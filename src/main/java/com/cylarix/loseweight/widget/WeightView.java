/*
 * Shows a weight-goal card: the start and goal labels come from UserUtils, and a curve drawable
 * points up when the user is gaining and down otherwise. When gaining, it moves the start markers
 * to the bottom and the end markers to the top. After the first layout it fills the curve's
 * progress over one second, then fades in the goal marker and label.
 */
package com.cylarix.loseweight.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.databinding.LayoutWeightViewBinding;
import com.cylarix.loseweight.entity.model.User;
import com.cylarix.loseweight.utils.UserUtils;

import java.util.Objects;

public final class WeightView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public LayoutWeightViewBinding binding;
    /**
     * animator fills the curve; goalAnimator then fades in the goal marker and the weight label.
     */
    public ValueAnimator animator;
    public ValueAnimator goalAnimator;

    public WeightView(@NonNull Context context) {
        this(context, null);
    }

    public WeightView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public WeightView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater from = LayoutInflater.from(context);
        ViewDataBinding binding = DataBindingUtil.inflate(from, R.layout.layout_weight_view, this, true);
        this.binding = (LayoutWeightViewBinding) binding;

        UserUtils userUtils = UserUtils.INSTANCE;
        // labelTv shows the initial weight and weightTv shows the target weight, unless both are
        // replaced below.
        String initialWeight = userUtils.initialWeight(context);
        String targetWeight = userUtils.targetWeight(context);
        this.binding.labelTv.setText(initialWeight);
        this.binding.weightTv.setText(targetWeight);

        User user = userUtils.getUser();
        boolean weightUp;
        // The user counts as gaining only when both weights are known and the current one is below
        // the goal. A missing value, or a goal at or below the current weight, takes the downward
        // branch.
        if (user.getWeightKg() != null && user.getGoalWeightKg() != null) {
            Float weightKg = user.getWeightKg();
            float currentWeight = weightKg.floatValue();
            Float goalWeightKg = user.getGoalWeightKg();
            weightUp = currentWeight < goalWeightKg.floatValue();
        } else {
            weightUp = false;
        }
        if (weightUp) {
            this.binding.shadowIv.setImageResource(R.drawable.ic_shadow_up);
            this.binding.curveProgressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_curve_up));
            // 增重时把起点标签移到下方、终点标签移到上方
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this.binding.rootLayout);
            // Side 3 is ConstraintSet.TOP, 4 is BOTTOM and 0 is PARENT_ID. The start label and
            // icon are pinned to the parent's bottom, the end label to the parent's top, and the
            // end icon just below the end label.
            constraintSet.clear(R.id.start_tv, 3);
            constraintSet.connect(R.id.start_tv, 4, 0, 4);
            constraintSet.clear(R.id.start_iv, 3);
            constraintSet.connect(R.id.start_iv, 4, 0, 4);
            constraintSet.clear(R.id.end_tv, 4);
            constraintSet.connect(R.id.end_tv, 3, 0, 3);
            constraintSet.clear(R.id.end_iv, 4);
            constraintSet.connect(R.id.end_iv, 3, R.id.end_tv, 4);
            constraintSet.applyTo(this.binding.rootLayout);
        } else {
            this.binding.shadowIv.setImageResource(R.drawable.ic_shadow_down);
            this.binding.curveProgressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_curve_down));
            // When the two weight strings are equal, the labels switch to the "now" and "after
            // weeks" texts.
            if (Objects.equals(initialWeight, targetWeight)) {
                this.binding.labelTv.setText(context.getString(R.string.now));
                this.binding.weightTv.setText(context.getString(R.string.after_weeks));
            }
        }
        // Posted so the animation starts after the views are attached and laid out.
        this.binding.shadowIv.post(this::startAnimations);
    }

    /** Draws the curve from start to goal, then fades in the goal marker and its label. */
    private void startAnimations() {
        ProgressBar curve = binding.curveProgressBar;
        // The goal marker and label stay hidden until the curve finishes.
        binding.endIv.setAlpha(0f);
        binding.weightTv.setAlpha(0f);
        goalAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        goalAnimator.addUpdateListener(a -> {
            binding.endIv.setAlpha((float) a.getAnimatedValue());
            binding.weightTv.setAlpha((float) a.getAnimatedValue());
        });
        // Progress runs from 0 to the bar's max over 1000 ms; with a max of 100 it is near 50
        // halfway through.
        animator = ValueAnimator.ofInt(0, curve.getMax()).setDuration(1000);
        animator.addUpdateListener(a -> curve.setProgress((int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // Cancelling also calls onAnimationEnd, so this flag keeps the goal fade from starting
            // after a cancel.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // The fade runs from transparent to opaque over 300 ms.
                    goalAnimator.start();
                }
            }
        });
        animator.start();
    }

}
