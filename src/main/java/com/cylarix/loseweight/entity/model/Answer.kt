/*
 * Pairs an answer's integer value with its text; the remaining display fields default to null or
 * zero.
 */
package com.cylarix.loseweight.entity.model

data class Answer(
    var value: Int,
    var answer: String,
    var message: String? = null,
    var icon: Int = 0,
    var emoji: String? = null,
    var label: String? = null,
    var emojiSize: Int? = null,
    var year: Int? = null
)
