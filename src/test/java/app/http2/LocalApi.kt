package app.http2

import apiserver.ApiServer
import app.TestHost.await
import app.referrer.NetworkRegistry
import app.referrer.UserTokenManager
import com.cylarix.loseweight.core.http.handle.Result
import kotlinx.coroutines.flow.StateFlow
import java.io.File

/** One stand-in API server for the tests, with the app's base URL pointed at it. */
object LocalApi {
    val server: ApiServer by lazy {
        ApiServer.start(0, File(System.getProperty("root.dir", "."), "stubs/apiserver")).also {
            System.setProperty("api.base.url", it.baseUrl())
        }
    }

    /**
     * Starts the server; each test has a fresh store, so the first call's 401 may log in again, and a
     * fresh App, so the network receiver's registry (which holds an earlier test's App) starts anew.
     */
    fun connect() {
        server
        UserTokenManager.getInstance().lastRefreshTime.set(0)
        NetworkRegistry::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until the flow holds a finished result (or 10 s pass). */
    fun <T> awaitResult(flow: StateFlow<Result<T>>): Result<T> {
        await { flow.value !is Result.Loading }
        return flow.value
    }
}
