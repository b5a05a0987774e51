package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class Motivated(val value: Int) {
    TRY(0), EXERCISING(1), LOSE_MORE(2)
}
