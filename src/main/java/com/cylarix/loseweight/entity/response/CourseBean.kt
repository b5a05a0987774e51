/*
 * Describes a course and its actions. props, parts and actions may be null, so callers must check
 * before iterating.
 */
package com.cylarix.loseweight.entity.response

import java.util.ArrayList

data class CourseBean(
    val id: String,
    val name: String,
    val times: Int,
    val nums: Int,
    val pro: Boolean,
    val cover: String,
    val cover_detail: String,
    val fav: Boolean,
    val desc: String,
    val props: List<Int>?,
    val parts: ArrayList<Int>?,
    val actions: ArrayList<ActionBean>?
)
