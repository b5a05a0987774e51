/*
 * Pairs a previous and a current cid, either of which may be null, with a Long timestamp.
 */
package com.cylarix.loseweight.entity.model

data class RecommendCourseModel(
        val lastCid: String?,
        val cid: String?,
        val timestamp: Long
)
