/*
 * Binds a dialog layout with a ConstraintLayout root and styles three of its views through the
 * ViewStyleAdapter from the binding component. The public constructor gathers the layout's views
 * into a six-slot array. The private constructor keeps the ones it needs, clears their lookup tags
 * and marks everything dirty. executeBindings then applies the shape backgrounds once per
 * invalidation. The only shared state is mDirtyFlags, which is read and written under the object's
 * lock.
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

public class DialogUnlockCourseBindingImpl extends DialogUnlockCourseBinding  {

    /**
     * Gives the array slot for each view found by id; slots 0 to 2 are left for tagged views, so
     * six slots are needed in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unlock_iv, 3);
        sViewsWithIds.put(R.id.unlock_tv, 4);
        sViewsWithIds.put(R.id.message_tv, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogUnlockCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array: slot 0 holds the root layout, 1 and 2 the two text views
        // handed to the superclass, and 3 to 5 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogUnlockCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // executeBindings calls through mBindingComponent, so a component that supplies the style
        // adapter must be present before any pass runs.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.confirmTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The mDirtyFlags initializer has already run here, so this replaces its all-ones value
        // with bit 0, and the first pass applies every background.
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
        // Reading and clearing the flags in one locked step means an invalidateAll that arrives
        // during a pass sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.confirmTv, this.confirmTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, ViewDataBinding.getColorFromResource(this.confirmTv, R.color.red_FF6698));
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white));
            // Unlike the two calls above, the title passes gray_cc and dp_1 as the eleventh and
            // twelfth arguments and null as the last.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.titleTv, this.titleTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, ViewDataBinding.getColorFromResource(this.titleTv, R.color.gray_cc), this.titleTv.getResources().getDimension(R.dimen.dp_1), null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
