/*
 * Holds remind state keyed by an Int id; by default the time is 0, it is enabled, not yet
 * reminded, and has no body.
 */
package com.cylarix.loseweight.entity.model

data class RemindModel(
        val id: Int,
        var remindTime: Long = 0,
        var enable: Boolean = true,
        var reminded: Boolean = false,
        var body: Any? = null
)
