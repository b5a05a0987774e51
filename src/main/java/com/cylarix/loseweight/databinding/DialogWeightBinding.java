/*
 * Declares typed fields for a weight-picking dialog: a close icon, two Wheel3DView wheels for the
 * whole and decimal parts, and three labels. A subclass finds these views and passes them to the
 * constructor once.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWeightBinding extends ViewDataBinding {

    /**
     * The parameter order is close, decimal wheel, number wheel, dot, title, unit; the decimal
     * wheel comes before the number wheel, so callers must not swap them.
     */
    public DialogWeightBinding(Object _bindingComponent, View _root
        , android.widget.ImageView closeIv
        , com.cylarix.loseweight.widget.wheel.Wheel3DView decimalWheel
        , com.cylarix.loseweight.widget.wheel.Wheel3DView numberWheel
        , android.widget.TextView dotTv
        , android.widget.TextView titleTv
        , android.widget.TextView unitTv
        ) {
        // No observable fields are declared to the base binding.
        super(_bindingComponent, _root, 0);
        this.closeIv = closeIv;
        this.decimalWheel = decimalWheel;
        this.numberWheel = numberWheel;
        this.dotTv = dotTv;
        this.titleTv = titleTv;
        this.unitTv = unitTv;
    }
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final com.cylarix.loseweight.widget.wheel.Wheel3DView decimalWheel;
    @NonNull
    public final com.cylarix.loseweight.widget.wheel.Wheel3DView numberWheel;
    @NonNull
    public final android.widget.TextView dotTv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView unitTv;
}
