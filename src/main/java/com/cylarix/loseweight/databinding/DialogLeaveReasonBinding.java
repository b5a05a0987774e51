/*
 * Declares the five views a subclass fills in: the ImageView closeIv and the TextViews hardTv,
 * longTv, lookTv and otherTv. The base class receives 0 as its local field count, so no observable
 * objects are watched. The fields just hold view references set once in the constructor.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLeaveReasonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView hardTv;
    @NonNull
    public final TextView longTv;
    @NonNull
    public final TextView lookTv;
    @NonNull
    public final TextView otherTv;


    public DialogLeaveReasonBinding(Object _bindingComponent, View _root, ImageView closeIv
        , TextView hardTv, TextView longTv, TextView lookTv, TextView otherTv) {
        super(_bindingComponent, _root, 0);
        this.closeIv = closeIv;
        this.hardTv = hardTv;
        this.longTv = longTv;
        this.lookTv = lookTv;
        this.otherTv = otherTv;
    }

}
