/*
 * Adapts an animator's start and end callbacks into two optional no-argument Kotlin actions, so a
 * caller can react to an animation without subclassing a listener; cancel and repeat keep the
 * adapter's empty default behaviour.
 */
package app.coroutine2;

import kotlin.Unit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAnimatorListener extends AnimatorListenerAdapter {
    @Nullable
    public final Function0<Unit> startAction;
    @Nullable
    public final Function0<Unit> endAction;

    public ActionAnimatorListener(@Nullable Function0<Unit> startAction, @Nullable Function0<Unit> endAction) {
        super();
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // A null action is simply skipped, so passing null for either constructor argument is
        // allowed.
        if (startAction != null) {
            startAction.invoke();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (endAction != null) {
            endAction.invoke();
        }
    }
}
