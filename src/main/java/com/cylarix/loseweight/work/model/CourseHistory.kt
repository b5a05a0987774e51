package com.cylarix.loseweight.work.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One finished course; pid is empty or null when it was not part of a plan program.
 */
@Entity
data class CourseHistory(val cid: String?, val pid: String?, @PrimaryKey val startTime: Long, val endTime: Long, val workoutTime: Long)
