/*
 * Generic RecyclerView adapter where subclasses supply one layout id and fill each data-bound row
 * in bindItem. onCreateViewHolder inflates that layout through DataBindingUtil into a
 * BindingViewHolder, and onBindViewHolder looks up the item, lets the subclass bind it, flushes
 * the binding and attaches the optional row click callback.
 */
package com.cylarix.loseweight.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import click.DebouncingClickListener;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class BaseBindingAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {
    /**
     * Null means an empty list; replaced as a whole by setItems.
     */
    public List<? extends T> items;

    public Function2<? super View, ? super Integer, Unit> itemClickListener;

    public Context context;

    public abstract void bindItem(BindingViewHolder<V> holder, V v, T t);

    public abstract int getLayoutId();

    public BaseBindingAdapter(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        context = mContext;
    }

    public final T getItem(int position) {
        List<? extends T> ts = items;
        if (ts != null) {
            // getOrNull turns a position outside 0 until size into null, so bindItem can receive a
            // null item.
            return CollectionsKt.getOrNull(ts, position);
        }
        return null;
    }

    public final void setItems(List<? extends T> list) {
        items = list;
        // Any change, even to one row, rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        List<? extends T> ts = items;
        if (ts != null) {
            return ts.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<V> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        V binding = holder.binding;
        if (holder.listener != null) {
            holder.listener = null;
        }
        bindItem(holder, binding, getItem(position));
        // Applies bound values during this bind rather than on the next frame, so a recycled row
        // shows the new item before it is drawn.
        binding.executePendingBindings();
        Function2<? super View, ? super Integer, Unit> function2 = itemClickListener;
        if (function2 != null) {
            View view = holder.itemView;
            // The click callback gets the position captured at bind time, not the holder's current
            // adapter position.
            view.setOnClickListener(new DebouncingClickListener(view, function2, position));
        }
    }

    @Override
    public final BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        V inflate = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026ayoutId(), parent, false)");
        return new BindingViewHolder<>(inflate);
    }
}
