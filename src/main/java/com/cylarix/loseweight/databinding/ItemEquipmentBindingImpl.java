/*
 * Binds the equipment row and applies one fixed style to its icon. The constructor maps three
 * slots: the root at 0, the icon from a view tag at 1, and equipment_tv by id at 2, then
 * invalidates. executeBindings later passes the icon, a dp_12 dimension and the gray_F8 color to
 * the adapter's setShapeBackground, with its other arguments zero or null.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ItemEquipmentBindingImpl extends ItemEquipmentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 2 is found by id. Slot 1 comes from a tag on the icon, which is why the icon's
        // tag is cleared below while the TextView's is not.
        sViewsWithIds.put(R.id.equipment_tv, 2);
    }

    public ItemEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Requires a binding component up front, because executeBindings calls through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.equipmentIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Runs only when an invalidation has set bit 0x1 since the last pass, so repeated calls
        // without invalidating do nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.equipmentIcon, this.equipmentIcon.getResources().getDimension(R.dimen.dp_12), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, getColorFromResource(this.equipmentIcon, R.color.gray_F8));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
