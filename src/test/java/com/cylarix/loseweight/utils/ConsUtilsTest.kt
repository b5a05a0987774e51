/*
 * Checks under Robolectric that UserUtils.setUserType stores the VIP state that isVip reads back.
 * It also checks that an EventMessage with code 6 goes to the default EventBus once per change:
 * type 1 set twice gives one event with true, then isVip = false gives one with false.
 */
package com.cylarix.loseweight.utils

import app.util.AppUtils
import com.cylarix.loseweight.entity.event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user type lives in the store App.onCreate opens. */
@RunWith(RobolectricTestRunner::class)
class ConsUtilsTest {
    @After
    fun forgetApplication() {
        // Drops the application kept in AppUtils so the next test does not reach this one's.
        AppUtils.application = null
    }

    @Test
    fun userTypeChangeIsSavedAndPostedOnce() {
        val events = mutableListOf<EventMessage>()
        val subscriber = object {
            @Subscribe
            fun onEvent(event: EventMessage) {
                events.add(event)
            }
        }
        EventBus.getDefault().register(subscriber)
        try {
            UserUtils.setUserType(type = 1)
            UserUtils.setUserType(type = 1)
            assertTrue(UserUtils.isVip())
            UserUtils.setUserType(isVip = false)
            assertFalse(UserUtils.isVip())
            assertEquals(listOf(EventMessage(6, true), EventMessage(6, false)), events)
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
