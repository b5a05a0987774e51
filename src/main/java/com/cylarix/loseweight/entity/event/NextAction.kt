/*
 * Options for a next step: smooth and relax default to true, and isPlayWhenPrepared is unset.
 */
package com.cylarix.loseweight.entity.event

data class NextAction(var smooth: Boolean = true, var relax: Boolean = true, var isPlayWhenPrepared: Boolean? = null)
