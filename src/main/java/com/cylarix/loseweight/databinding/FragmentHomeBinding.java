/*
 * Holds the home screen's views for the implementation to fill in: a title bar, two RecyclerViews,
 * the workout section, a progress bar with its text and the program name.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.widget.TitleBar;

/**
 * Abstract holder for the home layout. personalLayout is a nested binding for an included layout,
 * not a plain view.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The subclass forwards invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings to this binding, keeping the included layout in step with the home screen.
     */
    @NonNull
    public final LayoutPersonalProgramBinding personalLayout;
    @NonNull
    public final TextView programNameTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final LinearLayout workoutLayout;
    @NonNull
    public final RecyclerView workoutRv;
    @NonNull
    public final TextView workoutTv;

    public FragmentHomeBinding(Object _bindingComponent, View _root, LayoutPersonalProgramBinding personalLayout, TextView programNameTv, ProgressBar progressBar, TextView progressTv, RecyclerView recyclerView, TitleBar titleBar, LinearLayout workoutLayout, RecyclerView workoutRv, TextView workoutTv) {
        // 1 is the number of observed local fields. The subclass watches personalLayout as local
        // field 0.
        super(_bindingComponent, _root, 1);
        // The fields are final, so these references stay fixed for the binding's life, and the
        // subclass must pass non-null values to honor the @NonNull annotations.
        this.personalLayout = personalLayout;
        this.programNameTv = programNameTv;
        this.progressBar = progressBar;
        this.progressTv = progressTv;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.workoutLayout = workoutLayout;
        this.workoutRv = workoutRv;
        this.workoutTv = workoutTv;
    }
}
