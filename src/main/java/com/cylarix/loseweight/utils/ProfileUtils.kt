package com.cylarix.loseweight.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

object ProfileUtils {

    /** The inches in a fraction of a foot, rounded. */
    fun convertFt2In(fraction: Float) = (fraction * 12).roundToInt()

    /** 75 kg → 165.3 lb, to one decimal. */
    fun convertKg2Lb(kg: Float) = oneDecimal(kg * 2.2046f)

    /** 165.3 lb → 75.0 kg, to one decimal. */
    fun convertLb2Kg(lb: Float) = oneDecimal(lb / 2.2046f)

    /** Centimetres as feet with a fraction: 170 → 5.577. */
    fun convertCm2Ft(cm: Int) = cm / 30.48f

    fun convertFt2Cm(ft: Float) = (ft * 30.48f).roundToInt()

    /** Feet and inches as feet with a fraction: (5, 6) → 5.5; null without feet. */
    fun formatFt(feet: Int?, inches: Int?): Float? = feet?.let { it + (inches ?: 0) / 12f }

    private fun oneDecimal(value: Float) = BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).toFloat()
}
