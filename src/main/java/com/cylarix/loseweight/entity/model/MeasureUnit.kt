package com.cylarix.loseweight.entity.model

/**
 * Weight and height units: 0 = kg/cm, 1 = lb/ft. The value is the answer's position, as the guide stores it.
 */
enum class MeasureUnit(val value: Int) {
    KG_CM(0), LB_IN(1)
}
