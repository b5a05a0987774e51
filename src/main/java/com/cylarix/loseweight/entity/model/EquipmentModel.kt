/*
 * Immutable equipment record with an integer id, icon and name.
 */
package com.cylarix.loseweight.entity.model

data class EquipmentModel(
    val id: Int,
    val icon: Int,
    val name: Int
)
