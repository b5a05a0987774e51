package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class WorksBestTime(val value: Int) {
    MORNING(0), DAY(1), EVENING(2)
}
