/*
 * Holds the titleTv and messageTv TextViews for a subclass to fill. Passing 0 to the base class
 * means the binding watches no observable fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLeaveWorkoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView messageTv;


    public DialogLeaveWorkoutBinding(Object _bindingComponent, View _root, TextView titleTv
        , TextView messageTv) {
        super(_bindingComponent, _root, 0);
        this.titleTv = titleTv;
        this.messageTv = messageTv;
    }

}
