/*
 * Builds a LayoutActionLoadBinding from a view tree with the same three ids and the same 4-slot
 * layout as LayoutActionLoadBindingImpl. The root in slot 0 becomes loadingLayout, slots 3 and 2
 * become the progress text and view, and slot 1 is only type-checked as a FrameLayout. The
 * constructor clears the root's tag, links the root to this binding and schedules a bind. Binding
 * only moves the dirty flags from 1 back to 0.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.LoadLayout;
import com.cylarix.loseweight.widget.ProgressView;

public class LayoutActionLoadBindingLandImpl extends LayoutActionLoadBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.progress_tv, 3);
    }

    /**
     * Defaults to 0 until the constructor sets -1, and invalidateAll at once turns that into 1.
     */
    public long mDirtyFlags;

    public LayoutActionLoadBindingLandImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // Slots: 0 root, 1 loading_layout, 2 progress_view, 3 progress_tv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutActionLoadBindingLandImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent, root,
                (LoadLayout) bindings[0],
                (TextView) bindings[3],
                (ProgressView) bindings[2]
        );
        this.mDirtyFlags = -1;
        // View without a field, still cast to check its type
        FrameLayout loadingFrame = (FrameLayout) bindings[1];
        // loadingLayout is the root from slot 0, so this clears the root's tag.
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Under the lock so that a concurrent executeBindings cannot reset the flag halfway
            // through.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the pending flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
