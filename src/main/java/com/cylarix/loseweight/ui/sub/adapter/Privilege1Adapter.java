/*
 * Binds each plain string item as-is into the privilege text view of the item_privilege1 row.
 */
package com.cylarix.loseweight.ui.sub.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemPrivilege1Binding;

public final class Privilege1Adapter extends BaseBindingAdapter<String, ItemPrivilege1Binding> {
    public Privilege1Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_privilege1;
    }

    @Override
    public void bindItem(BindingViewHolder<ItemPrivilege1Binding> bindingViewHolder, ItemPrivilege1Binding viewDataBinding, String item) {
        ItemPrivilege1Binding itemPrivilege1Binding = (ItemPrivilege1Binding) viewDataBinding;
        String text = (String) item;
        itemPrivilege1Binding.privilegeText.setText(text);
    }
}
