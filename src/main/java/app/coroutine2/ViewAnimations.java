/*
 * Scale-animation helpers: one builds an unstarted uniform-scale animator that restores the view's
 * starting scale at the end; the other plays a fixed bounce on both axes, then runs a callback.
 */
package app.coroutine2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ViewAnimations {

    public static ObjectAnimator animateScale(final View view, float[] value_list) {
        float currentScale = view.getScaleX();
        ObjectAnimator object_animator = ObjectAnimator.ofFloat(view, new ScaleProperty(), ((float[]) Arrays.copyOf(value_list, value_list.length)));
        Intrinsics.checkNotNullExpressionValue(object_animator, "it");
        // currentScale is captured before the animator runs, so when it ends the view returns to
        // the scale it had at creation, not to the last value in value_list.
        object_animator.addListener(new ScaleResetListener(view, currentScale));
        Intrinsics.checkNotNullExpressionValue(object_animator, "ofFloat(this, object : P…}\n            }\n        }");
        return object_animator;
    }

    public static void bounceAnimation(View view, Function0<Unit> endAction) {
        float[] values = { 1f, 0.95f, 1f };
        Intrinsics.checkNotNullParameter(view, "<this>");
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", Arrays.copyOf(values, values.length));
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", Arrays.copyOf(values, values.length));
        AnimatorSet bounceSet = new AnimatorSet();
        bounceSet.play(scaleX).with(scaleY); // Play both animations together

        bounceSet.addListener(new ActionAnimatorListener(null, endAction));
        // The set's 400 ms applies to both child animators, so the dip to 0.95 and back to 1 spans
        // 400 ms in all.
        bounceSet.setDuration(400);
        bounceSet.start();
    }
}
