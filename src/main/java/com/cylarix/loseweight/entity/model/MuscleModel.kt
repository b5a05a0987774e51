/*
 * Groups muscle names with two separate integer lists, fronts and backs.
 */
package com.cylarix.loseweight.entity.model

data class MuscleModel(
    val muscles: List<String>,
    val fronts: List<Int>,
    val backs: List<Int>
)
