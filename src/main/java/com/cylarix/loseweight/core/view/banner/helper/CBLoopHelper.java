/*
 * Drives a looping page banner built on a RecyclerView: initialize takes the list's
 * LinearLayoutManager and CBPageAdapter, attaches page snapping and registers scroll and one-shot
 * layout callbacks. After the first layout it jumps to the first real page, which is position 1 in
 * loop mode. Whenever scrolling comes to rest on a padding page, it jumps without animation to the
 * matching real page. Each selection is reported as a data index through the banner's
 * onPageSelected. initialize must run after the list has its layout manager and adapter.
 */
package com.cylarix.loseweight.core.view.banner.helper;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.core.view.banner.ConvenientBanner;
import com.cylarix.loseweight.core.view.banner.adapter.CBPageAdapter;

import bannerpage.PageChangeListener;

/**
 * <p> Simple helper class for the infinite loop banner
 */
public class CBLoopHelper extends RecyclerView.OnScrollListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;

    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public CBPageAdapter pageAdapter;

    /**
     * When null, no page selections are reported; when set it must be a ConvenientBanner, because
     * both report sites cast it.
     */
    public PageChangeListener banner;

    /** Takes over a banner's list: its layout manager and adapter, page snapping and loop wrapping. */
    public final void initialize(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Both casts fail unless the list already uses a LinearLayoutManager and a CBPageAdapter.
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        this.pageAdapter = (CBPageAdapter) recyclerView.getAdapter();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(this);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** Gets the currently selected item position */
    public final int getCurrentPosition() {
        // Returns 0 when there is no layout manager, no snapped view, or any exception, so 0 is
        // also the fallback value.
        int pos = 0;
        try {
            if (layoutManager != null) {
                View view = snapHelper.findSnapView(layoutManager);
                if (view != null) {
                    pos = layoutManager.getPosition(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pos;
    }

    /**
     * A smooth scroll goes through the RecyclerView, an instant jump through the layout manager.
     * The selection is reported right away, even before a smooth scroll ends, and pageAdapter must
     * be set whenever banner is.
     */
    public final void setCurrentItem(int position, boolean smoothScroll) {
        if (smoothScroll) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(position);
            }
        } else {
            if (layoutManager != null) {
                layoutManager.scrollToPosition(position);
            }
        }

        if (banner != null) {
            int realPosition = pageAdapter.getRealPosition(position);
            ((ConvenientBanner) banner).onPageSelected(realPosition);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (recyclerView != null) {
            // The listener is removed first so the start page is set only once and not on every
            // later layout pass.
            recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        if (pageAdapter != null) {
            setCurrentItem(pageAdapter.loop ? 1 : 0, false);
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        try {
            int pos = getCurrentPosition();
            // Wrapping happens only when idle. With 3 items, resting on 4 (copy of item 0) jumps
            // to 1, and resting on 0 (copy of item 2) jumps to 3.
            if (pageAdapter != null && pageAdapter.loop && newState == RecyclerView.SCROLL_STATE_IDLE) {
                int itemCount = pageAdapter.itemCount;
                if (pos == itemCount + 1) {
                    setCurrentItem(1, false);
                } else if (pos == 0) {
                    setCurrentItem(itemCount, false);
                }
            }
            // This runs on every state change, so the same page can be reported several times;
            // after a wrap the old position still maps to the same data index, for example 4 and 1
            // both give 0.
            if (banner != null) {
                int realPosition = pageAdapter.getRealPosition(pos);
                ((ConvenientBanner) banner).onPageSelected(realPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
