/*
 * Event payload with an integer kind and two untyped optional arguments.
 */
package com.cylarix.loseweight.entity.event

data class EventMessage(
    var what: Int,
    var arg: Any? = null,
    var arg1: Any? = null
)
