/*
 * Declares typed fields for the four text views of an upgrade dialog, which a subclass passes in
 * once.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpgradeBinding extends ViewDataBinding {

    /**
     * The parameter order (message, cancel, title, confirm) differs from the field order, so
     * callers must pass views in parameter order.
     */
    public DialogUpgradeBinding(Object _bindingComponent, View _root
        , android.widget.TextView messageTv
        , android.widget.TextView cancelTv
        , android.widget.TextView titleTv
        , android.widget.TextView confirmTv
        ) {
        // Zero observable fields are declared to the base binding.
        super(_bindingComponent, _root, 0);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.messageTv = messageTv;
        this.titleTv = titleTv;
    }
    @NonNull
    public final android.widget.TextView cancelTv;
    @NonNull
    public final android.widget.TextView confirmTv;
    @NonNull
    public final android.widget.TextView messageTv;
    @NonNull
    public final android.widget.TextView titleTv;
}
