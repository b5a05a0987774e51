/*
 * Abstract binding for a layout that exposes no views beyond the root and passes 0 observable
 * fields to the base class.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingBinding extends ViewDataBinding {

    public LayoutLoadingBinding(java.lang.Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
