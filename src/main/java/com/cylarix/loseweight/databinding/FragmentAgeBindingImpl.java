/*
 * Binds an age-selection layout with a LinearLayout root, keeps its wheel and divider, and styles
 * the divider through ViewStyleAdapter. The constructor fills four slots, clears tags, registers
 * on the root and marks bit 0. executeBindings takes the flags under lock and applies the divider
 * background when that bit is set.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class FragmentAgeBindingImpl extends FragmentAgeBinding  {

    /**
     * Slots 2 and 3 come from ids; slots 0 and 1 are the tagged root and divider.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.wheel_view, 3);
    }
    @NonNull
    public final android.view.View divider;

    public FragmentAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: two tagged views and two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The wheel comes from slot 3; the title_tv view in slot 2 is not kept in any field.
        super(bindingComponent, root
            , (com.cylarix.loseweight.widget.wheel.Wheel3DView) bindings[3]
            );
        // The divider style call needs a non-null binding component.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The divider is found by tag in slot 1, so its tag is cleared after it is taken.
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Gives the divider a dp_12 value in the second argument and a literal colour int as
            // the last one.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.divider, this.divider.getResources().getDimension(R.dimen.dp_12), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, -12633019);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
