package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class FitnessGoal(val value: Int) {
    LOSE_WEIGHT(0), KEEP_FIT(1), GET_LEAN(2)
}
