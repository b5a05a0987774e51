/*
 * Binds CourseBean items into compact item_workout_smaller cards: a cover loaded by Coil, the
 * course name, a label showing only the duration, and a pro badge shown only for pro courses when
 * hidePro is false.
 */
package com.cylarix.loseweight.ui.workout.adapter.pattern;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemWorkoutSmallerBinding;
import com.cylarix.loseweight.entity.response.CourseBean;
import com.cylarix.loseweight.widget.RoundImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import ext.ViewExtKt;

public final class WorkoutSmallerAdapter extends BaseBindingAdapter {

    public final boolean hidePro;

    public WorkoutSmallerAdapter(@Nullable Context context, boolean p) {
        super(context);
        hidePro = p;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_workout_smaller;
    }

    @Override
    public final void bindItem(@NonNull BindingViewHolder holder, @NonNull ViewDataBinding d, @Nullable Object item) {
        ItemWorkoutSmallerBinding binding = (ItemWorkoutSmallerBinding) d;
        CourseBean bean = (CourseBean) item;
        // A null item leaves the recycled card's views unchanged.
        if (bean == null){
            return;
        }
        RoundImageView coverIv = binding.coverIv;
        ImageLoader requestManager = Coil.imageLoader(coverIv.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(coverIv.getContext());
        request.data(bean.getCover());
        request.target(coverIv);
        requestManager.enqueue(request.build());
        binding.nameTv.setText(bean.getName());
        // The number is (nums*10 + times + 30) / 60 in long integer division, with the min string
        // appended directly after it; nums 20 and times 100 give 330 / 60 = 5.
        binding.timeTv.setText((bean.getNums() * 10 + bean.getTimes() + 30) / 60L + context.getString(R.string.min));
        ViewExtKt.visible(binding.proIv, bean.getPro() && !hidePro);
    }
}
