/*
 * Builds a LayoutAreasFocusedBinding from an inflated ConstraintLayout. mapBindings fills a
 * 12-slot array with the root and eleven views found by id. The base class keeps none of them:
 * every view, including all five anchors, is cast to a local and discarded, which only checks its
 * type. The constructor then clears the root's tag, links the root to the binding and schedules a
 * bind, whose sole effect is resetting the dirty flags.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

public class LayoutAreasFocusedBindingImpl extends LayoutAreasFocusedBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the indices cast in the constructor; unlike
        // LayoutAreasFocused1BindingImpl, this layout includes butt_anchor in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_iv, 1);
        sViewsWithIds.put(R.id.arms_anchor, 2);
        sViewsWithIds.put(R.id.arms_tv, 3);
        sViewsWithIds.put(R.id.butt_anchor, 4);
        sViewsWithIds.put(R.id.butt_tv, 5);
        sViewsWithIds.put(R.id.breasts_anchor, 6);
        sViewsWithIds.put(R.id.breasts_tv, 7);
        sViewsWithIds.put(R.id.belly_anchor, 8);
        sViewsWithIds.put(R.id.belly_tv, 9);
        sViewsWithIds.put(R.id.legs_anchor, 10);
        sViewsWithIds.put(R.id.thighs_legs_tv, 11);
    }

    public long mDirtyFlags;

    public LayoutAreasFocusedBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LayoutAreasFocusedBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent, root
        );
        this.mDirtyFlags = -1;
        // Views without fields, still cast to check their types
        Space armsAnchor = (Space) bindings[2];
        TextView armsText = (TextView) bindings[3];
        // Here belly_anchor must be a Space, whereas LayoutAreasFocused1BindingImpl accepts any
        // View for that id.
        Space bellyAnchor = (Space) bindings[8];
        TextView bellyText = (TextView) bindings[9];
        ImageView bodyImage = (ImageView) bindings[1];
        Space breastsAnchor = (Space) bindings[6];
        TextView breastsText = (TextView) bindings[7];
        Space buttAnchor = (Space) bindings[4];
        TextView buttText = (TextView) bindings[5];
        Space legsAnchor = (Space) bindings[10];
        // A slot left null by a missing id passes its cast, so only a wrong view type throws.
        TextView thighsLegsText = (TextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Under the lock so that a concurrent executeBindings cannot clear the flag
            // mid-update.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first bind runs, and again after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
