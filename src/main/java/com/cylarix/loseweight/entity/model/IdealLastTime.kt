package com.cylarix.loseweight.entity.model

/**
 * The value is the answer's position, as the guide stores it.
 */
enum class IdealLastTime(val value: Int) {
    MONTHS0_6(0), MONTHS7_12(1), YEARS1_3(2), YEARS_AGO(3)
}
