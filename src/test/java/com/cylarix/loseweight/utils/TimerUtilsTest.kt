/*
 * Runs TimerUtils.countdown from 3 in a MainScope under Robolectric and checks that onTick gets 3,
 * 2, 1, 0 in order and that onFinish then runs.
 */
package com.cylarix.loseweight.utils

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimerUtilsTest {
    @Test
    fun countdownTicksDownToZeroOnMainThenFinishes() {
        val scope = MainScope()
        val ticks = mutableListOf<Int>()
        var finished = false
        TimerUtils.countdown(3, interval = 10L, onTick = { ticks.add(it) }, onFinish = { finished = true }, scope = scope)
        val deadline = System.currentTimeMillis() + 5000
        // Under Robolectric, main-looper work runs only when the looper is idled. This loop polls
        // with 5 ms sleeps across the 10 ms delays and stops after five seconds, so a stalled
        // countdown fails the asserts rather than hangs.
        while (!finished && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        scope.cancel()
        assertEquals(listOf(3, 2, 1, 0), ticks)
        assertTrue(finished)
    }
}
