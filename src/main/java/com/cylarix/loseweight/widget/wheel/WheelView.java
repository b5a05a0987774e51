/*
 * Vertical wheel picker that holds a list of text items and reads its look from XML attributes.
 * Scroll position lives in a WheelScroller that shares state with this view through public fields
 * on both sides. onMeasure splits the content into three bands: top, a centre band one item high,
 * and bottom. onDraw walks the indices around the scroller's current item and has drawItem paint
 * each one, using the selected paint inside the centre band and the normal paint outside it.
 * onTouchEvent turns drags and flings into scroller moves, and computeScroll advances a fling
 * frame by frame, then justifies. Changing the items or cyclic mode resets the scroller and
 * redraws.
 */
package com.cylarix.loseweight.widget.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.cylarix.loseweight.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import s5.OnWheelChangedListener;
import s5.WheelScroller;


public class WheelView extends View {
    public Paint backgroundPaint;
    /**
     * bottomRect, centerRect and topRect are created in onMeasure, so onDraw and drawItem rely on
     * a measure pass having run first.
     */
    public Rect bottomRect;
    public Rect centerRect;
    /**
     * When true, getItemText wraps any index around the list instead of returning null.
     */
    public boolean cyclic;
    public Paint dividerPaint;
    /**
     * Pixel height of one row; the scroller reads it back through its wheelView reference.
     */
    public int itemHeight;
    public final ArrayList<CharSequence> items = new ArrayList<>();
    public int prefWidth;
    public TextPaint selectedTextPaint;
    public WheelScroller scroller;
    public TextPaint textPaint;
    public Rect topRect;
    /**
     * Number of rows shown; the constructor forces it to be odd, e.g. 4 becomes 5.
     */
    public int visibleCount;

