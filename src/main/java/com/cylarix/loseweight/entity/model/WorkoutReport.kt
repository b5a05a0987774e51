/*
 * Holds workout summary counts, a text average and optional bar-chart data for display.
 */
package com.cylarix.loseweight.entity.model

import com.github.mikephil.charting.data.BarEntry

data class WorkoutReport(
    var workNums: Int = 0,
    var workTimes: Int = 0,
    var average: String = "0",
    var chartModel: ChartModel<BarEntry>? = null
)
