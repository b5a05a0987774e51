/*
 * Binds the upgrade dialog layout, whose root is a LinearLayout, and styles three of its views.
 * Views are gathered into five slots and assigned to fields by index. The constructor clears their
 * tags, registers the binding on the root and marks bit 0 dirty. executeBindings consumes that bit
 * under lock and applies the backgrounds through the component's ViewStyleAdapter.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class DialogUpgradeBindingImpl extends DialogUpgradeBinding  {

    /**
     * title_tv and message_tv are found by id into slots 3 and 4; slots 0 to 2 are tagged views,
     * which gives five slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.message_tv, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In superclass parameter order, messageTv comes from slot 4, cancelTv from 1, titleTv
        // from 3 and confirmTv from 2, so the title and message are found by id.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mBindingComponent is dereferenced for every style call, so a component must be present.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.cancelTv.setTag(null);
        this.confirmTv.setTag(null);
        // The root layout sits in slot 0 and is kept here because it also receives a background.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass styles everything because bit 0 is set here.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent invalidateAll from being lost.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.cancelTv, this.cancelTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, ViewDataBinding.getColorFromResource(this.cancelTv, R.color.gray_cc), this.cancelTv.getResources().getDimension(R.dimen.dp_1), null);
            // confirmTv gets a literal colour int rather than a resource lookup, so its colour
            // stays the same whatever the resources define.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.confirmTv, this.confirmTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, -11896609);
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
