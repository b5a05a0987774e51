package com.cylarix.loseweight.work.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per local day: timestamp is that day's midnight, workoutTime its total minutes.
 */
@Entity
data class Workout(@PrimaryKey val timestamp: Long, val workoutTime: Long)
