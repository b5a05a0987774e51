/*
 * Drives the billing manager against the local API server and a billing client whose purchases
 * each test sets up, and judges the outcome by EventBus codes, the dialog shown and
 * UserUtils.isVip. Every test starts with no purchases, user type 0 and the Events subscriber
 * registered. Afterwards the subscriber is removed, the stored application cleared and the
 * server's paid tokens forgotten. waitFor runs the main looper so work posted to it is handled,
 * and fails the test once 10 s pass.
 */
package app.billing

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.http2.LocalApi
import app.util.AppUtils
import com.android.billingclient.api.StandInBillingClient
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.utils.UserUtils
import dialog.ConfirmDialog
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BillingTest {

    /**
     * Collects the what code of each EventMessage posted while registered. Subscribers run on the
     * posting thread, so codes can be added off the test thread, hence the copy-on-write list.
     */
    class Events {
        val codes = CopyOnWriteArrayList<Int>()

        @Subscribe
        fun onEvent(event: EventMessage) {
            codes.add(event.what)
        }
    }

    private val billing get() = BillingMgrImpl.getInstance()
    private val events = Events()

    @Before
    fun start() {
        LocalApi.connect()
        // Empties the billing client's purchases so no test sees purchases recorded by another.
        StandInBillingClient.clearPurchases()
        UserUtils.setUserType(0)
        EventBus.getDefault().register(events)
    }

    /** App.onCreate keeps the first application it stores; the next test's App must be stored anew. */
    @After
    fun stop() {
        EventBus.getDefault().unregister(events)
        AppUtils.application = null
        LocalApi.server.clearPaid()
    }

    /** Runs the main looper until the condition holds; the HTTP calls answer on other threads. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun restoreFindsNothingAndShowsItsFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        billing.showPaywall(activity) {}
        waitFor { ShadowDialog.getLatestDialog() is ConfirmDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(UserUtils.isVip())
    }

    @Test
    fun testPaidPurchaseVerifiesWithTheServerAndMakesTheUserVip() {
        // The token is marked paid on the server before the client reports a purchase with it. The
        // test then waits for both codes 6 and 7 and expects the user to be VIP.
        LocalApi.server.markPaid("paid-token")
        StandInBillingClient.pay("yearly_v100_inapp_211014_39.99", "paid-token")
        waitFor { events.codes.containsAll(listOf(6, 7)) }
        assertTrue(UserUtils.isVip())
    }
}
