package com.cylarix.loseweight.entity.model

/**
 * The value indexes body_type_arr. The value is the answer's position, as the guide stores it.
 */
enum class BodyType(val value: Int) {
    TRIANGLE(0), INVERTED_TRIANGLE(1), HOURGLASS(2), ROUND(3), RECTANGLE(4)
}
