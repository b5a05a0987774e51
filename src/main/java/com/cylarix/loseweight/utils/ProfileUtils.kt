package com.cylarix.loseweight.utils

import kotlin.math.roundToInt

object ProfileUtils {

    /** The inches in a fraction of a foot, rounded. */
    fun convertFt2In(fraction: Float) = (fraction * 12).roundToInt()
}
