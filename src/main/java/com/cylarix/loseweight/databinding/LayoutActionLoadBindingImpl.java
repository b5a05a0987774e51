/*
 * Builds a LayoutActionLoadBinding from an inflated view tree. mapBindings collects the root and
 * three views with ids into a 4-slot array. The constructor passes the root as loadingLayout,
 * together with the progress views, to the base class, then schedules a bind. The dirty flags are
 * -1 at construction, become 1 after invalidateAll and drop to 0 when executeBindings runs; no
 * view value is ever written.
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

public class LayoutActionLoadBindingImpl extends LayoutActionLoadBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.progress_tv, 3);
    }

    /**
     * Set to -1 here and again in the constructor; in both cases invalidateAll then replaces it
     * with 1.
     */
    public long mDirtyFlags = -1;

    public LayoutActionLoadBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutActionLoadBindingImpl(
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
        // Clears the plain tag on the root, which is the same object as loadingLayout, after
        // mapBindings has used it.
        loadingLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written under this object's lock, so scheduling and binding on
        // different threads never interleave on it.
        synchronized (this) {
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; a bind writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
}
