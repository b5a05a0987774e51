/*
 * Holds the height screen's views, including two Wheel3DView pickers and the metric and imperial
 * labels, plus a bindable int height. Reads go through getHeight. Writes go through the abstract
 * setHeight, which the implementation uses to mark the binding dirty and notify listeners.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.widget.wheel.Wheel3DView;

public abstract class FragmentHeightBinding extends ViewDataBinding {
    @NonNull
    public final Wheel3DView decimalWheel;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView metricTv;
    @NonNull
    public final TextView imperialTv;
    @NonNull
    public final Wheel3DView heightWheel;
    @NonNull
    public final View spacerView;
    @NonNull
    public final LinearLayout unitLayout;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final View indicatorView;
    @NonNull
    public final ConstraintLayout wheelLayout;
    /**
     * Assigning this field directly neither marks the binding dirty nor notifies listeners;
     * setHeight does both.
     */
    @Bindable
    public int mHeight;

    public FragmentHeightBinding(Object _bindingComponent, View _root, Wheel3DView decimalWheel, TextView titleTv, TextView metricTv, TextView imperialTv, Wheel3DView heightWheel, View spacerView, LinearLayout unitLayout, TextView unitTv, View indicatorView, ConstraintLayout wheelLayout) {
        // 0 observed local fields are watched.
        super(_bindingComponent, _root, 0);
        this.decimalWheel = decimalWheel;
        this.titleTv = titleTv;
        this.metricTv = metricTv;
        this.imperialTv = imperialTv;
        this.heightWheel = heightWheel;
        this.spacerView = spacerView;
        this.unitLayout = unitLayout;
        this.unitTv = unitTv;
        this.indicatorView = indicatorView;
        this.wheelLayout = wheelLayout;
    }
    public abstract void setHeight(int height);

    /**
     * Returns the last stored value without triggering any binding work.
     */
    public int getHeight() {
        return mHeight;
    }
}
