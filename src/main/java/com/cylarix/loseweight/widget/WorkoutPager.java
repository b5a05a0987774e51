/*
 * Turns a horizontal drag over the layout into at most one swipe per gesture and reports it
 * through OnLoopListener. onInterceptTouchEvent claims every touch, so all gestures go to
 * onTouchEvent. onTouchEvent records the down point and checks each move against the paging touch
 * slop. It fires onSwipe once the drag is clearly horizontal and the neighbouring item exists.
 * currentItem and itemCount decide which directions may fire, but swipe handling never changes
 * currentItem, so callers must set it. If the finger lifts or the gesture is cancelled with no
 * swipe handled, onReset is called instead.
 */
package com.cylarix.loseweight.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe-left/swipe-right to change workouts.
 */

public final class WorkoutPager extends FrameLayout {
    /**
     * Index of the shown item; swipe handling reads it to choose the neighbour and never writes
     * it.
     */
    public int currentItem;
    public int itemCount;

    public float downX; // Swipe starting position X, updated as it gets the position X value in the MotionEvent.ACTION_DOWN event
    public float downY; // Swipe starting position Y, updated as it gets the position Y value in the MotionEvent.ACTION_DOWN event
    public float moveX; // Updates the location X as it receives the location X value in the MotionEvent.ACTION_MOVE event
    public float moveY;

    public float swipeStartX; // When you swipe, mark its initial position X
    public boolean swiped; // Set once the current gesture has been handled as a swipe
    public boolean loopEnabled; // Whether touch events are handled at all

    public OnLoopListener onLoopListener;
    /**
     * Paging touch slop in pixels, scaled for the screen; a horizontal drag shorter than this is
     * not treated as a swipe.
     */
    public int touchSlop;

    public final int getCurrentItem() {
        return this.currentItem;
    }

    /**
     * Out-of-range values are ignored: with itemCount 5, setCurrentItem(5) or setCurrentItem(-1)
     * keeps the old index.
     */
    public final void setCurrentItem(int value) {
        if (value >= 0 && value < this.itemCount) {
            this.currentItem = value;
        }
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    /**
     * Does not clamp currentItem, so lowering the count can leave currentItem outside
     * 0..itemCount-1.
     */
    public final void setItemCount(int value) {
        this.itemCount = value;
    }

    public enum SwipeDirection {
        LEFT,
        RIGHT
    }

    /**
     * onSwipe fires at most once per gesture and only when the target item exists; onReset fires
     * on lift or cancel only when the gesture was not marked swiped.
     */
    public interface OnLoopListener {
        void onSwipe(SwipeDirection direction);
        void onReset();
    }

    /**
     * Returning true for every event sends all touches to onTouchEvent, so child views do not
     * receive them, even while loopEnabled is false.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "e");
        return true;
    }

    /**
     * Cases 0, 1, 2 and 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL; the down case
     * returns true so the rest of the gesture is delivered here.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        // While disabled no event is consumed and the listener is never called.
        if (!this.loopEnabled) {
            return false;
        }
        switch (event.getAction()) {
            case 0:
                this.swiped = false;
                this.downX = event.getX();
                this.downY = event.getY();
                break;
            case 1:
            case 3:
                // Clearing swipeStartX lets the next gesture swipe again.
                this.swipeStartX = 0.0F;
                if (!this.swiped) {
                    OnLoopListener listener = this.onLoopListener;
                    if (listener != null) {
                        listener.onReset();
                    }
                }
                break;
            case 2:
                this.moveX = event.getX();
                this.moveY = event.getY();
                // Moves outside the view's bounds are ignored. After a swipe sets swipeStartX to
                // downX, later moves in the same gesture fail the last test, which keeps it to one
                // swipe per gesture.
                if (!(this.moveX < 0.0F) && !(this.moveX > this.getWidth()) && !(this.moveY < 0.0F) && !(this.moveY > this.getHeight()) && this.downX != this.swipeStartX) {
                    float deltaX = Math.abs(this.moveX - this.downX);
                    float deltaY = Math.abs(this.moveY - this.downY);
                    // Vertical drags beyond the slop and horizontal drags under it are rejected.
                    // With slop 16, a down at (100, 50) and a move to (130, 60) give deltaX 30 and
                    // deltaY 10, so the drag passes.
                    if (deltaY > (float)this.touchSlop && deltaY > deltaX || deltaX < (float)this.touchSlop) {
                        return false;
                    }

                    OnLoopListener listener = this.onLoopListener;
                    if (listener != null) {
                        this.swipeStartX = this.downX;
                        SwipeDirection dir;
                        int nextItem;
                        this.swiped = true;
                        // A finger moving right targets the previous item (RIGHT), and moving left
                        // targets the next one (LEFT). In the example above moveX 130 > downX 100,
                        // so currentItem 3 targets 2.
                        if (this.moveX > this.downX) {
                            nextItem = this.getCurrentItem() - 1;
                        } else {
                            nextItem = this.getCurrentItem() + 1;
                        }

                        boolean inRange;
                        if (nextItem >= 0 && nextItem < this.itemCount) {
                            inRange = true;
                        } else {
                            inRange = false;
                        }

                        if (inRange) {
                            if (this.moveX > this.downX) {
                                dir = SwipeDirection.RIGHT;
                            } else {
                                dir = SwipeDirection.LEFT;
                            }

                            listener.onSwipe(dir);
                            return true;
                        }

                        // At either end the gesture is still marked swiped and consumed, so
                        // neither onSwipe nor onReset follows. For example, at currentItem 0 a
                        // right drag targets -1 and nothing is reported.
                        return true;
                    }
                    break;
                }

                return false;
        }

        return true;
    }

    public final void setEnableLoop(boolean enabled) {
        this.loopEnabled = enabled;
    }

    public final void setOnLoopListener(OnLoopListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onLoopListener = listener;
    }

    public WorkoutPager(Context context) {
        this(context, null, 0);
    }

    public WorkoutPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkoutPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The slop comes from the device's paging configuration, and touch handling starts
        // enabled.
        this.touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        this.loopEnabled = true;
    }
}
