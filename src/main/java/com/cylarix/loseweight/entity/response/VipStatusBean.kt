/*
 * Wraps a single integer status in its own value-compared data class.
 */
package com.cylarix.loseweight.entity.response

data class VipStatusBean(
    val status: Int
)
