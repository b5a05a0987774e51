/*
 * Sends HttpManager requests to the local server using UserTokenManager's token. The first test
 * checks that a request made with an existing token succeeds without another login and sets the
 * stored server time offset. The second plants a stale token and checks that the request still
 * succeeds, after exactly one new login, with a different token.
 */
package app.http2

import android.os.SystemClock
import app.ext.apiService
import app.referrer.UserTokenManager
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.response.ConfigBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import app.util.AppUtils
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStore
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class HttpManagerTest {
    private val server = LocalApi.server

    /** App.onCreate keeps the first application it stores; the next test's App must be stored anew. */
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun signedRequestWithTokenReachesServerAndSetsServerClock() = runBlocking {
        // Zeroing the offset means a value near the real clock afterwards can only come from this
        // request.
        KeyValueStore.putLong("key_server_time", 0L)
        UserTokenManager.getInstance().awaitReferrer()
        val logins = server.initCalls()
        assertTrue(UserTokenManager.getInstance().getToken().isNotEmpty())

        val result = HttpManager.getInstance().request { apiService().getAndroidConfig() }

        assertEquals(ConfigBean(), (result as Result.Success).data)
        // An unchanged count of init calls shows the request went out on the existing token.
        assertEquals(logins, server.initCalls())
        // Adding elapsedRealtime to the stored offset gives the server's clock, which must be
        // within 5 s of the device clock.
        val serverNow = SystemClock.elapsedRealtime() + KeyValueStore.getLong("key_server_time")
        assertTrue(abs(serverNow - System.currentTimeMillis()) < 5000)
    }

    @Test
    fun unauthorizedCallRefreshesTokenOnceAndRetries() = runBlocking {
        KeyValueStore.putString("key_user_token", "stale")
        // Resets the last refresh time so a refresh is not held back by a recent one.
        UserTokenManager.getInstance().lastRefreshTime.set(0)
        val logins = server.initCalls()

        val result = HttpManager.getInstance().request { apiService().getFavoriteCourses() }

        assertTrue(result is Result.Success)
        // Exactly one extra init call: one login, then the retry.
        assertEquals(logins + 1, server.initCalls())
        assertNotEquals("stale", UserTokenManager.getInstance().getToken())
    }
}
