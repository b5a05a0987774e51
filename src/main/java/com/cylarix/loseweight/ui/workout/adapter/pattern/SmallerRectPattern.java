/*
 * Fills one workout section with a horizontally scrolling row of smaller course cards. It follows
 * the same steps as the larger pattern, but uses WorkoutSmallerAdapter, adds no snap helper so the
 * row scrolls freely, and puts 6dp of spacing around cards.
 */
package com.cylarix.loseweight.ui.workout.adapter.pattern;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.databinding.ItemWorkoutInnerBinding;
import com.cylarix.loseweight.entity.response.Workout;

import java.util.Collection;

import app.util.AppUtils;

import workoutpattern.BaseRectPattern;

public final class SmallerRectPattern extends BaseRectPattern {

    @Override
    public final void convert(@NonNull ItemWorkoutInnerBinding binding, @NonNull Workout item) {
        BaseBindingAdapter adapter = new WorkoutSmallerAdapter(getContext(), hidePro);
        bindAdapter(adapter, item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        Collection data = item.getData();
        // The last-item test below rereads item.getData() on each offset pass, so it follows the
        // list's size at layout time rather than at bind time.
        if (data != null && !data.isEmpty()) {
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView parent) {
                    // Middle cards get 6dp per side, giving 12dp between neighbours; the first
                    // card starts 20dp from the left edge and the last card ends 20dp from the
                    // right.
                    if (position == 0) {
                        outRect.left = AppUtils.dp2px(20);
                        outRect.right = AppUtils.dp2px(6);
                    } else if (position == item.getData().size() - 1) {
                        outRect.left = AppUtils.dp2px(6);
                        outRect.right = AppUtils.dp2px(20);
                    } else {
                        outRect.left = AppUtils.dp2px(6);
                        outRect.right = AppUtils.dp2px(6);
                    }
                }
            });
        }
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(item.getData());
    }
}
