/*
 * Holds one personal work entry as an id, name, cover string and integer count.
 */
package com.cylarix.loseweight.entity.response

data class PersonalWork(
    val id: String,
    val name: String,
    val cover: String,
    val nums: Int
)
