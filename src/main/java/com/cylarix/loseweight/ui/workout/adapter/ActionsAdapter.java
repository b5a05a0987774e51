/*
 * Fills one exercise row per ActionBean item. The cover image is loaded asynchronously with Coil
 * into a rounded image view, and the row shows the exercise name and its duration in seconds.
 */
package com.cylarix.loseweight.ui.workout.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemActionsBinding;
import com.cylarix.loseweight.entity.response.ActionBean;
import com.cylarix.loseweight.widget.RoundImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class ActionsAdapter extends BaseBindingAdapter {
    public ActionsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_actions;
    }

    @Override
    public void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object item) {
        ItemActionsBinding itemActionsBinding = (ItemActionsBinding) viewDataBinding;
        // The adapter is declared raw, so items are cast here; a null item returns early and
        // leaves the row's views showing whatever they held before.
        ActionBean actionBean = (ActionBean) item;
        if (actionBean != null) {
            RoundImageView roundImageView = itemActionsBinding.coverIv;
            String cover = actionBean.getCover();
            ImageLoader imageLoader = Coil.imageLoader(roundImageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(roundImageView.getContext());
            builder.data(cover);
            builder.target(roundImageView);
            // enqueue returns at once; Coil loads the cover from the bean's data value and sets it
            // on the view when it arrives.
            imageLoader.enqueue(builder.build());
            itemActionsBinding.nameTv.setText(actionBean.getName());
            // Appends a seconds suffix to the number, so getTimes() of 30 displays as "30s".
            itemActionsBinding.timeTv.setText(actionBean.getTimes() + "s");
        }
    }
}
