/*
 * Declares typed fields for a dialog's cancel, confirm and message text views; a subclass supplies
 * the views it finds in the inflated layout.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUnlockFailedBinding extends ViewDataBinding {

    public DialogUnlockFailedBinding(Object _bindingComponent, View _root
        , android.widget.TextView cancelTv
        , android.widget.TextView confirmTv
        , android.widget.TextView messageTv
        ) {
        // Passing 0 tells the base binding there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.messageTv = messageTv;
    }
    @NonNull
    public final android.widget.TextView cancelTv;
    @NonNull
    public final android.widget.TextView confirmTv;
    @NonNull
    public final android.widget.TextView messageTv;
}
