/*
 * Sorts weight records by record time, ascending. compareValues places a null time before any
 * non-null one.
 */
package profile;

import com.cylarix.loseweight.work.model.WeightModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class WeightRecordTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((WeightModel) first).getRecordTime(), ((WeightModel) second).getRecordTime());
    }
}
