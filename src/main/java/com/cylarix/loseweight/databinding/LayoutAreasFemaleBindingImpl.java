/*
 * Builds a LayoutAreasFemaleBinding from an inflated ConstraintLayout. mapBindings fills a 14-slot
 * array with the root in slot 0 and thirteen views with ids in slots 1 to 13. Six of these views
 * become base-class fields, and the seven Space anchors are only cast and then dropped. After that
 * the binding is marked dirty and a bind is scheduled. executeBindings does nothing beyond
 * resetting the dirty flags, since no data reaches these views.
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

public class LayoutAreasFemaleBindingImpl extends LayoutAreasFemaleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here decide where each view lands in the bindings array, and the super
        // call below must read exactly these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_iv, 1);
        sViewsWithIds.put(R.id.arms_anchor, 2);
        sViewsWithIds.put(R.id.arms_tv, 3);
        sViewsWithIds.put(R.id.butt_anchor, 4);
        sViewsWithIds.put(R.id.butt_hor_anchor, 5);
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

    public LayoutAreasFemaleBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // 14 slots: the root plus the thirteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutAreasFemaleBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The base constructor takes arms, belly, body, breasts, butt, thighs/legs, so the slots
        // are read in the order 3, 11, 1, 8, 6, 13.
        super(
                bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[11],
                (ImageView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[13]
        );
        // -1 sets every bit; invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1;
        // Views without fields, still cast to check their types
        Space armsAnchor = (Space) bindings[2];
        // Like the cast above, each of these passes on null, so an id missing from the layout
        // leaves its slot null instead of throwing.
        Space bellyAnchor = (Space) bindings[9];
        Space bellyHorAnchor = (Space) bindings[10];
        Space breastsAnchor = (Space) bindings[7];
        Space buttAnchor = (Space) bindings[4];
        Space buttHorAnchor = (Space) bindings[5];
        Space legsAnchor = (Space) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Associates the root with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Taken under the lock so that it cannot race with executeBindings clearing the flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first bind, and again after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
