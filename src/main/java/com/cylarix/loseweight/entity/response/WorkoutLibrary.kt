/*
 * Groups workouts under an integer version; the workout list itself may be null.
 */
package com.cylarix.loseweight.entity.response

data class WorkoutLibrary(
    val ver: Int,
    val workout: List<Workout>?
)
