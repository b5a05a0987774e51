/*
 * Declares typed fields for a dialog with a number input and a save button, which a subclass
 * supplies.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWeightNumBinding extends ViewDataBinding {

    public DialogWeightNumBinding(Object _bindingComponent, View _root
        , android.widget.EditText numberEt
        , android.widget.Button saveBtn
        ) {
        // The base binding is told there are no observable fields.
        super(_bindingComponent, _root, 0);
        this.numberEt = numberEt;
        this.saveBtn = saveBtn;
    }
    @NonNull
    public final android.widget.EditText numberEt;
    @NonNull
    public final android.widget.Button saveBtn;
}
