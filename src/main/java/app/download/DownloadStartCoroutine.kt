/*
 * Notifies the listener that a download is starting; a null listener is skipped.
 */
package app.download

fun downloadStart(listener: DownloadManager.DownloadListener?) {
    listener?.onStart()
}
