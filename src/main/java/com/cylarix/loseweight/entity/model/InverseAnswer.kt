package com.cylarix.loseweight.entity.model

/**
 * Answer to a yes/no question. The value is the answer's position, as the guide stores it.
 */
enum class InverseAnswer(val value: Int) {
    NO(0), YES(1)
}
