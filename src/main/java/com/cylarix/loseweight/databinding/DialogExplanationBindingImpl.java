/*
 * Applies shape backgrounds to three views: the LinearLayout root at index 0 and the title and
 * message TextViews at indices 1 and 2. mapBindings collects the three views with no includes and
 * no id map. The constructor then clears their tags and calls invalidateAll. executeBindings
 * paints all three views when bit 0x1 is dirty. Nothing else sets that bit, so the backgrounds are
 * applied on the first rebind and again only after another invalidateAll.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class DialogExplanationBindingImpl extends DialogExplanationBinding  {


    public  long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public DialogExplanationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: index 0 holds the root, 1 holds titleTv and 2
        // holds messageTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3 , null, null));
    }
    private DialogExplanationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[1])
            , ((TextView) bindings[2])
            );
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        this.messageTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Without requestRebind, the dirty bit would stay set until something called
        // executePendingBindings.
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
        synchronized(this) {
            // Copying and clearing the flags under one lock stops a concurrent invalidateAll from
            // setting a bit between the read and the reset, where it would be lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.mboundView0, 0.0f, this.mboundView0.getResources().getDimension(R.dimen.dp_24), 0.0f, this.mboundView0.getResources().getDimension(R.dimen.dp_24), 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.mboundView0, R.color.white));
            // titleTv gets gray_cc and a dp_1 dimension in the two slots that the root call leaves
            // as null and 0.0f, and it leaves the final slot null.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.titleTv, this.titleTv.getResources().getDimension(R.dimen.dp_24), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, getColorFromResource(this.titleTv, R.color.gray_cc), this.titleTv.getResources().getDimension(R.dimen.dp_1), null);
            // Unlike the other two calls, this one puts a literal int in the final slot where the
            // others pass a colour resolved from resources.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.messageTv, this.messageTv.getResources().getDimension(R.dimen.dp_24), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, -11254690);
        }
    }
}
