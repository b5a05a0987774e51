/*
 * Abstract binding holding three TextView references, restTv, relaxTv and timeTv, which its
 * subclass sets once. Passing 0 to the base means it observes no fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRelaxBinding extends ViewDataBinding {

	// bound views
    @NonNull
    public final android.widget.TextView restTv;
    @NonNull
    public final android.widget.TextView relaxTv;
    @NonNull
    public final android.widget.TextView timeTv;

    public LayoutRelaxBinding(java.lang.Object bindingComponent, View root, android.widget.TextView restTv, android.widget.TextView relaxTv, android.widget.TextView timeTv) {
        super(bindingComponent, root, 0);
        this.restTv = restTv;
        this.relaxTv = relaxTv;
        this.timeTv = timeTv;
    }
}
