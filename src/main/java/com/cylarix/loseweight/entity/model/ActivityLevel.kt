package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class ActivityLevel(val value: Int) {
    SEDENTARY(0), LOW_ACTIVE(1), ACTIVE(2), VERY_ACTIVE(3)
}
