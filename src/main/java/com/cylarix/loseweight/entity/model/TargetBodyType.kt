package com.cylarix.loseweight.entity.model

/**
 * Female types, then male ones; the value indexes the gender's target array.
 */
enum class TargetBodyType(val value: Int) {
    FIT(0), ATHLETIC(1), CURVY(2), SKINNY(0), REGULAR(1), EXTRA(2)
}
