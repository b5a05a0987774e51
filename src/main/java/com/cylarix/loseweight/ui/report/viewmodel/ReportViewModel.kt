package com.cylarix.loseweight.ui.report.viewmodel

import android.content.Context
import app.referrer.CalligraphyFontProvider
import app.report.jobs.getWeightRecords
import app.report.jobs.getWorkoutRecords
import com.cylarix.loseweight.core.base.BaseViewModel
import com.cylarix.loseweight.entity.model.WeightReport
import com.cylarix.loseweight.entity.model.WorkoutReport
import kotlinx.coroutines.flow.MutableStateFlow
import profile.DefaultProfileFieldFormatter

/**
 * Exposes the statistics and summary streams for the report screen.
 */
class ReportViewModel : BaseViewModel() {
    val statsFlow: MutableStateFlow<WeightReport?> = CalligraphyFontProvider.createState(null)

    /**
     * Each view field is the same object as its flow, not a separate copy.
     */
    val statsView = statsFlow
    val summaryFlow: MutableStateFlow<WorkoutReport?> = CalligraphyFontProvider.createState(null)
    val summaryView = summaryFlow
    val repository = DefaultProfileFieldFormatter()

    fun queryWeightReport(context: Context) = getWeightRecords(this, context)

    fun queryWorkoutReport(context: Context) = getWorkoutRecords(this, context)
}
