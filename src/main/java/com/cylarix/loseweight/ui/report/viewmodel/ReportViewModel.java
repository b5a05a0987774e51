/*
 * Keeps the weight report and the workout report as two separate state flows, and starts the jobs
 * that query them. Each query call passes this view model to its job, so results can reach these
 * flows.
 */
package com.cylarix.loseweight.ui.report.viewmodel;

import android.content.Context;

import app.report.jobs.WeightRecordsCoroutineKt;
import app.report.jobs.WorkoutRecordsCoroutineKt;

import com.cylarix.loseweight.core.base.BaseViewModel;
import com.cylarix.loseweight.entity.model.WeightReport;
import com.cylarix.loseweight.entity.model.WorkoutReport;

import profile.DefaultProfileFieldFormatter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReportViewModel extends BaseViewModel {
    /**
     * Both flows start null, meaning no report yet; statsView and summaryView are the same
     * instances as statsFlow and summaryFlow, so a value written through either name is seen by
     * both.
     */
    public final MutableStateFlow<WeightReport> statsFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<WeightReport> statsView = this.statsFlow;
    public final MutableStateFlow<WorkoutReport> summaryFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<WorkoutReport> summaryView = this.summaryFlow;
    public final DefaultProfileFieldFormatter repository = new DefaultProfileFieldFormatter();

    /** The weight database allows main-thread queries; the report is built at once. */
    public final void queryWeightReport(Context context) {
        WeightRecordsCoroutineKt.getWeightRecords(this, context);
    }

    public final void queryWorkoutReport(Context context) {
        WorkoutRecordsCoroutineKt.getWorkoutRecords(this, context);
    }
}
