package com.cylarix.loseweight.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the two roots of the banner's merge layout: the page list and the indicator row.
 */
public abstract class LayoutConverientBannerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public LayoutConverientBannerBinding(Object _bindingComponent, View _root, LinearLayout indicatorLayout,
                                         RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.indicatorLayout = indicatorLayout;
        this.recyclerView = recyclerView;
    }
}
