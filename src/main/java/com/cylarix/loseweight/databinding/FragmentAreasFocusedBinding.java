/*
 * Declares typed fields for a screen's areas container and its continue label, which a subclass
 * passes in once.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAreasFocusedBinding extends ViewDataBinding {

    public FragmentAreasFocusedBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout areasLayout
        , android.widget.TextView continueTv
        ) {
        // Passing 0 means the base binding watches no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.areasLayout = areasLayout;
        this.continueTv = continueTv;
    }
    @NonNull
    public final android.widget.FrameLayout areasLayout;
    @NonNull
    public final android.widget.TextView continueTv;
}
