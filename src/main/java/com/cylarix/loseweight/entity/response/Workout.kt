/*
 * Describes one workout; its CourseBean list is nullable, so callers must handle null.
 */
package com.cylarix.loseweight.entity.response

data class Workout(
    val name: String,
    val style: Int,
    val nums: Int,
    val cover: String,
    val data: List<CourseBean>?
)
