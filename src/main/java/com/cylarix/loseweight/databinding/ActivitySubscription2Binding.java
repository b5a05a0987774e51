/*
 * Holds the views of a subscription screen as final fields, so screen code can reach them without
 * looking them up by id. The abstract class only stores views; ActivitySubscription2BindingImpl
 * finds them in the inflated layout and hands them to the constructor in a fixed order. The fields
 * are a banner, a video view, several price texts, month and year option containers, a title bar,
 * a scroll view and a placeholder view. No field is reassigned after construction, so each one
 * names the same view for the life of the binding.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.core.view.banner.ConvenientBanner;
import com.cylarix.loseweight.widget.TitleBar;
import com.cylarix.loseweight.work.widget.IjkVideoView;

public abstract class ActivitySubscription2Binding extends ViewDataBinding {
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final ImageView discountIv;
    @NonNull
    public final LinearLayout monthLayout;
    @NonNull
    public final TextView firstPriceTv;
    @NonNull
    public final TextView secondPriceTv;
    @NonNull
    public final TextView oriYearPriceTv;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView roundedView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final IjkVideoView videoView;
    @NonNull
    public final ConstraintLayout yearLayout;
    @NonNull
    public final TextView yearPriceTv;
    @NonNull
    public final View placeHolderView;

    /**
     * Arguments are matched by position. firstPriceTv, secondPriceTv, oriYearPriceTv, roundedView
     * and yearPriceTv are all TextViews, so a caller that swaps two of them still compiles but
     * wires the wrong view.
     */
    public ActivitySubscription2Binding(Object _bindingComponent, View _root, ConvenientBanner banner,
                                        ImageView discountIv, LinearLayout monthLayout,
                                        TextView firstPriceTv, TextView secondPriceTv,
                                        TextView oriYearPriceTv,
                                        NestedScrollView scrollView,
                                        TextView roundedView, TitleBar titleBar, IjkVideoView videoView,
                                        ConstraintLayout yearLayout, TextView yearPriceTv,
                                        View placeHolderView) {
        // The final 0 is the count of observable fields this binding tracks. With none, no
        // field-change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.banner = banner;
        this.discountIv = discountIv;
        this.monthLayout = monthLayout;
        this.firstPriceTv = firstPriceTv;
        this.secondPriceTv = secondPriceTv;
        this.oriYearPriceTv = oriYearPriceTv;
        this.scrollView = scrollView;
        this.roundedView = roundedView;
        this.titleBar = titleBar;
        this.videoView = videoView;
        this.yearLayout = yearLayout;
        this.yearPriceTv = yearPriceTv;
        this.placeHolderView = placeHolderView;
    }

}
