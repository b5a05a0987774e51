/*
 * Binds the video layout's ten slots and, on a full rebind, asks the ViewStyleAdapter to draw a
 * fixed background on noticeLayout. The constructor requires a binding component, clears the tags
 * of the two tag-located views and sets the dirty bit through invalidateAll. executeBindings
 * copies and zeroes the flags under the lock and applies the background only when bit 0x1 is set.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.ActionNoticeProgress;
import com.cylarix.loseweight.widget.MediaController;

import adapter.ViewStyleAdapter;

/**
 * Binds the video layout; its only step sets a fixed background on noticeLayout.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 9 come from ids. Slots 0 (root) and 1 (noticeLayout) are found by tag, which
        // is why both tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 2);
        sViewsWithIds.put(R.id.name_layout, 3);
        sViewsWithIds.put(R.id.next_tv, 4);
        sViewsWithIds.put(R.id.action_name_tv, 5);
        sViewsWithIds.put(R.id.go_tv, 6);
        sViewsWithIds.put(R.id.an_progress, 7);
        sViewsWithIds.put(R.id.an_progress_tv, 8);
        sViewsWithIds.put(R.id.media_controller, 9);
    }

    // dirty flags
    public  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, noticeLayout, and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ActionNoticeProgress) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (MediaController) bindings[9]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Throws when no component was supplied, because executeBindings calls
        // mBindingComponent.getDataBindingAdapter() without a null check.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.noticeLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests; assigning it also discards the
                // all-ones starting value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        // The copy is taken under the lock so an invalidateAll arriving after the reset schedules
        // another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Every argument is a constant, so each pass draws the same background; it runs again
            // only after invalidateAll.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.noticeLayout, 0f, 0f, 0f, 0f, 0f, 0, null, -1006632960, 270, null, 0f, null);
        }
    }
}
