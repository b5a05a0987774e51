package com.cylarix.loseweight.utils

/** An animation that can be started, paused, resumed and cancelled. */
interface IAnimator {
    fun start()
    fun pause()
    fun resume()
    fun cancel()
    val isRunning: Boolean
}
