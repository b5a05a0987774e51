package com.cylarix.loseweight.widget.mpchart;

import com.github.mikephil.charting.data.Entry;
import com.cylarix.loseweight.entity.model.WeightReport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The report is held rather than its values, so its getters are read again on every call. Matches
 * getX() against the min, max and latest points.
 */
public final class WeightChart$KeyPointFilter2 extends Lambda<Boolean> implements Function1<Entry, Boolean> {
    public final WeightReport model;


    public WeightChart$KeyPointFilter2(WeightReport weightReport) {
        super(1);
        this.model = weightReport;
    }

    @Override
    public final Boolean invoke(Entry entry) {
        return Intrinsics.areEqual(entry.getX(), this.model.getMinPointX()) || Intrinsics.areEqual(entry.getX(), this.model.getMaxPointX()) || Intrinsics.areEqual(entry.getX(), this.model.getLatestPointX());
    }

}
