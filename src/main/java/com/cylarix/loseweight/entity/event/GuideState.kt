/*
 * Guide-screen UI settings; every field is nullable and defaults to null, so a sender can set any
 * subset.
 */
package com.cylarix.loseweight.entity.event

import androidx.annotation.ColorRes

data class GuideState(
    val isNextVisible: Boolean? = null,
    val isNextEnable: Boolean? = null,
    val isTitleBarVisible: Boolean? = null,
    @ColorRes val backColorRes: Int? = null,
    val skipEnable: Boolean? = null,
)
