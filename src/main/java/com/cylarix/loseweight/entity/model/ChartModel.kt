/*
 * Groups MPAndroidChart Entry points with optional timestamps, a y-axis AxisLabel and a limit.
 */
package com.cylarix.loseweight.entity.model

import com.github.mikephil.charting.data.Entry

data class ChartModel<T: Entry>(
    var timestamps: List<Long>? = null,
    val yLabel: AxisLabel? = null,
    val data: List<T>,
    val limit: Float? = null
)
