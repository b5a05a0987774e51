/*
 * Gives the LinearLayout at binding index 1 a shape background. The ConstraintLayout at index 0 is
 * the root, and the five id-only views fill indices 2 to 6. The constructor clears the tags of the
 * two tagged layouts, then calls invalidateAll to set bit 0x1 and request a rebind.
 * executeBindings consumes the flags and applies the background when 0x1 is set; the root itself
 * gets no background here.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class DialogLeaveReasonBindingImpl extends DialogLeaveReasonBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to binding slots 2 to 6, which match the casts passed to the super
        // constructor.
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.hard_tv, 3);
        sViewsWithIds.put(R.id.long_tv, 4);
        sViewsWithIds.put(R.id.look_tv, 5);
        sViewsWithIds.put(R.id.other_tv, 6);
    }
    
    // views
    @NonNull
    public final LinearLayout mboundView1;
    public  long dirtyFlags = -1L;
    public DialogLeaveReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 for the root, 1 for the styled LinearLayout and 2 to 6 for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7 , null, sViewsWithIds));
    }
    private DialogLeaveReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ImageView) bindings[2])
            , ((TextView) bindings[3])
            , ((TextView) bindings[4])
            , ((TextView) bindings[5])
            , ((TextView) bindings[6])
            );
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // With no observed fields, every callback reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // dp_24 is resolved to pixels for the second and fourth float slots, and white is the
            // final argument.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.mboundView1, 0.0f, this.mboundView1.getResources().getDimension(R.dimen.dp_24), 0.0f, this.mboundView1.getResources().getDimension(R.dimen.dp_24), 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.mboundView1, R.color.white));
        }
    }
}
