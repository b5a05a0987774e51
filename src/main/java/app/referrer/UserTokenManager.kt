package app.referrer

import android.provider.Settings
import app.ext.apiService
import app.ext.toRequestBody
import app.util.AppUtils
import com.cylarix.loseweight.core.http.response.ApiResponse
import com.cylarix.loseweight.entity.response.LoginResp
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import storage.KeyValueStore
import java.util.concurrent.atomic.AtomicLong

/**
 * The API token: login (general/init) stores it in key_user_token, with the user type, and
 * TokenRefreshInterceptor renews it on a 401.
 */
class UserTokenManager private constructor() {

    @JvmField
    val lastRefreshTime = AtomicLong(0)

    private val loginLock = Mutex()

    @Volatile
    private var loggedIn = false

    /** Logged in by this process, with the token still stored. */
    private fun isLoggedIn() = loggedIn && getToken().isNotEmpty()

    /** Never null: OkHttp refuses a null header value. */
    fun getToken(): String = KeyValueStore.getString(KEY_USER_TOKEN) ?: ""

    /** The device's uid (the same ANDROID_ID the user row is kept under) and the install referrer. */
    fun getInitParams(): Map<String, Any?> {
        val uid = AppUtils.getApplicationContext()?.let {
            Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
        } ?: ""
        return mapOf("uid" to uid, "referrer" to (KeyValueStore.getString("key_install_referrer") ?: ""))
    }

    /** Runs general/init once; LoginCallback stores the token and the user type. */
    suspend fun login() = loginLock.withLock {
        if (isLoggedIn()) return@withLock
        withContext(Dispatchers.IO) {
            val callback = LoginCallback({ loggedIn = true }, this@UserTokenManager)
            try {
                val response = apiService().init(getInitParams().toRequestBody()).execute()
                val resp: ApiResponse<LoginResp>? = Gson().fromJson(response.body()?.string(), LoginRespTypeToken().type)
                if (resp != null && resp.isSuccessful()) callback.onResult(resp.data) else callback.onError()
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onError()
            }
        }
    }

    /**
     * Reads the install referrer (the listener logs in when Play gives one), then logs in without
     * it when none came. Returns when the referrer setup has ended or timed out and login is done
     * or has failed.
     */
    suspend fun awaitReferrer() {
        if (isLoggedIn()) return
        AppUtils.getApplicationContext()?.let { context ->
            val referrer = InstallReferrer(context).apply { connect() }
            withTimeoutOrNull(REFERRER_TIMEOUT) {
                while (referrer.isConnecting.get()) delay(50)
            }
        }
        login()
    }

    companion object {
        private const val KEY_USER_TOKEN = "key_user_token"
        private const val REFERRER_TIMEOUT = 10_000L

        private val sInstance by lazy { UserTokenManager() }

        val instance: UserTokenManager @JvmName("instance") get() = sInstance

        @JvmStatic
        fun getInstance(): UserTokenManager = sInstance
    }
}
