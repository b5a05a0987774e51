package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class JumpingJacks(val value: Int) {
    EASY(0), LITTLE(1), EXHAUSTED(2)
}
