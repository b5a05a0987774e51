/*
 * Exposes the welcome screen's views as final fields, filled by ActivityWelcomeBindingImpl through
 * the constructor in positional order. The fields are three texts, an image and a framed
 * container.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView answerTv;
    @NonNull
    public final TextView coachTv;
    @NonNull
    public final TextView policyTv;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView welcomeIv;

    /**
     * answerTv, coachTv and policyTv share a type, so swapped arguments compile but bind the wrong
     * text.
     */
    public ActivityWelcomeBinding(Object _bindingComponent, View _root, TextView answerTv, TextView coachTv, TextView policyTv, FrameLayout frameLayout, ImageView welcomeIv) {
        super(_bindingComponent, _root, 0);
        this.answerTv = answerTv;
        this.coachTv = coachTv;
        this.policyTv = policyTv;
        this.frameLayout = frameLayout;
        this.welcomeIv = welcomeIv;
    }
}
