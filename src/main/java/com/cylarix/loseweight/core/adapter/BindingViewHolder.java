/*
 * Wraps a data binding so the binding's root view becomes the holder's itemView and the binding
 * stays reachable for rebinding.
 */
package com.cylarix.loseweight.core.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;
    /**
     * Cleared by BaseBindingAdapter on every bind.
     */
    public Function2<? super View, ? super Integer, Unit> listener;

    public BindingViewHolder(T t) {
        super(t.getRoot());
        this.binding = t;
    }
}
