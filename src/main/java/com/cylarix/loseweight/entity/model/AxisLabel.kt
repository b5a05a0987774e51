/*
 * Describes an axis range from min to max with a label count.
 */
package com.cylarix.loseweight.entity.model

data class AxisLabel(
    val min: Float,
    val max: Float,
    val count: Int
)
