/*
 * Displays pages side by side in a horizontal RecyclerView, one at a time, with a row of indicator
 * dots and optional timed paging. The constructor inflates the layout and gives loopHelper a
 * reference to this banner, and turnPage advances pages only through loopHelper. setPageIndicator
 * builds the dots from pageAdapter's itemCount, so it belongs after the adapter is assigned;
 * onPageSelected restyles those same dots. startTurning, stopTurning and turnPage share the
 * turning flag, which decides whether a queued run reposts itself.
 */
package com.cylarix.loseweight.core.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.base.BindingManager;
import com.cylarix.loseweight.core.databinding.LayoutConverientBannerBinding;
import com.cylarix.loseweight.core.view.banner.adapter.CBPageAdapter;
import com.cylarix.loseweight.core.view.banner.helper.CBLoopHelper;

import bannerpage.PageChangeListener;

/**
 * A horizontally paging banner: one page at a time from pageAdapter, a dot per data item
 * (indicatorResId: normal, then selected), and, while turning, the next page every
 * turningInterval milliseconds.
 */
public class ConvenientBanner extends FrameLayout implements PageChangeListener {
    public final RecyclerView recyclerView;
    public final CBLoopHelper loopHelper = new CBLoopHelper();
    public CBPageAdapter pageAdapter;
    public boolean isCanLoop = true;
    /**
     * Index 0 is the unselected dot image and index 1 the selected one. setPageIndicator and
     * onPageSelected both read it that way, so a replacement array needs at least two entries.
     */
    public int[] indicatorResId = {R.drawable.ring_gray, R.drawable.ic_circle};
    public long turningInterval = 3000L;
    private final LinearLayout indicatorLayout;
    /**
     * Lets a turnPage run that is already executing see that turning stopped, so it skips
     * reposting.
     */
    private boolean turning;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (turning) {
                // Requests the position after the current one, animated: from 4 it asks for 5. Any
                // wrap-around is left to loopHelper.
                loopHelper.setCurrentItem(loopHelper.getCurrentPosition() + 1, true);
                // Reposting from inside the run keeps pages advancing every turningInterval until
                // stopTurning runs.
                postDelayed(this, turningInterval);
            }
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        LayoutConverientBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_converient_banner, this, true, BindingManager.getComponent());
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        indicatorLayout = binding.indicatorLayout;
        loopHelper.banner = this;
    }

    /** One dot per data item, the first selected. */
    public void setPageIndicator(int[] resIds) {
        indicatorResId = resIds;
        indicatorLayout.removeAllViews();
        // With no adapter yet the count is 0 and the dot row stays empty.
        int count = pageAdapter == null ? 0 : pageAdapter.itemCount;
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 0, 4, 0);
            // Only dot 0 starts selected with resIds[1]; every other dot gets resIds[0].
            dot.setImageResource(resIds[i == 0 ? 1 : 0]);
            indicatorLayout.addView(dot);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A position past the last dot leaves all dots unselected.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(indicatorResId[i == position ? 1 : 0]);
        }
    }

    public void startTurning(long interval) {
        // Clearing any pending run first keeps repeated calls from queuing two runnables.
        stopTurning();
        turningInterval = interval;
        turning = true;
        // The first turn comes after one full interval, not at once.
        postDelayed(turnPage, interval);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnPage);
    }
}
