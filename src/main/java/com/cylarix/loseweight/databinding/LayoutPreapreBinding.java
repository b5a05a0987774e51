/*
 * Abstract binding that exposes a back ImageView, a LoadLayout and a ProgressBar. It only stores
 * the references its subclass hands to the constructor, and it passes 0 observable fields to the
 * base class.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPreapreBinding extends ViewDataBinding {

	// bound views
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final com.cylarix.loseweight.widget.LoadLayout loadingLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    public LayoutPreapreBinding(java.lang.Object bindingComponent, View root, android.widget.ImageView backIv, com.cylarix.loseweight.widget.LoadLayout loadingLayout, android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.backIv = backIv;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
    }
}
