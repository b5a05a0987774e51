package com.cylarix.loseweight.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the message of the loading dialog. The Impl subclass fills it.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageTv;

    public DialogLoadingBinding(Object _bindingComponent, View _root, TextView messageTv) {
        super(_bindingComponent, _root, 0);
        this.messageTv = messageTv;
    }
}
