/*
 * Binds the layout's views by mapping the inflated tree into a five-slot array and handing four of
 * those views to the LayoutLoadIssueBinding constructor. On the first bind it gives issueAction a
 * dp_24 rounded background filled with red_FF6698 through ViewStyleAdapter. mDirtyFlags, guarded
 * by the instance lock, is the only state: invalidateAll sets bit 0 and schedules a rebind, and
 * executeBindings clears the flags and styles only when that bit was set. No variables or
 * observable fields are tracked, so within this class only another invalidateAll sets the bit
 * again.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class LayoutLoadIssueBindingLandImpl extends LayoutLoadIssueBinding {

    /**
     * Slot 0 is the root and slot 1 is the tagged view that becomes issueAction, so the ids start
     * at slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.issue_iv, 2);
        sViewsWithIds.put(R.id.issue_title_tv, 3);
        sViewsWithIds.put(R.id.issue_message_tv, 4);
    }

    public LayoutLoadIssueBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root, issueAction and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutLoadIssueBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 4 comes before
        // slot 3.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Throws at construction when no component is given, instead of failing later when
        // executeBindings calls mBindingComponent.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.issueAction.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer set every bit. This call leaves only bit 0, the one
        // executeBindings tests, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so an invalidateAll arriving
            // in between is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                mBindingComponent.getDataBindingAdapter().setShapeBackground(
                    this.issueAction, 
                    this.issueAction.getResources().getDimension(R.dimen.dp_24), 
                    0f, 
                    0f, 
                    0f, 
                    0f, 
                    0, 
                    null, 
                    0, 
                    0, 
                    null, 
                    0f, 
                    getColorFromResource(this.issueAction, R.color.red_FF6698)
                );
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
