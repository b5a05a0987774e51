/*
 * Holds the uid, token and pro flag that a login returns.
 */
package com.cylarix.loseweight.entity.response

data class LoginResp(
    val uid: String,
    val token: String,
    val pro: Boolean,
)
