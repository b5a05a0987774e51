package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class WalkDaily(val value: Int) {
    MINS_20(0), MINS_20_60(1), HOURS_1_2(2), HOURS_2(3)
}
