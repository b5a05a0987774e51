/*
 * Holds the titleTv and confirmTv TextViews for a subclass to assign. The base class gets 0 as its
 * local field count, so no observable fields are watched.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUnlockCourseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView confirmTv;


    public DialogUnlockCourseBinding(Object _bindingComponent, View _root, TextView titleTv
        , TextView confirmTv) {
        super(_bindingComponent, _root, 0);
        this.titleTv = titleTv;
        this.confirmTv = confirmTv;
    }

}
