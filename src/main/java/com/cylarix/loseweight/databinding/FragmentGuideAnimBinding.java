/*
 * Holds the guide-progress screen's views: a main ProgressView with its text and four further
 * ProgressViews, each passed in by the subclass and kept as a final field.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.ProgressView;

public abstract class FragmentGuideAnimBinding extends ViewDataBinding {
    @NonNull
    public final ProgressView answerPv;
    @NonNull
    public final ProgressView bodyMassPv;
    @NonNull
    public final ProgressView coursePv;
    @NonNull
    public final ProgressView programPv;
    @NonNull
    public final TextView progressTv;
    @NonNull
    public final ProgressView progressView;

    public FragmentGuideAnimBinding(Object _bindingComponent, View _root, ProgressView answerPv, ProgressView bodyMassPv, ProgressView coursePv, ProgressView programPv, TextView progressTv, ProgressView progressView) {
        // 0 observed local fields, since this layout watches no observable objects.
        super(_bindingComponent, _root, 0);
        this.answerPv = answerPv;
        this.bodyMassPv = bodyMassPv;
        this.coursePv = coursePv;
        this.programPv = programPv;
        this.progressTv = progressTv;
        this.progressView = progressView;
    }
}
