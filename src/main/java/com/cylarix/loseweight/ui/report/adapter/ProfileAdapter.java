/*
 * Binds each ProfileModel of a list into an item_profile row, showing its name and value in two
 * text views. The base adapter supplies the holder and the inflated binding for each position.
 */
package com.cylarix.loseweight.ui.report.adapter;

import android.content.Context;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemProfileBinding;
import com.cylarix.loseweight.entity.model.ProfileModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter extends BaseBindingAdapter<ProfileModel, ItemProfileBinding> {
    @Override
    public final void bindItem(BindingViewHolder<ItemProfileBinding> bindingViewHolder, ItemProfileBinding viewDataBinding, ProfileModel obj) {
        ItemProfileBinding itemProfileBinding = (ItemProfileBinding) viewDataBinding;
        ProfileModel profileModel = (ProfileModel) obj;
        // Throws if the holder or the binding is null. The model itself may be null, and then both
        // texts are set to null, which shows them empty.
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(itemProfileBinding, "binding");
        itemProfileBinding.nameText.setText(profileModel != null ? profileModel.getName() : null);
        itemProfileBinding.valueText.setText(profileModel != null ? profileModel.getValue() : null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_profile;
    }

    public ProfileAdapter(Context context) {
        super(context);
    }
}
