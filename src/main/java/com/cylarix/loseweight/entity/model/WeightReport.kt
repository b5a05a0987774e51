/*
 * Carries weight report display data: text unit, average and goal, a float loss, chart x positions
 * and Entry chart data.
 */
package com.cylarix.loseweight.entity.model

import com.github.mikephil.charting.data.Entry

data class WeightReport(
    var unit: String? = null,
    var average: String? = "0",
    var lose: Float = 0f,
    var goal: String? = null,
    var maxPointX: Float? = null,
    var minPointX: Float? = null,
    var latestPointX: Float? = null,
    var chartModel: ChartModel<Entry>? = null,
)
