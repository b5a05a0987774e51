package s5;

import android.content.Context;
import android.view.VelocityTracker;
import android.widget.Scroller;

import com.cylarix.loseweight.widget.wheel.WheelView;

/**
 * Scroll state of a WheelView: scrollOffset is the distance scrolled in pixels, one item being
 * wheelView.itemHeight. The listener hears of index changes only while the user scrolls, so that
 * setting an item from code does not call it.
 */
public class WheelScroller extends Scroller {
    public boolean scrolling;
    public boolean scrollingPerformed;
    public int scrollOffset;
    public final WheelView wheelView;
    public VelocityTracker velocityTracker;
    public float lastTouchY;
    public OnWheelChangedListener onWheelChangedListener;

    public WheelScroller(Context context, WheelView wheelView) {
        super(context);
        this.wheelView = wheelView;
    }

    public void reset() {
        scrolling = false;
        scrollingPerformed = false;
        scrollOffset = 0;
        forceFinished(true);
    }

    /** The item at the top of the centre row, which may lie outside the items. */
    public int getItemIndex() {
        int itemHeight = wheelView.itemHeight;
        return itemHeight == 0 ? 0 : Math.floorDiv(scrollOffset, itemHeight);
    }

    /** The item shown in the centre row: wrapped on a cyclic wheel, else clamped; -1 when empty. */
    public int getCurrentIndex() {
        int count = wheelView.items.size();
        if (count == 0) {
            return -1;
        }
        int index = getItemIndex();
        if (wheelView.cyclic) {
            return Math.floorMod(index, count);
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public void doScroll(int dy) {
        int oldIndex = getCurrentIndex();
        scrollOffset += dy;
        if (!wheelView.cyclic) {
            int max = Math.max(0, (wheelView.items.size() - 1) * wheelView.itemHeight);
            scrollOffset = Math.max(0, Math.min(max, scrollOffset));
        }
        int newIndex = getCurrentIndex();
        if (oldIndex != newIndex && scrollingPerformed && onWheelChangedListener != null) {
            onWheelChangedListener.onChanged(wheelView, oldIndex, newIndex);
        }
    }

    /** Scrolls to the nearest row. */
    public void justify() {
        int itemHeight = wheelView.itemHeight;
        int rest = itemHeight == 0 ? 0 : Math.floorMod(scrollOffset, itemHeight);
        if (rest == 0) {
            scrolling = false;
            return;
        }
        int dy = rest * 2 < itemHeight ? -rest : itemHeight - rest;
        startScroll(0, scrollOffset, 0, dy);
        scrolling = true;
        wheelView.invalidate();
    }
}
