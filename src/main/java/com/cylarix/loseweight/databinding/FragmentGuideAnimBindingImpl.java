/*
 * Finds the guide-progress views and hands them to the base class, but binds no data. There are no
 * variables or observed fields, and executeBindings only clears the dirty flags. The constructor's
 * invalidateAll sets the full-rebind bit, so hasPendingBindings reports true until the first
 * executeBindings runs. It then reports false until invalidateAll is called again.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.ProgressView;

public class FragmentGuideAnimBindingImpl extends FragmentGuideAnimBinding {

    /**
     * Slots 1 to 8 come from view ids and slot 0 is the tagged root, giving a size of 9; the title
     * and mark views in slots 1 and 4 are found but not kept.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.progress_tv, 3);
        sViewsWithIds.put(R.id.mark_tv, 4);
        sViewsWithIds.put(R.id.body_mass_pv, 5);
        sViewsWithIds.put(R.id.answer_pv, 6);
        sViewsWithIds.put(R.id.course_pv, 7);
        sViewsWithIds.put(R.id.program_pv, 8);
    }

    public FragmentGuideAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentGuideAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressView) bindings[6]
            , (ProgressView) bindings[5]
            , (ProgressView) bindings[7]
            , (ProgressView) bindings[8]
            , (TextView) bindings[3]
            , (ProgressView) bindings[2]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same monitor as invalidateAll and hasPendingBindings keeps their view
        // of the flags consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
