/*
 * Declares a typed field for an age screen's Wheel3DView, which a subclass passes in once.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAgeBinding extends ViewDataBinding {

    public FragmentAgeBinding(Object _bindingComponent, View _root
        , com.cylarix.loseweight.widget.wheel.Wheel3DView wheelView
        ) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.wheelView = wheelView;
    }
    @NonNull
    public final com.cylarix.loseweight.widget.wheel.Wheel3DView wheelView;
}
