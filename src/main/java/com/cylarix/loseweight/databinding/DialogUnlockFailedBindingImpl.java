/*
 * Binds the unlock-failed dialog layout and gives four of its views shape backgrounds through
 * ViewStyleAdapter. The views are collected into seven slots, kept or discarded by index, stripped
 * of their lookup tags, and then a pass is scheduled. Each later pass takes the dirty flags under
 * lock and restyles the views only when bit 0 is set.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class DialogUnlockFailedBindingImpl extends DialogUnlockFailedBinding  {

    /**
     * Views found by id go to slots 4 to 6, which leaves slots 0 to 3 for tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unlock_iv, 4);
        sViewsWithIds.put(R.id.unlock_tv, 5);
        sViewsWithIds.put(R.id.message_tv, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogUnlockFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: four tagged views and three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogUnlockFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass parameter order, cancelTv comes from slot 3, confirmTv from
        // slot 1 and messageTv from slot 2.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The style calls in executeBindings go through mBindingComponent, so it must be set.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.cancelTv.setTag(null);
        this.confirmTv.setTag(null);
        this.messageTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the styles are applied on the first pass.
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
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success without storing anything, because the class holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together, so flags raised after this point survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0 is the only flag this class ever sets, so a pass either restyles all four views or
        // does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // cancelTv passes gray_cc and dp_1 as the eleventh and twelfth arguments with null
            // last; the other three pass null and 0f there and a colour last.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.cancelTv, this.cancelTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, ViewDataBinding.getColorFromResource(this.cancelTv, R.color.gray_cc), this.cancelTv.getResources().getDimension(R.dimen.dp_1), null);
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.confirmTv, this.confirmTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, ViewDataBinding.getColorFromResource(this.confirmTv, R.color.red_FF6698));
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.messageTv, this.messageTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, ViewDataBinding.getColorFromResource(this.messageTv, R.color.red_FF6698));
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
