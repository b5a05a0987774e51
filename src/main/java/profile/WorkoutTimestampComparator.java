package profile;

import com.cylarix.loseweight.work.model.Workout;

import java.util.Comparator;

import helpers.AppUtils;

public final class WorkoutTimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Compares Workout items by getTimestamp. Any other element type fails the cast.
        return AppUtils.compareValues(((Workout) first).getTimestamp(), ((Workout) second).getTimestamp());
    }
}
