package com.cylarix.loseweight.entity.model

/**
 * The value indexes focused_areas_arr. The value is the answer's position, as the guide stores it.
 */
enum class FocusedAreas(val value: Int) {
    ARM(0), BREASTS(1), BUTT(2), LEGS(3), BELLY(4)
}
