/*
 * Animator listener that, when an animation ends, sets a view's X and Y scale to a fixed value
 * given at construction; start, repeat and cancel only null-check their argument.
 */
package app.coroutine2;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleResetListener implements Animator.AnimatorListener {
    public final View view;
    public final float targetScale;

    public ScaleResetListener(View view, float targetScale) {
        this.view = view;
        this.targetScale = targetScale;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Android also calls onAnimationEnd after a cancel, so the view lands on targetScale
        // however the animation stops.
        view.setScaleX(targetScale);
        view.setScaleY(targetScale);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

}
