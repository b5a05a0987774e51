/*
 * Binds a layout that embeds item_injury_areas as a nested binding and gives its root LinearLayout
 * a shape background. Its dirty flags use two bits: 0x2 marks a full invalidation and 0x1 marks a
 * change reported by the nested binding through onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to includedItem, so the nested layout is
 * invalidated, queried and rebound together with this one.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class DialogInjuryAreasBindingImpl extends DialogInjuryAreasBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five view slots; slot 1, a LinearLayout, holds the include, and the
        // item_injury_areas layout binds into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
        new String[]{"item_injury_areas"},
        new int[]{2},
        new int[] { R.layout.item_injury_areas});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions: the RecyclerView goes to slot 3 and
        // continue_tv goes to slot 4.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.continue_tv, 4);
    }
    
    // views
    @NonNull
    public final LinearLayout mboundView0;
    public  long dirtyFlags = -1L;
    public DialogInjuryAreasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5 , sIncludes, sViewsWithIds));
    }
    private DialogInjuryAreasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[4])
            , ((ItemInjuryAreasBinding) bindings[2])
            , ((RecyclerView) bindings[3])
            );
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Makes this binding the container of includedItem, so rebind requests from the nested
        // binding are routed through this one.
        setContainedBinding(this.includedItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full refresh; bit 0x1 is kept for changes coming from the
                // nested binding.
                dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh redraws both layouts.
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested layout counts as pending here too, because this binding's
        // executeBindings is what runs it.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same owner, so the two stay tied to one lifecycle.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the included item binding
        if (localFieldId != 0) {
            return false;
        }
        ItemInjuryAreasBinding changedItem = (ItemInjuryAreasBinding) object;
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 only marks that a rebind is due; executeBindings does not test it, but
                // the rebind still reaches executeBindingsOn(includedItem).
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.mboundView0, 0.0f, this.mboundView0.getResources().getDimension(R.dimen.dp_24), 0.0f, this.mboundView0.getResources().getDimension(R.dimen.dp_24), 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.mboundView0, R.color.white));
        }
        // This call sits outside the 0x2 check, so the nested binding is rebound on every pass,
        // whichever bit started it.
        executeBindingsOn(includedItem);
    }
}