    public WheelView(Context context) {
        this(context, (AttributeSet) null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The numeric indices are positions in the R.styleable.WheelView array and must follow its
        // declared order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        boolean cyclic = array.getBoolean(0, false);
        // Defaults to 5 rows; width and item height default to 0, and an item height of 0 makes
        // the preferred height just the padding.
        int visibleCount = array.getInt(4, 5);
        int prefWidth = array.getDimensionPixelOffset(6, 0);
        int itemHeight = array.getDimensionPixelOffset(5, 0);
        int textSize = array.getDimensionPixelSize(9, 0);
        // When an attribute is absent, colours fall back to app colour resources.
        int textColor = array.getColor(8, resolveColor(R.color.gray_999));
        int selectedTextColor = array.getColor(7, resolveColor(R.color.black_333));
        int dividerColor = array.getColor(1, resolveColor(R.color.transparent));
        int bgColor = array.getColor(3, resolveColor(R.color.transparent));
        CharSequence[] entries = array.getTextArray(2);
        // Every attribute is read before recycle, since the TypedArray must not be used after it.
        array.recycle();
        this.cyclic = cyclic;
        // an odd count keeps the selected item in the middle
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        this.prefWidth = prefWidth;
        this.itemHeight = itemHeight;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize((float) textSize);
        this.textPaint.setColor(textColor);
        this.selectedTextPaint = new TextPaint();
        this.selectedTextPaint.setAntiAlias(true);
        this.selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        this.selectedTextPaint.setTextSize((float) textSize);
        this.selectedTextPaint.setColor(selectedTextColor);
        this.dividerPaint = new Paint();
        this.dividerPaint.setAntiAlias(true);
        this.dividerPaint.setStrokeWidth(0.0f);
        this.dividerPaint.setColor(dividerColor);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setColor(bgColor);
        if (entries != null && entries.length > 0) {
            this.items.addAll(Arrays.asList(entries));
        }
        // Created last and given this view; the scroller reads itemHeight and calls invalidate
        // through that reference.
        this.scroller = new WheelScroller(context, this);
    }

    public final int resolveColor(int colorRes) {
        return getResources().getColor(colorRes);
    }

    public final void reset() {
        this.items.clear();
        this.scroller.reset();
        invalidate();
    }

    /**
     * Returns null for any index outside the list, including when the list is empty.
     */
    public CharSequence getCurrentItem() {
        int index = getCurrentIndex();
        return (index < 0 || index >= this.items.size()) ? null : this.items.get(index);
    }

    public int getCurrentIndex() {
        return this.scroller.getCurrentIndex();
    }

    public void setTextSize(int size) {
        this.textPaint.setTextSize((float) size);
        this.selectedTextPaint.setTextSize((float) size);
        invalidate();
    }

    public float getTextSize() {
        return this.textPaint.getTextSize();
    }

    public int getTextColor() {
        return this.textPaint.getColor();
    }

    public void setTextColor(int textColor) {
        this.textPaint.setColor(textColor);
        invalidate();
    }

    public int getSelectedTextColor() {
        return this.selectedTextPaint.getColor();
    }

    public void setSelectedTextColor(int seletedTextColor) {
        this.selectedTextPaint.setColor(seletedTextColor);
        invalidate();
    }

    /**
     * Typeface setters do not invalidate, so the change shows on the next redraw.
     */
    public void setTypeface(Typeface tf) {
        this.textPaint.setTypeface(tf);
    }

    public void setSelectTypeface(Typeface tf) {
        this.selectedTextPaint.setTypeface(tf);
    }

    /**
     * indexOf matches by equals and takes the first match; an item not in the list leaves the
     * position unchanged.
     */
    public void setCurrentItem(CharSequence item) {
        if (this.items != null) {
            int index = this.items.indexOf(item);
            if (index >= 0) {
                scrollToIndex(index);
            }
        }
    }

    /**
     * No range check is done here; the index goes straight to scrollToIndex.
     */
    public void setCurrentIndex(int index) {
        scrollToIndex(index);
    }

    /**
     * Replaces the items, resets the scroller and redraws; null or empty input leaves an empty
     * wheel.
     */
    public void setEntries(CharSequence... entries) {
        this.items.clear();
        if (entries != null && entries.length > 0) {
            Collections.addAll(this.items, entries);
        }
        this.scroller.reset();
        invalidate();
    }

    public void setEntries(Collection<? extends CharSequence> entries) {
        this.items.clear();
        if (entries != null && entries.size() > 0) {
            this.items.addAll(entries);
        }
        this.scroller.reset();
        invalidate();
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * The scroller is reset because offsets from the old mode may not fit the new one.
     */
    public void setCyclic(boolean isCyclic) {
        this.cyclic = isCyclic;
        this.scroller.reset();
        invalidate();
    }

    /**
     * In cyclic mode, Java's signed remainder is corrected to wrap. With 5 items, index -1 gives
     * mod -1 and then 4, and index 7 gives 2. In non-cyclic mode an out-of-range index returns
     * null, so drawItem draws nothing for it.
     */
    public final CharSequence getItemText(int index) {
        int count = this.items.size();
        if (count == 0) {
            return null;
        }
        if (this.cyclic) {
            int mod = index % count;
            return this.items.get(mod < 0 ? mod + count : mod);
        } else if (index < 0 || index >= count) {
            return null;
        } else {
            return this.items.get(index);
        }
    }

    /**
     * Rows times row height plus padding, e.g. 5 × 60 = 300 px.
     */
    public int getPrefHeight() {
        return getPaddingBottom() + getPaddingTop() + (this.visibleCount * this.itemHeight);
    }

    public int getPrefWidth() {
        return getPaddingLeft() + getPaddingRight() + this.prefWidth;
    }

    /**
     * Flat drawing: itemY is the item's pixel distance from the centre, and baseY centres the
     * glyphs vertically on that point.
     */
    public void drawItem(Canvas canvas, int index, int offset) {
        CharSequence itemText = getItemText(index);
        if (itemText != null) {
            int centerX = this.centerRect.centerX();
            int centerY = this.centerRect.centerY();
            int itemY = ((index - this.scroller.getItemIndex()) * this.itemHeight) - offset;
            Paint.FontMetrics fm = this.textPaint.getFontMetrics();
            int baseY = (int) ((fm.top + fm.bottom) / 2.0f);
            // An item straddling a band edge is drawn twice, each copy clipped to its band, so the
            // part inside the centre band uses the selected colour and the rest uses the normal
            // colour.
            if (itemY > 0 && itemY < this.itemHeight) {
                canvas.save();
                canvas.clipRect(this.centerRect);
                canvas.drawText(itemText, 0, itemText.length(), (float) centerX, (float) ((centerY + itemY) - baseY), this.selectedTextPaint);
                canvas.restore();
                canvas.save();
                canvas.clipRect(this.bottomRect);
                canvas.drawText(itemText, 0, itemText.length(), (float) centerX, (float) ((centerY + itemY) - baseY), this.textPaint);
                canvas.restore();
            } else if (itemY >= this.itemHeight) {
                canvas.save();
                canvas.clipRect(this.bottomRect);
                canvas.drawText(itemText, 0, itemText.length(), (float) centerX, (float) ((centerY + itemY) - baseY), this.textPaint);
                canvas.restore();
            } else if (itemY < 0 && itemY > (-this.itemHeight)) {
                canvas.save();
                canvas.clipRect(this.centerRect);
                canvas.drawText(itemText, 0, itemText.length(), (float) centerX, (float) ((centerY + itemY) - baseY), this.selectedTextPaint);
                canvas.restore();
                canvas.save();
                canvas.clipRect(this.topRect);
                canvas.drawText(itemText, 0, itemText.length(), (float) centerX, (float) ((centerY + itemY) - baseY), this.textPaint);
                canvas.restore();
            } else if (itemY <= (-this.itemHeight)) {
                canvas.save();
                canvas.clipRect(this.topRect);
                canvas.drawText(itemText, 0, itemText.length(), (float) centerX, (float) ((centerY + itemY) - baseY), this.textPaint);
                canvas.restore();
            } else {
                canvas.save();
                canvas.clipRect(this.centerRect);
                canvas.drawText(itemText, 0, itemText.length(), (float) centerX, (float) ((centerY + itemY) - baseY), this.selectedTextPaint);
                canvas.restore();
            }
        }
    }

    /**
     * The framework calls this during redraws. While a fling runs, the scroller advances and the
     * change since scrollOffset is applied. Another frame is then requested, until the fling ends
     * and justify snaps to a row.
     */
    @Override
    public final void computeScroll() {
        WheelScroller scroller = this.scroller;
        if (scroller.scrolling) {
            scroller.scrolling = scroller.computeScrollOffset();
            // Passes the difference between the fling's current y and scrollOffset to doScroll.
            scroller.doScroll(scroller.getCurrY() - scroller.scrollOffset);
            if (scroller.scrolling) {
                scroller.wheelView.postInvalidate();
            } else {
                scroller.justify();
                if (!scroller.scrolling) {
                    // scrollingPerformed is cleared only if justify did not start a new scroll.
                    scroller.scrollingPerformed = false;
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawRect(this.centerRect, this.backgroundPaint);
        int index = this.scroller.getItemIndex();
        int itemHeight = this.scroller.wheelView.itemHeight;
        // part of an item that is scrolled past the current index
        int scrollOffset = itemHeight == 0 ? 0 : this.scroller.scrollOffset % itemHeight;
        int halfVisible = this.visibleCount / 2;
        int startIndex = index - halfVisible;
        // With 5 rows and index 10: offset 0 draws 8..12, a positive offset draws 8..13, and a
        // negative one draws 7..12. The extra item covers the partly shown row.
        if (scrollOffset < 0) {
            startIndex--;
            index += halfVisible;
        } else if (scrollOffset > 0) {
            index += halfVisible + 1;
        } else {
            index += halfVisible;
        }
        for (int currentIndex = startIndex; currentIndex <= index; currentIndex++) {
            drawItem(canvas, currentIndex, scrollOffset);
        }
        // The divider lines are drawn after the items, so they sit on top of the text.
        canvas.drawLine(this.centerRect.left, this.centerRect.top, this.centerRect.right, this.centerRect.top, this.dividerPaint);
        canvas.drawLine(this.centerRect.left, this.centerRect.bottom, this.centerRect.right, this.centerRect.bottom, this.dividerPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int left;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An EXACTLY dimension takes the given size; any other mode uses the preferred size.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize);
        } else if (widthMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, getPrefHeight());
        } else if (heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(getPrefWidth(), heightSize);
        } else {
            setMeasuredDimension(getPrefWidth(), getPrefHeight());
        }
        left = getPaddingLeft();
        int right = getMeasuredWidth() - getPaddingRight();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        // The rects are rebuilt on every measure. The centre band spans itemHeight/2 on each side
        // of the middle, so an odd height such as 61 gives 30 above and 30 below.
        int centerY = (top + bottom) / 2;
        this.centerRect = new Rect();
        this.centerRect.left = left;
        this.centerRect.right = right;
        this.centerRect.top = centerY - (this.itemHeight / 2);
        this.centerRect.bottom = (this.itemHeight / 2) + centerY;
        this.topRect = new Rect();
        this.topRect.left = left;
        this.topRect.right = right;
        this.topRect.top = top;
        this.topRect.bottom = centerY - (this.itemHeight / 2);
        this.bottomRect = new Rect();
        this.bottomRect.left = left;
        this.bottomRect.right = right;
        this.bottomRect.top = (this.itemHeight / 2) + centerY;
        this.bottomRect.bottom = bottom;
    }

    /**
     * Always returns true, so the view receives the whole gesture. Every event also goes into the
     * velocity tracker, which is obtained lazily.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        WheelScroller scroller = this.scroller;
        scroller.scrollingPerformed = true;
        if (scroller.velocityTracker == null) {
            scroller.velocityTracker = VelocityTracker.obtain();
        }
        scroller.velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.lastTouchY = event.getY();
                // A touch stops any running fling, so the wheel holds still under the finger.
                scroller.forceFinished(true);
                scroller.scrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // dy is truncated and lastTouchY advances by dy only, so fractions carry over,
                // e.g. a 10.7 px move scrolls 10 and keeps 0.7 for the next event.
                int dy = (int) (y - scroller.lastTouchY);
                if (dy != 0) {
                    // Sign is flipped, so moving the finger down lowers the offset and shows
                    // earlier items.
                    scroller.doScroll(-dy);
                    scroller.wheelView.invalidate();
                }
                scroller.lastTouchY += dy;
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second; the fling starts from scrollOffset with the
                // velocity negated like the drag, and has no bounds.
                scroller.velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = scroller.velocityTracker.getYVelocity();
                // Any nonzero velocity starts a fling; zero velocity goes straight to snapping
                // with justify.
                if (Math.abs(yVelocity) > 0.0f) {
                    scroller.scrolling = true;
                    scroller.fling(0, scroller.scrollOffset, 0, (int) -yVelocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    scroller.wheelView.invalidate();
                } else {
                    scroller.justify();
                }
                // fall through: the tracker is released after up as after cancel
            case MotionEvent.ACTION_CANCEL:
                VelocityTracker tracker = scroller.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    scroller.velocityTracker = null;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Jumps without animation to offset index × itemHeight, e.g. index 3, height 60 and offset 100
     * give a dy of 80.
     */
    public final void scrollToIndex(int index) {
        WheelScroller scroller = this.scroller;
        int h = scroller.wheelView.itemHeight;
        int dy = (index * h) - scroller.scrollOffset;
        if (dy != 0) {
            scroller.doScroll(dy);
            scroller.wheelView.invalidate();
        }
    }

    /**
     * The listener is kept on the scroller, which holds the position changes.
     */
    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.scroller.onWheelChangedListener = listener;
    }

    public OnWheelChangedListener getOnWheelChangedListener() {
        return this.scroller.onWheelChangedListener;
    }
}
