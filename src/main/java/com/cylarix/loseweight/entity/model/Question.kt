/*
 * Bundles an Int title with its answers, plus an optional cover (default 0) and subtitle (default
 * null).
 */
package com.cylarix.loseweight.entity.model

data class Question(
    var title: Int, var answers: List<Answer>,
    var cover: Int = 0, var subtitle: Int? = null
)
