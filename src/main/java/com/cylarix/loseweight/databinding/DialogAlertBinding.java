/*
 * Pairs five dialog TextViews with five bindable strings; a subclass implements the abstract
 * setters, which store the strings and push them to the views.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlertBinding extends ViewDataBinding {

    /**
     * Setter names differ from field names: setCancel writes cancelText, setConfirm writes
     * confirmText and setDetail writes detailText.
     */
    @Bindable
    public String cancelText;

    @NonNull
    public final TextView cancelView;

    @Bindable
    public String confirmText;

    @NonNull
    public final TextView confirmView;

    @Bindable
    public String detailText;

    @NonNull
    public final TextView detailView;

    @Bindable
    public String message;


    @NonNull
    public final TextView messageView;

    @Bindable
    public String title;

    @NonNull
    public final TextView titleView;

    /**
     * Views arrive as title, detail, confirm, cancel, message, an order unlike the field
     * declarations, and zero observable fields go to the parent.
     */
    public DialogAlertBinding(Object _bindingComponent, View _root
            , TextView titleView
            , TextView detailView
            , TextView confirmView
            , TextView cancelView
            , TextView messageView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.detailView = detailView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
        this.messageView = messageView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setDetail(@Nullable String detail);

    public abstract void setConfirm(@Nullable String confirm);

    public abstract void setCancel(@Nullable String cancel);

    public abstract void setMessage(@Nullable String message);
}
