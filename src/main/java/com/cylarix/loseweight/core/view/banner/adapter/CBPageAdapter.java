/*
 * Adapts a fixed set of pages to a RecyclerView banner, and in loop mode adds one extra page at
 * each end so a scroll helper can wrap around. The data size is read once from the factory's
 * comments array. getRealPosition maps adapter positions back to data indexes, and
 * onBindViewHolder passes that index to the holder. Every new holder inflates the same item layout
 * and is built by the factory after its init call.
 */
package com.cylarix.loseweight.core.view.banner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.view.banner.holder.CBViewHolder;
import com.cylarix.loseweight.ui.sub.adapter.CommentAdapter;

import bannerholder.ViewHolderFactory;

public class CBPageAdapter extends RecyclerView.Adapter {

    /** {@link CommentAdapter} */
    public final ViewHolderFactory holderFactory;

    public final int itemCount;

    public final boolean loop;

    /**
     * CBPageAdapter, provide custom your adapter {@link ViewHolderFactory}
     * @param holderFactory {@link CommentAdapter}
     * @param loop support infinite of loop
     */
    public CBPageAdapter(ViewHolderFactory holderFactory, boolean loop) {
        this.holderFactory = holderFactory;
        // The cast means the factory must be a CommentAdapter, or construction fails with a
        // ClassCastException; later changes to the comments array are not reflected in itemCount.
        this.itemCount = ((CommentAdapter) holderFactory).comments.length;
        this.loop = loop;
    }

    /** Convert the current position to the real data position */
    public final int getRealPosition(int position) {
        int realCount = itemCount;
        int realPosition = 0;
        // With 3 items in loop mode, positions 0..4 map to 2, 0, 1, 2, 0, so the two padding pages
        // mirror the last and first data items; with 0 items the position is returned unchanged.
        if (loop && realCount > 0) {
            if (position == 0) {
                realPosition = realCount - 1;
            } else {
                realPosition = (position - 1) % realCount;
            }
        } else {
            realPosition = position;
        }
        return realPosition;
    }

    @Override
    public final int getItemCount() {
        // Loop mode adds the two padding pages, for example 3 items give 5 positions; an empty
        // list stays at 0.
        return loop && itemCount > 0 ? itemCount + 2 : itemCount;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CBViewHolder viewHolder = (CBViewHolder) holder;
        viewHolder.bindData(getRealPosition(position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // init runs before each holder is created, not once per adapter.
        holderFactory.init();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return holderFactory.createViewHolder(view);
    }
}
