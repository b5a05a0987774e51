/*
 * Binds the weight dialog layout and styles its divider, dot label and root through
 * ViewStyleAdapter. Nine slots are filled from tags and ids. The constructor picks out the wheels
 * and labels by index, clears tags on the tagged views and schedules a first pass. Later passes
 * restyle only while bit 0 of mDirtyFlags, shared under the object's lock, is set.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class DialogWeightBindingImpl extends DialogWeightBinding  {

    /**
     * Six views are found by id into slots 3 to 8; slots 0 to 2 hold tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.number_wv, 5);
        sViewsWithIds.put(R.id.dot_tv, 6);
        sViewsWithIds.put(R.id.decimal_wv, 7);
        sViewsWithIds.put(R.id.unit_tv, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View divider;

    public DialogWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: three tagged views and six found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By superclass order, closeIv is slot 3, decimalWheel 7, numberWheel 5, dotTv 2, titleTv
        // 4 and unitTv 8.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (com.cylarix.loseweight.widget.wheel.Wheel3DView) bindings[7]
            , (com.cylarix.loseweight.widget.wheel.Wheel3DView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        // dotTv is the only superclass view taken from the tagged slots 0 to 2, so it is the only
        // one whose tag is cleared.
        this.dotTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The divider in slot 1 is kept only in this class because only the styling pass uses it.
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first pass styles all three views.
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
            // Taking and resetting the flags together lets a later invalidateAll schedule another
            // pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // The divider uses dp_12 instead of dp_24 and a literal colour int rather than a
            // resource colour.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.divider, this.divider.getResources().getDimension(R.dimen.dp_12), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, -3081);
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.dotTv, this.dotTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, ViewDataBinding.getColorFromResource(this.dotTv, R.color.red_FF6698));
            // The root passes 0f as the second argument and dp_24 as the third and fifth, unlike
            // the other calls, which put dp_24 second and 0f in the next four.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.rootLayout, 0f, this.rootLayout.getResources().getDimension(R.dimen.dp_24), 0f, this.rootLayout.getResources().getDimension(R.dimen.dp_24), 0f, 0, null, 0, 0, null, 0f, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
