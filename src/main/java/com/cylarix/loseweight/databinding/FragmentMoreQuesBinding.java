/*
 * Holds the views of a question screen, namely an icon, question text, and an answer row with its
 * text and a hint, as final fields set once by the constructor, with no bindable variables.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMoreQuesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    public final ImageView questionIcon;
    @NonNull
    public final TextView questionTv;
    @NonNull
    public final TextView answerTv;
    @NonNull
    public final TextView hintTv;

    public FragmentMoreQuesBinding(Object _bindingComponent, View _root, LinearLayout answerLayout, ImageView questionIcon, TextView questionTv, TextView answerTv, TextView hintTv) {
        // 0 means no observable local fields are watched.
        super(_bindingComponent, _root, 0);
        this.answerLayout = answerLayout;
        this.questionIcon = questionIcon;
        this.questionTv = questionTv;
        this.answerTv = answerTv;
        this.hintTv = hintTv;
    }
}
