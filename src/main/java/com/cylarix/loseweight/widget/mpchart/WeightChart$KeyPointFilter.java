package com.cylarix.loseweight.widget.mpchart;

import com.github.mikephil.charting.data.Entry;
import com.cylarix.loseweight.entity.model.WeightReport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps an entry whose x value equals the report's min, max or latest point. The comparison is
 * exact Float equality with no tolerance.
 */
public final class WeightChart$KeyPointFilter extends Lambda<Boolean> implements Function1<Entry, Boolean> {
    public final WeightReport model;


    public WeightChart$KeyPointFilter(WeightReport weightReport) {
        super(1);
        this.model = weightReport;
    }

    @Override
    public final Boolean invoke(Entry entry) {
        return Intrinsics.areEqual(entry.getX(), this.model.getMinPointX()) || Intrinsics.areEqual(entry.getX(), this.model.getMaxPointX()) || Intrinsics.areEqual(entry.getX(), this.model.getLatestPointX());
    }

}
