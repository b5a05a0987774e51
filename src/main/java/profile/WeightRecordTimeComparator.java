package profile;

import com.cylarix.loseweight.work.model.WeightModel;

import java.util.Comparator;

import helpers.AppUtils;

public final class WeightRecordTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Compares WeightModel items by getRecordTime. Any other element type fails the cast.
        return AppUtils.compareValues(((WeightModel) first).getRecordTime(), ((WeightModel) second).getRecordTime());
    }
}
