/*
 * Holds configuration values whose defaults, such as pay2 = 1, apply when a caller omits them.
 */
package com.cylarix.loseweight.entity.response

data class ConfigBean(
    val pay1: Int = 0,
    val pay2: Int = 1,
    val focusArea: Int = 1,
    val skuforpay1: Int = 0,
    val skuforpay2: Int = 0,
    val animationDialog: Boolean = false,
    val closeableForSub1: Int = 1,
)
