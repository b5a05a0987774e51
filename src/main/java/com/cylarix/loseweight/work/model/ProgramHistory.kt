package com.cylarix.loseweight.work.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A plan program the user follows: nums days in all, day reached, started at startTime, last
 * plan workout finished at endTime.
 */
@Entity
data class ProgramHistory(val pid: String, val nums: Int, var day: Int, @PrimaryKey val startTime: Long, var endTime: Long)
