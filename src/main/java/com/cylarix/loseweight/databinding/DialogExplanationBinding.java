/*
 * Holds the titleTv and messageTv TextViews for the subclass to assign. It passes 0 to the base
 * class because the binding watches no observable fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExplanationBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView messageTv;


    public DialogExplanationBinding(Object _bindingComponent, View _root, TextView titleTv
        , TextView messageTv) {
        super(_bindingComponent, _root, 0);
        this.titleTv = titleTv;
        this.messageTv = messageTv;
    }

}
