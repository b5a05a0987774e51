package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class WorkoutDuration(val value: Int) {
    MINUTES10_15(0), MINUTES15_20(1), MINUTES25(2), MINUTES_NO(3)
}
