/*
 * Sorts workouts by timestamp, ascending, with null timestamps first through compareValues.
 */
package profile;

import com.cylarix.loseweight.work.model.Workout;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class WorkoutTimestampComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Workout) first).getTimestamp(), ((Workout) second).getTimestamp());
    }
}
