/*
 * Lazily creates one shared HTTP manager that turns suspend API calls into Result values. Its
 * client adds the header, token-refresh and signature interceptors. request maps code 2000 to
 * Success and any other code to Error. Any thrown exception other than cancellation also becomes
 * Error, through dispatch.
 */
package app.http2

import app.http.AbsHttpManager
import app.util.AppUtils
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.core.http.handle.dispatch
import com.cylarix.loseweight.core.http.response.ApiResponse
import com.cylarix.loseweight.utils.UserUtils
import kotlin.coroutines.cancellation.CancellationException

class HttpManager : AbsHttpManager() {

    val cache = HashMap<String, Any>()

    init {
        // The API host is a setting (system property api.base.url), so a run points it at its own
        // server; it must end in "/".
        baseUrl = System.getProperty("api.base.url") ?: "http://localhost:8080/api/"
        // OkHttp runs interceptors in the order they are added, so HeaderInterceptor's headers are
        // already set when the other two see the request.
        clientBuilder.addInterceptor(
            HeaderInterceptor()
        )
        clientBuilder.addInterceptor(
            TokenRefreshInterceptor()
        )
        clientBuilder.addInterceptor(
            SignatureInterceptor()
        )
    }

    companion object {
        @Volatile
        private var sInstance: HttpManager? = null

        val instance: HttpManager @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): HttpManager {
            // The volatile read skips the lock once an instance exists. The second check inside
            // the lock stops two threads from each building one.
            return sInstance ?: synchronized(this) {
                sInstance ?: HttpManager().also { sInstance = it }
            }
        }
    }

    suspend fun <T> request(block: suspend () -> ApiResponse<T>): Result<T> {
        return try {
            val response = block()
            when (response.code) {
                2000 -> {
                    Result.Success(response.data)
                }

                else -> {
                    Result.Error(response.code, response.message)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still cancels instead of
            // receiving an Error.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            val error = e.dispatch()
            when (error.code) {
                // purchased duration has run out
                4102 -> {
                    // Besides the Error returned below, code 4102 shows a toast and clears VIP
                    // status.
                    AppUtils.showToast(R.string.pro_expired)
                    UserUtils.setUserType(isVip = false)
                }
            }
            Result.Error(error.code, error.message)
        }
    }
}
