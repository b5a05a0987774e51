/*
 * Binds the favourites layout: the constructor maps 6 views, hands four to the base class and
 * marks the binding dirty. The pending rebind then styles the empty-state tip text through the
 * component's ViewStyleAdapter. No variables or observable fields exist, so only invalidateAll
 * sets the dirty bit.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.LoadLayout;

import adapter.ViewStyleAdapter;

public class ActivityFavoriteBindingImpl extends ActivityFavoriteBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title_bar is mapped to slot 2 but not exposed as a field.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.load_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
    }

    public ActivityFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the tagged tip text at 1, and ids at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor: empty layout, load layout, tip text, list.
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (LoadLayout) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // A binding component is needed, because executeBindings reads its data binding adapter.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.emptyTipTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the tip is styled on the first rebind.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The tip gets dp_24 first and red_FF6698 last, the same as the course detail bottom
            // text.
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.emptyTipTv, this.emptyTipTv.getResources().getDimension(R.dimen.dp_24), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, ViewDataBinding.getColorFromResource(this.emptyTipTv, R.color.red_FF6698));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
