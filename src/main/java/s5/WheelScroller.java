package s5;

import android.content.Context;
import android.view.VelocityTracker;
import android.widget.Scroller;

import com.cylarix.loseweight.widget.wheel.WheelView;

/**
 * The scroll state of a WheelView: scrollOffset is the distance in pixels from row 0, so row i sits
 * at i × itemHeight. A wheel that is not cyclic stops at its first and last rows.
 */
public class WheelScroller extends Scroller {
    public final WheelView wheelView;
    public boolean scrolling;
    public boolean scrollingPerformed;
    public int scrollOffset;
    public float lastTouchY;
    public VelocityTracker velocityTracker;
    public OnWheelChangedListener onWheelChangedListener;
    private int currentIndex;

    public WheelScroller(Context context, WheelView wheelView) {
        super(context);
        this.wheelView = wheelView;
    }

    public void reset() {
        forceFinished(true);
        scrolling = false;
        scrollingPerformed = false;
        scrollOffset = 0;
        currentIndex = 0;
    }

    /** The row at the top edge of the centre band (truncated, as onDraw pairs it with offset % itemHeight). */
    public int getItemIndex() {
        int itemHeight = wheelView.itemHeight;
        return itemHeight == 0 ? 0 : scrollOffset / itemHeight;
    }

    /** The row nearest the centre band, wrapped on a cyclic wheel and kept within the rows otherwise. */
    public int getCurrentIndex() {
        int itemHeight = wheelView.itemHeight;
        int count = wheelView.getCount();
        if (itemHeight == 0 || count == 0) {
            return 0;
        }
        int index = Math.round((float) scrollOffset / itemHeight);
        if (wheelView.cyclic) {
            int mod = index % count;
            return mod < 0 ? mod + count : mod;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    /** Moves by dy pixels; the listener hears of a row change only while the user is scrolling. */
    public void doScroll(int dy) {
        scrollOffset += dy;
        if (!wheelView.cyclic) {
            int max = Math.max(0, (wheelView.getCount() - 1) * wheelView.itemHeight);
            scrollOffset = Math.max(0, Math.min(scrollOffset, max));
        }
        int index = getCurrentIndex();
        if (index != currentIndex) {
            int oldIndex = currentIndex;
            currentIndex = index;
            if (scrollingPerformed && onWheelChangedListener != null) {
                onWheelChangedListener.onChanged(wheelView, oldIndex, index);
            }
        }
    }

    /** Starts a short scroll that settles the nearest row in the centre band. */
    public void justify() {
        int itemHeight = wheelView.itemHeight;
        if (itemHeight == 0) {
            return;
        }
        int dy = Math.round((float) scrollOffset / itemHeight) * itemHeight - scrollOffset;
        if (dy != 0) {
            startScroll(0, scrollOffset, 0, dy, 200);
            scrolling = true;
            wheelView.postInvalidate();
        }
    }
}
