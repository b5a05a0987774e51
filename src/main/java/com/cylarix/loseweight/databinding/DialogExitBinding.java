/*
 * Binds a layout that exposes no child views or variables; the constructor only passes the root
 * and zero observable fields upward.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogExitBinding extends ViewDataBinding {

    public DialogExitBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
