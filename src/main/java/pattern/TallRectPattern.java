/*
 * Binds one workout row as a vertical list of its courses. Each bind builds a fresh
 * WorkoutPagerAdapter, passes it through the base pattern's bindAdapter, attaches it, and then
 * fills it with the workout's data.
 */
package pattern;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.databinding.ItemWorkoutInnerBinding;
import com.cylarix.loseweight.entity.response.Workout;
import com.cylarix.loseweight.ui.workout.adapter.pattern.WorkoutPagerAdapter;

import workoutpattern.BaseRectPattern;

/** Lays out a workout's courses as a vertical list of tall cards. */
public final class TallRectPattern extends BaseRectPattern {

    @Override
    public final void convert(@NonNull ItemWorkoutInnerBinding binding, @NonNull Workout item) {
        BaseBindingAdapter adapter = new WorkoutPagerAdapter(getContext(), hidePro);
        // The adapter is configured and attached before setItems, so the first fill already goes
        // to a RecyclerView with a layout manager.
        bindAdapter(adapter, item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(item.getData());
    }
}
