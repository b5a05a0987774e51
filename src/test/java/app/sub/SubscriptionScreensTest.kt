/*
 * Opens each paywall activity against the local server and a billing client with no purchases, and
 * checks the prices and labels shown. A purchase that ends unpaid must post event 14 and leave the
 * screen open, or show the limit-off dialog when the paywall cannot close. Other tests cover the
 * second paywall's placeholder and the timer offer's countdown to finishing. After each test the
 * stored application is cleared and a default ConfigBean is saved, so a config one test sets does
 * not reach the next. waitFor runs the main looper for up to 10 s without asserting, so each test
 * asserts after it.
 */
package app.sub

import android.media.MediaPlayer
import android.os.Looper
import app.http2.LocalApi
import app.util.AppUtils
import com.android.billingclient.api.StandInBillingClient
import com.cylarix.loseweight.R
import com.cylarix.loseweight.ui.sub.SubTimer1Activity
import com.cylarix.loseweight.ui.sub.Subscription1Activity
import com.cylarix.loseweight.ui.sub.Subscription2Activity
import com.cylarix.loseweight.ui.sub.SubscriptionActivity
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.UserUtils
import android.view.View
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.response.ConfigBean
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {

    /**
     * Records the what code of each EventMessage; only the unpaid purchase test registers it.
     */
    class Events {
        val codes = CopyOnWriteArrayList<Int>()

        @Subscribe
        fun onEvent(event: EventMessage) {
            codes.add(event.what)
        }
    }

    @Before
    fun start() {
        LocalApi.connect()
        StandInBillingClient.clearPurchases()
        UserUtils.setUserType(0)
    }

    /** App.onCreate keeps the first application it stores; the next test's App must be stored anew. */
    @After
    fun stop() {
        AppUtils.application = null
        ConsUtils.saveConfig(ConfigBean())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun mainPaywallShowsItsProductsAndPrices() {
        val binding = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get().binding
        // Runs work posted to the main looper during setup before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$39.99/year", binding.yearPriceTv.text.toString())
        // Yearly per week: 39.99 / 52 ≈ 0.769, shown as $0.77. Monthly per week: 19.99 / 4 ≈
        // 4.998, shown as $5.00.
        assertEquals("($0.77/week)", binding.yearPerTv.text.toString())
        assertEquals("$19.99/month", binding.monthPriceTv.text.toString())
        assertEquals("($5.00/week)", binding.monthPerTv.text.toString())
        assertEquals("Continue", binding.yearPlanTv.text.toString())
        assertEquals("Restore", binding.titleBar.rightTv.text.toString())
    }

    @Test
    fun firstPaywallShowsItsProductsAndPrices() {
        val binding = Robolectric.buildActivity(Subscription1Activity::class.java).setup().get().binding
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$39.99", binding.yearlyPriceTv.text.toString())
        assertEquals("$0.77/week", binding.yearlyWeekPriceTv.text.toString())
        // The original yearly price, $59.99, shows beside the $39.99 offer.
        assertEquals("$59.99", binding.yearlyOriginalPriceTv.text.toString())
        assertEquals("$19.99", binding.monthlyPriceTv.text.toString())
        assertEquals("$5.00/week", binding.monthlyWeekPriceTv.text.toString())
    }

    @Test
    fun secondPaywallShowsItsProductsAndPrices() {
        val binding = Robolectric.buildActivity(Subscription2Activity::class.java).setup().get().binding
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$39.99", binding.yearPriceTv.text.toString())
        // 39.99 / 12 ≈ 3.3325, shown as $3.33 a month.
        assertEquals("$3.33", binding.firstPriceTv.text.toString())
        assertEquals("$59.99/year", binding.oriYearPriceTv.text.toString())
        assertEquals("$19.99", binding.secondPriceTv.text.toString())
    }

    @Test
    fun secondPaywallsPlaceholderShowsUntilTheVideosFirstFrame() {
        val video = "android.resource://${RuntimeEnvironment.getApplication().packageName}/${R.raw.feature2}"
        // The video is given a length of 3000 ms, no preparation delay, and a rendering-start info
        // at 500 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), ShadowMediaPlayer.MediaInfo(3000, 0).apply {
            scheduleInfoAtOffset(500, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
        })
        val binding = Robolectric.buildActivity(Subscription2Activity::class.java).setup().get().binding
        // Before the looper runs, the placeholder shows. One second of looper time passes the 500
        // ms event, after which it is gone.
        assertEquals(View.VISIBLE, binding.placeHolderView.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, binding.placeHolderView.visibility)
    }

    @Test
    fun purchaseFromThePaywallEndsUnpaidAndTheScreenStays() {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        activity.binding.monthLayout.performClick()
        // Tapping the month row selects the monthly product.
        assertEquals("monthly_v100_inapp_211014_19.99", activity.selectedProductId)
        val events = Events().also { EventBus.getDefault().register(it) }
        activity.binding.yearPlanTv.performClick()
        waitFor { events.codes.isNotEmpty() }
        EventBus.getDefault().unregister(events)
        // Event 14 is posted for the unpaid purchase, the user stays non-VIP and the activity does
        // not finish.
        assertTrue(14 in events.codes)
        assertFalse(UserUtils.isVip())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun unpaidPurchaseOnAPaywallThatCannotCloseOffersTheLimitOff() {
        // closeableForSub1 = 0 hides the back button, as the next assertion checks. An unpaid
        // purchase then opens limitOffDialog showing "50% OFF" and $29.99.
        ConsUtils.saveConfig(ConfigBean(closeableForSub1 = 0))
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.binding.titleBar.backIv.visibility)
        activity.binding.yearPlanTv.performClick()
        waitFor { activity.limitOffDialog?.isShowing() == true }
        val dialog = activity.limitOffDialog!!
        assertTrue(dialog.isShowing())
        assertEquals("50% OFF", dialog.mBinding.offTv.text.toString())
        assertEquals("$29.99", dialog.mBinding.priceTv.text.toString())
        assertFalse(UserUtils.isVip())
    }

    @Test
    fun timerOfferCountsDownAndClosesAtZero() {
        // The saved time plus the offer's 15 minutes lands 4 s from now: now − 900000 + 4000 +
        // 900000 = now + 4000 ms. The first seconds shown are therefore between 1 and 3.
        ConsUtils.saveSubTime(System.currentTimeMillis() - 15 * 60 * 1000 + 4_000)
        val activity = Robolectric.buildActivity(SubTimer1Activity::class.java).setup().get()
        // The weekly price is split over two views, "$0" and ".58/week".
        assertEquals("$0", activity.binding.x.text.toString())
        assertEquals(".58/week", activity.binding.w.text.toString())
        // The countdown ticks on a background clock: run the main looper until the time is shown.
        waitFor { activity.binding.r.text.isNotEmpty() }
        // The minutes view reads "00" because less than a minute is left.
        assertEquals("00", activity.binding.n.text.toString())
        val seconds = activity.binding.r.text.toString().toInt()
        assertTrue(seconds in 1..3)
        // Waits for the next tick, which shows one second less, zero-padded to two digits.
        waitFor { activity.binding.r.text.toString() == "%02d".format(seconds - 1) }
        assertEquals("%02d".format(seconds - 1), activity.binding.r.text.toString())
        // When the countdown reaches zero, the activity finishes.
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
