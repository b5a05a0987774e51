/*
 * Builds a LayoutLoadIssueBinding and gives its action TextView a shape background through
 * ViewStyleAdapter. Three views are found by id in slots 2 to 4. The action view in slot 1 has no
 * id entry, so mapBindings can fill it only from a binding tag on the view; the constructor then
 * clears that tag together with the root's. A DataBindingComponent is required, because
 * executeBindings reaches setShapeBackground through it whenever dirty bit 0x1 is set.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class LayoutLoadIssueBindingImpl extends LayoutLoadIssueBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this map because the action view is found by its tag, not by id.
        sViewsWithIds.put(R.id.issue_iv, 2);
        sViewsWithIds.put(R.id.issue_title_tv, 3);
        sViewsWithIds.put(R.id.issue_message_tv, 4);
    }

    public long mDirtyFlags;

    public LayoutLoadIssueBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // 5 slots: root, tagged action view, and the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutLoadIssueBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The base constructor takes image, message, title, action, so the slots are read in the
        // order 2, 4, 3, 1.
        super(
                bindingComponent, root,
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );
        this.mDirtyFlags = -1;
        // Throws at construction when bindingComponent is null, rather than failing later at the
        // first bind.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag that let mapBindings place the action view in slot 1.
        this.issueAction.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the bind that applies the background.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Under the lock so that the update does not interleave with the snapshot taken in
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; no variable affects the background.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the background is reapplied only after invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so an invalidateAll that
        // arrives during the bind sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is used. After construction the flags are 1, 1 & 0x1 != 0, so the
        // background is applied; a later bind with no invalidateAll in between sees 0 and skips
        // it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The first value is the dp_24 dimension converted to pixels by the view's resources,
            // and the last is the red_FF6698 colour resolved for the view; the zeros and nulls in
            // between are passed through unchanged.
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.issueAction, this.issueAction.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null,
                    0f, getColorFromResource(this.issueAction, R.color.red_FF6698));
        }
    }
}
