package app.http2

import apiserver.ApiServer
import java.io.File

/** One stand-in API server for the tests, with the app's base URL pointed at it. */
object LocalApi {
    val server: ApiServer by lazy {
        ApiServer.start(0, File(System.getProperty("root.dir", "."), "stubs/apiserver")).also {
            System.setProperty("api.base.url", it.baseUrl())
        }
    }
}
