/*
 * Builds GuideActivity through Robolectric's full lifecycle and checks that it is registered on
 * the default EventBus while alive and unregistered after destroy. An ANDROID_ID is put first
 * because the user row is keyed by it. tearDown releases UserUtils and clears AppUtils.application
 * so the next test's App and user start fresh.
 */
package com.cylarix.loseweight.core.base

import android.content.Intent
import android.provider.Settings
import app.util.AppUtils
import com.cylarix.loseweight.ui.guide.GuideActivity
import com.cylarix.loseweight.utils.UserUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @After
    fun tearDown() {
        UserUtils.release()
        AppUtils.application = null
    }

    @Test
    fun activityMarkedKeepIsOnEventBusWhileItLives() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "base-activity-device")
        val intent = Intent(app, GuideActivity::class.java)
        val controller = Robolectric.buildActivity(GuideActivity::class.java, intent).setup()
        val activity = controller.get()
        assertTrue(EventBus.getDefault().isRegistered(activity))
        // Pause, stop and destroy run in Android's order, and the check after destroy shows the
        // activity left EventBus somewhere along these steps.
        controller.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(activity))
    }
}
