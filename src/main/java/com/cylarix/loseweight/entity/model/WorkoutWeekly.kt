package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class WorkoutWeekly(val value: Int) {
    TIMES1_3(0), TIMES3_5(1), TIMES5_7(2)
}
