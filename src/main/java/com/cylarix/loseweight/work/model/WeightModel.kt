package com.cylarix.loseweight.work.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One weight record, kept in both units; recordTime is the server-clock time it was taken.
 */
@Entity
data class WeightModel(@PrimaryKey val recordTime: Long, val weightKg: Float, val weightLb: Float)
