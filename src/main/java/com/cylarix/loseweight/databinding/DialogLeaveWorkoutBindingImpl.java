/*
 * Styles three views with shape backgrounds through the ViewStyleAdapter: the ConstraintLayout
 * root at index 0, and the title and message TextViews taken from indices 1 and 2 for the super
 * constructor. The constructor clears the three tags and calls invalidateAll, which sets the
 * single dirty bit 0x1 and requests a rebind. executeBindings applies all three backgrounds in one
 * pass whenever that bit was set.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class DialogLeaveWorkoutBindingImpl extends DialogLeaveWorkoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.message_tv, 4);
    }
    
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    public  long dirtyFlags = -1L;
    public DialogLeaveWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5 , null, sViewsWithIds));
    }
    private DialogLeaveWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[1])
            , ((TextView) bindings[2])
            );
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.titleTv.setTag(null);
        this.messageTv.setTag(null);
        // mboundView0 is assigned only here, after super returns, because Java allows no field
        // assignment before the base constructor has run.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // The lock stops invalidateAll on another thread from setting a bit between the read and
        // the reset, where it would be lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // titleTv gets dp_18 in the first float slot and red_FF6698 as the final argument.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.titleTv, this.titleTv.getResources().getDimension(R.dimen.dp_18), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.titleTv, R.color.red_FF6698));
            // messageTv gets the same dp_18 first slot, plus gray_cc and a dp_1 dimension, and
            // leaves the final slot null.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.messageTv, this.messageTv.getResources().getDimension(R.dimen.dp_18), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, getColorFromResource(this.messageTv, R.color.gray_cc), this.messageTv.getResources().getDimension(R.dimen.dp_1), null);
            // The root uses dp_20 in the first slot and white as the final argument, so its shape
            // differs from the dp_18 of the two TextViews.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dp_20), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.mboundView0, R.color.white));
        }
    }
}
