package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class PlankPose(val value: Int) {
    SECONDS_30(0), SECONDS_30_60(1), SECONDS_MORE_60(2)
}
