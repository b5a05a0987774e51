/*
 * Wraps the single forcePay flag that a response returns.
 */
package com.cylarix.loseweight.entity.response

data class ForcePayBean(
    val forcePay: Boolean
)
