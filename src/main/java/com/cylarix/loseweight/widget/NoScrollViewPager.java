/*
 * Acts as a ViewPager whose finger paging can be switched off through mScrollEnabled. Only the two
 * touch entry points are overridden, so setting pages from code still works while touch is
 * disabled.
 */
package com.cylarix.loseweight.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public final class NoScrollViewPager extends ViewPager {

    public boolean mScrollEnabled = true;

    public NoScrollViewPager(@NonNull Context context) {
        this(context, null);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean getMScrollEnabled() {
        return mScrollEnabled;
    }

    public final void setMScrollEnabled(boolean scrollEnabled) {
        mScrollEnabled = scrollEnabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(@Nullable MotionEvent event) {
        // When disabled, super is skipped, so the pager never intercepts a drag and touches go on
        // to its children.
        return mScrollEnabled ? super.onInterceptTouchEvent(event) : false;
    }


    @Override
    public final boolean onTouchEvent(@Nullable MotionEvent event) {
        // Returning false here also leaves the touch unconsumed, so it passes up to parent views.
        return mScrollEnabled ? super.onTouchEvent(event) : false;
    }
}
