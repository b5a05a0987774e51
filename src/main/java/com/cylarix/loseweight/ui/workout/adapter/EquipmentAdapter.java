/*
 * Fills one row per EquipmentModel item with its icon and name. The model stores both as resource
 * ids, which are turned into a drawable and a localized string here.
 */
package com.cylarix.loseweight.ui.workout.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemEquipmentBinding;
import com.cylarix.loseweight.entity.model.EquipmentModel;

public final class EquipmentAdapter extends BaseBindingAdapter {
    public EquipmentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_equipment;
    }

    @Override
    public void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object item) {
        ItemEquipmentBinding itemEquipmentBinding = (ItemEquipmentBinding) viewDataBinding;
        // The cast needs items of type EquipmentModel because the adapter is declared raw; a null
        // item leaves the row unchanged.
        EquipmentModel equipmentModel = (EquipmentModel) item;
        if (equipmentModel != null) {
            itemEquipmentBinding.equipmentIcon.setImageResource(equipmentModel.getIcon());
            // getName() is a string resource id, not text, so it is resolved through the base
            // adapter's context.
            itemEquipmentBinding.equipmentName.setText(this.context.getString(equipmentModel.getName()));
        }
    }
}
