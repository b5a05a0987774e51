/*
 * Declares five views a subclass supplies: the TextViews titleTv, countTv, offTv and priceTv and
 * the ImageView closeIv. The constructor only stores these references. Passing 0 to the base class
 * means the binding tracks no observable fields.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLimitOffBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final TextView offTv;
    @NonNull
    public final TextView priceTv;


    public DialogLimitOffBinding(Object _bindingComponent, View _root, TextView titleTv
        , ImageView closeIv, TextView countTv, TextView offTv, TextView priceTv) {
        super(_bindingComponent, _root, 0);
        this.titleTv = titleTv;
        this.closeIv = closeIv;
        this.countTv = countTv;
        this.offTv = offTv;
        this.priceTv = priceTv;
    }

}
