package com.cylarix.loseweight.utils

import java.math.RoundingMode

/**
 * Numeric text to at most one decimal, without a trailing ".0" ("72.0" → "72", "12.34" → "12.3");
 * other text is returned as it is.
 */
fun String.format(): String =
    toBigDecimalOrNull()?.setScale(1, RoundingMode.HALF_UP)?.stripTrailingZeros()?.toPlainString() ?: this
