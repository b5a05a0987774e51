/*
 * Builds a LayoutAreasFocused1Binding from an inflated ConstraintLayout. mapBindings fills an
 * 11-slot array with the root and ten views found by id. None of these views is stored: each is
 * cast to a local and dropped, so outside code reaches only the root through this binding. The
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

public class LayoutAreasFocused1BindingImpl extends LayoutAreasFocused1Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the indices read in the constructor; there is no
        // butt_anchor entry in this layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_iv, 1);
        sViewsWithIds.put(R.id.arms_anchor, 2);
        sViewsWithIds.put(R.id.arms_tv, 3);
        sViewsWithIds.put(R.id.butt_tv, 4);
        sViewsWithIds.put(R.id.breasts_anchor, 5);
        sViewsWithIds.put(R.id.breasts_tv, 6);
        sViewsWithIds.put(R.id.belly_anchor, 7);
        sViewsWithIds.put(R.id.belly_tv, 8);
        sViewsWithIds.put(R.id.legs_anchor, 9);
        sViewsWithIds.put(R.id.thighs_legs_tv, 10);
    }

    public long mDirtyFlags;

    public LayoutAreasFocused1BindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LayoutAreasFocused1BindingImpl(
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
        // Cast to View rather than Space, so any view type with id belly_anchor passes in slot 7.
        View bellyAnchor = (View) bindings[7];
        TextView bellyText = (TextView) bindings[8];
        // Slot 1 is body_iv; a null slot from a missing id passes every cast here without error.
        ImageView bodyImage = (ImageView) bindings[1];
        Space breastsAnchor = (Space) bindings[5];
        TextView breastsText = (TextView) bindings[6];
        TextView buttText = (TextView) bindings[4];
        Space legsAnchor = (Space) bindings[9];
        TextView thighsLegsText = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the -1 above into 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Locked so that it cannot interleave with executeBindings resetting the flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the only dirty bit; nothing else happens during a bind.
            mDirtyFlags = 0;
        }
    }
}
