/*
 * Builds a LayoutAreasMaleBinding from an inflated ConstraintLayout. mapBindings fills a 14-slot
 * array with the root and thirteen views found by id. Six views become base-class fields, and
 * seven Space anchors are cast and dropped. Compared with the female layout, this one has
 * arms_hor_anchor and no butt_hor_anchor, which shifts the slots of arms_tv and butt_anchor. The
 * constructor then clears the root's tag, links the root to the binding and schedules a bind,
 * which only resets the dirty flags.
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

public class LayoutAreasMaleBindingImpl extends LayoutAreasMaleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must agree with the indices read in the super call and in the
        // casts below; here arms_tv is slot 4, not 3 as in the female layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_iv, 1);
        sViewsWithIds.put(R.id.arms_anchor, 2);
        sViewsWithIds.put(R.id.arms_hor_anchor, 3);
        sViewsWithIds.put(R.id.arms_tv, 4);
        sViewsWithIds.put(R.id.butt_anchor, 5);
        sViewsWithIds.put(R.id.butt_tv, 6);
        sViewsWithIds.put(R.id.breasts_anchor, 7);
        sViewsWithIds.put(R.id.breasts_tv, 8);
        sViewsWithIds.put(R.id.belly_anchor, 9);
        sViewsWithIds.put(R.id.belly_hor_anchor, 10);
        sViewsWithIds.put(R.id.belly_tv, 11);
        sViewsWithIds.put(R.id.legs_anchor, 12);
        sViewsWithIds.put(R.id.thighs_legs_tv, 13);
    }

    public long mDirtyFlags;

    public LayoutAreasMaleBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // 14 slots: the root plus the thirteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutAreasMaleBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The base constructor takes arms, belly, body, breasts, butt, thighs/legs, so the slots
        // are read in the order 4, 11, 1, 8, 6, 13.
        super(
                bindingComponent, root,
                (TextView) bindings[4],
                (TextView) bindings[11],
                (ImageView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[13]
        );
        this.mDirtyFlags = -1;
        // Views without fields, still cast to check their types
        Space armsAnchor = (Space) bindings[2];
        // Slot 3 holds arms_hor_anchor, an anchor the female layout does not have.
        Space armsHorAnchor = (Space) bindings[3];
        Space bellyAnchor = (Space) bindings[9];
        Space bellyHorAnchor = (Space) bindings[10];
        Space breastsAnchor = (Space) bindings[7];
        Space buttAnchor = (Space) bindings[5];
        Space legsAnchor = (Space) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the -1 above to 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Locked so that it cannot race with executeBindings clearing the flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first bind, and after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the views keep whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
}
