/*
 * Immutable record of string identifiers, names and a cover, an integer count, a day, and
 * completion and pro flags.
 */
package com.cylarix.loseweight.entity.model

data class PersonalModel(
    val pid: String,
    val cid: String,
    val pName: String,
    val pNums: Int,
    val dailyCompleted: Boolean,
    val day: Int,
    val cName: String,
    val cover: String,
    val pro: Boolean
)
