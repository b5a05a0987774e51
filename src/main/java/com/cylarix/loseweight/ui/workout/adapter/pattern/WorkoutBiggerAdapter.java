/*
 * Binds CourseBean items into item_workout_bigger cards. The cover is queued for loading through
 * Coil's image loader into the rounded image view. Then the name, an exercise count with a rounded
 * duration, and the pro badge are filled in.
 */
package com.cylarix.loseweight.ui.workout.adapter.pattern;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemWorkoutBiggerBinding;
import com.cylarix.loseweight.entity.response.CourseBean;
import com.cylarix.loseweight.widget.RoundImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import ext.ViewExtKt;

public final class WorkoutBiggerAdapter extends BaseBindingAdapter {

    /**
     * When true, the pro badge stays hidden even for pro courses.
     */
    public final boolean hidePro;

    public WorkoutBiggerAdapter(@Nullable Context context, boolean p) {
        super(context);
        hidePro = p;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_workout_bigger;
    }

    @Override
    public final void bindItem(@NonNull BindingViewHolder holder, @NonNull ViewDataBinding d, @Nullable Object item) {
        ItemWorkoutBiggerBinding binding = (ItemWorkoutBiggerBinding) d;
        CourseBean bean = (CourseBean) item;
        // A null item returns before any view is touched, so the recycled card keeps whatever it
        // showed before.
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
        // The duration is (nums*10 + times + 30) / 60 in long integer division, which rounds to
        // the nearest 60; for example, nums 12 and times 300 give (120 + 300 + 30) / 60 = 450 / 60
        // = 7.
        binding.extraTv.setText(context.getString(R.string.actions_times, bean.getNums(), (bean.getNums() * 10 + bean.getTimes() + 30) / 60L));
        ViewExtKt.visible(binding.proIv, bean.getPro() && !hidePro);
    }
}
