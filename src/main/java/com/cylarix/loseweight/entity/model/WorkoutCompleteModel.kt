/*
 * Immutable record of a finished workout: id, start time, work time and an optional source.
 */
package com.cylarix.loseweight.entity.model

data class WorkoutCompleteModel(
    val cid:String,
    val startTime: Long,
    val workTime:Long,
    val from: String?,
)
