/*
 * Starts SplashActivity from the real launch intent and follows the intent it starts. MainActivity
 * is then used to check tab switching, the confirmation on back, the ad id sent on a VIP change
 * and the upgrade dialog. mainAfterGuide marks the guide done and the plan ready before the
 * splash, so the route goes to MainActivity; without those flags it goes to WelcomeActivity. Every
 * activity started is kept in controllers and destroyed in reverse by tearDown.
 */
package com.cylarix.loseweight.ui.main

import app.TestHost
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import app.http2.LocalApi
import app.util.AppUtils
import androidx.lifecycle.ViewModelProvider
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.model.PurchaseSrc
import com.cylarix.loseweight.ui.MainActivity
import com.cylarix.loseweight.ui.guide.WelcomeActivity
import com.cylarix.loseweight.ui.home.HomeFragment
import com.cylarix.loseweight.ui.report.ReportFragment
import com.cylarix.loseweight.ui.splash.SplashActivity
import com.cylarix.loseweight.ui.workout.WorkoutFragment
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.widget.dialog.UpgradeDialog
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The program's start: the splash routing and the main screen with its three tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp")
class MainScreenTest {
    private val controllers = ArrayList<ActivityController<*>>()

    /**
     * ARouter is pointed at this test's App; the device has an ANDROID_ID, as phones do; the API is the
     * test JVM's one stand-in server (HttpManager keeps the first base URL it is given).
     */
    @Before
    fun setUp() {
        LocalApi.connect()
        val app = RuntimeEnvironment.getApplication()
        TestHost.pointRouterAtApp()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun tearDown() {
        // runCatching lets the remaining controllers still be destroyed when one of them throws.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        UserUtils.release()
        AppUtils.application = null
    }

    @Test
    fun freshStartRoutesToWelcome() {
        // With no guide flags stored, the splash routes to WelcomeActivity.
        assertEquals(WelcomeActivity::class.java.name, routeFromSplash().component!!.className)
    }

    @Test
    fun afterTheGuideTheStartRoutesToMainBehindThePaywallGate() {
        val main = mainAfterGuide()
        // Reaching main through the splash after the guide records Inter1 as the purchase source.
        assertEquals(PurchaseSrc.Inter1.name, ConsUtils.getPurchaseSrc())
        assertTrue(main.fragments[0] is HomeFragment && main.fragments[0].isVisible)
        assertEquals(R.id.navigation_home, main.binding.bottomNav.selectedItemId)
    }

    @Test
    fun tabsSwitchByClickAndByEvent10() {
        val main = mainAfterGuide()
        // Clicking the report item selects position 2 and hides home. The EventMessage with 1 as
        // its value then moves to position 1, the workout tab, hiding the report.
        main.binding.bottomNav.findViewById<View>(R.id.navigation_report)!!.performClick()
        idle()
        assertEquals(2, main.position)
        assertTrue(main.fragments[2] is ReportFragment && main.fragments[2].isVisible && !main.fragments[0].isVisible)
        EventBus.getDefault().post(EventMessage(10, 1))
        idle()
        assertEquals(1, main.position)
        assertTrue(main.fragments[1] is WorkoutFragment && main.fragments[1].isVisible && !main.fragments[2].isVisible)
    }

    @Test
    fun backOnMainAsksBeforeLeaving() {
        val main = mainAfterGuide()
        // The first dialog is declined with No, leaving main open; a second back shows a new
        // dialog whose confirm finishes main.
        val stay = askToLeave(main)
        assertTrue(stay.isShowing && !main.isFinishing)
        assertEquals("No", stay.binding.cancelView.text.toString())
        assertEquals(View.VISIBLE, stay.binding.cancelView.visibility)
        stay.binding.cancelView.performClick()
        assertTrue(!stay.isShowing && !main.isFinishing)
        val leave = askToLeave(main)
        leave.binding.confirmView.performClick()
        assertTrue(!leave.isShowing && main.isFinishing)
    }

    @Test
    fun aVipChangeSendsTheAdIdOnce() {
        val main = mainAfterGuide()
        // The first VIP update sends the ad id, which the local server then holds for this
        // device's ANDROID_ID. A repeat of the same update yields Result.Error(0), so the id is
        // sent only once.
        val sent = ViewModelProvider(main)[MainViewModel::class.java].gaidResult
        UserUtils.setUserType(isVip = true)
        waitFor { sent.value is Result.Success<*> }
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(main).id, LocalApi.server.adId("0123456789abcdef"))
        UserUtils.setUserType(isVip = true)
        waitFor { sent.value is Result.Error<*> }
        assertEquals(Result.Error<Nothing>(0), sent.value)
    }

    @Test
    fun anOlderVersionIsOfferedTheUpgrade() {
        val main = mainAfterGuide()
        // The upgrade dialog arrives some time after main opens, so it is polled for.
        waitFor { main.supportFragmentManager.fragments.any { it is UpgradeDialog } }
        val upgrade = main.supportFragmentManager.fragments.filterIsInstance<UpgradeDialog>().single()
        assertEquals("New version available", upgrade.mBinding.titleTv.text.toString())
        assertEquals(View.VISIBLE, upgrade.mBinding.cancelTv.visibility)
    }

    private fun askToLeave(main: MainActivity): ConfirmDialog {
        // onKeyDown must consume back, returning true, instead of finishing at once.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        idle()
        // last() picks the newest dialog, since an earlier one stays in Robolectric's list of
        // shown dialogs.
        return ShadowDialog.getShownDialogs().filterIsInstance<ConfirmDialog>().last()
    }

    /**
     * Polls up to 100 rounds of 200 ms of looper time plus a 50 ms sleep. On time-out it returns
     * without failing, so the assertion that follows reports it.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            idle()
            Thread.sleep(50)
        }
    }

    private fun mainAfterGuide(): MainActivity {
        ConsUtils.guideCompleted()
        ConsUtils.planReady()
        val intent = routeFromSplash()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return start(MainActivity::class.java, intent)
    }

    /** Starts the launcher as Android would and returns the intent it routes to after its 3 s. */
    private fun routeFromSplash(): Intent {
        val app = RuntimeEnvironment.getApplication()
        start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Up to 60 rounds of 200 ms of looper time and a 100 ms sleep cover the splash's delay.
        // The first started intent is taken off the queue and returned; if none comes the test
        // fails.
        repeat(60) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        error("the splash started nothing")
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get().also { idle() }

    /**
     * Each idle runs 200 ms of main-looper time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}
