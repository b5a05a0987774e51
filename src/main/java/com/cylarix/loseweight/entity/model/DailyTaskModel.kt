/*
 * Describes a daily task; complete defaults to false and body to null.
 */
package com.cylarix.loseweight.entity.model

data class DailyTaskModel(
    val task: Int,
    val name: String?,
    val message: String?,
    val icon: Int,
    val complete: Boolean = false,
    val body: Any? = null
)
