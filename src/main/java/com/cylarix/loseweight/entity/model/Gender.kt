package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class Gender(val value: Int) {
    FEMALE(0), MALE(1), NON_BINARY(2)
}
