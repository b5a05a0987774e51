/*
 * Binds CourseBean items into item_workout_pager cards stacked with 16dp gaps. For each card, it
 * first sets the root's bottom margin from the adapter position. Then, for non-null items, it
 * loads the cover with Coil and sets the name. It shows the pro badge only for pro courses when
 * hidePro is off, and writes the exercise count with a rounded duration.
 */
package com.cylarix.loseweight.ui.workout.adapter.pattern;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemWorkoutPagerBinding;
import com.cylarix.loseweight.entity.response.CourseBean;
import com.cylarix.loseweight.widget.RoundImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import ext.ViewExtKt;

import app.util.AppUtils;

public final class WorkoutPagerAdapter extends BaseBindingAdapter {

    public final boolean hidePro;

    public WorkoutPagerAdapter(@Nullable Context context, boolean p) {
        super(context);
        hidePro = p;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_workout_pager;
    }

    @Override
    public final void bindItem(@NonNull BindingViewHolder holder, @NonNull ViewDataBinding d, @Nullable Object item) {
        ItemWorkoutPagerBinding binding = (ItemWorkoutPagerBinding) d;
        CourseBean bean = (CourseBean) item;
        // The holder's current adapter position decides whether this card is the last one.
        int position = holder.getAdapterPosition();

        // The margin is set before the null check, so spacing is applied even when the item is
        // null; it only changes when the parent supplies margin-capable layout params.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
            // Every card except the last gets a 16dp bottom gap; with five items, positions 0 to 3
            // get 16dp and position 4 gets 0.
            mParams.bottomMargin = position == getItemCount() - 1 ? 0 : AppUtils.dp2px(16);
        }

        if (bean == null) {
            return;
        }
        RoundImageView coverIv = binding.coverIv;
        ImageLoader requestManager = Coil.imageLoader(coverIv.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(coverIv.getContext());
        request.data(bean.getCover());
        request.target(coverIv);
        requestManager.enqueue(request.build());
        binding.nameTv.setText(bean.getName());
        ViewExtKt.visible(binding.proIv, bean.getPro() && !hidePro);
        // This uses the same rounding as the other card adapters: nums 3 and times 45 give (30 +
        // 45 + 30) / 60 = 105 / 60 = 1.
        binding.timeTv.setText(context.getString(R.string.actions_times, bean.getNums(), (bean.getNums() * 10 + bean.getTimes() + 30) / 60L));
    }
}
