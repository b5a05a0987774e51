/*
 * Reports a failure's dispatched error code and its message to the listener, if there is one.
 */
package app.download

import com.cylarix.loseweight.core.http.handle.dispatch

fun downloadError(listener: DownloadManager.DownloadListener?, e: Throwable) {
    if (listener != null) {
        val error = e.dispatch()
        listener.onError(error.code, e.message)
    }
}
