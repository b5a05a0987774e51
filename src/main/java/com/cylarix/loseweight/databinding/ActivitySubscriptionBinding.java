/*
 * Exposes the views of the first subscription layout as final fields for screen code. Those views
 * cover the year and month plan cards with their check marks, number, price and per-period texts,
 * a privilege list, a title bar and a scroll view. ActivitySubscriptionBindingImpl locates each
 * view in the inflated layout and passes it to the constructor in a fixed positional order. The
 * abstract class only stores the references; any styling happens in the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.widget.TitleBar;

/**
 * Both plan choices are mirrored: monthLayout and yearCard are the card containers, checkIv and
 * yearCheckIv their check marks, and each card has its own number, price and per-period texts.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView discountIv;
    @NonNull
    public final ImageView checkIv;
    @NonNull
    public final ConstraintLayout monthLayout;
    @NonNull
    public final TextView monthNumTv;
    @NonNull
    public final TextView monthPerTv;
    @NonNull
    public final TextView monthPriceTv;
    @NonNull
    public final RecyclerView privilegeRv;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout yearLayout;
    @NonNull
    public final TextView yearPlanTv;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView yearCheckIv;
    @NonNull
    public final ConstraintLayout yearCard;
    @NonNull
    public final TextView yearNumTv;
    @NonNull
    public final TextView yearPerTv;
    @NonNull
    public final TextView yearPriceTv;

    /**
     * Parameters bind by position, and many share a type: three ImageViews, two ConstraintLayouts
     * and seven TextViews. Reordering arguments at the call site compiles cleanly but swaps views,
     * for example yearNumTv with yearPerTv.
     */
    public ActivitySubscriptionBinding(Object _bindingComponent, View _root,
                                       ImageView discountIv,
                                       ImageView checkIv,
                                       ConstraintLayout monthLayout,
                                       TextView monthNumTv,
                                       TextView monthPerTv,
                                       TextView monthPriceTv,
                                       RecyclerView privilegeRv,
                                       NestedScrollView scrollView,
                                       LinearLayout yearLayout, TextView yearPlanTv,
                                       TitleBar titleBar, ImageView yearCheckIv,
                                       ConstraintLayout yearCard, TextView yearNumTv, TextView yearPerTv, TextView yearPriceTv) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.discountIv = discountIv;
        this.checkIv = checkIv;
        this.monthLayout = monthLayout;
        this.monthNumTv = monthNumTv;
        this.monthPerTv = monthPerTv;
        this.monthPriceTv = monthPriceTv;
        this.privilegeRv = privilegeRv;
        this.scrollView = scrollView;
        this.yearLayout = yearLayout;
        this.yearPlanTv = yearPlanTv;
        this.titleBar = titleBar;
        this.yearCheckIv = yearCheckIv;
        this.yearCard = yearCard;
        this.yearNumTv = yearNumTv;
        this.yearPerTv = yearPerTv;
        this.yearPriceTv = yearPriceTv;
    }
}
