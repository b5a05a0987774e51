/*
 * Forwards progress and success results to the listener; other result kinds, or a null listener,
 * are ignored.
 */
package app.download

fun downloadEvent(
    listener: DownloadManager.DownloadListener?,
    event: DownloadResult
) {
    when (event) {
        is DownloadResult.Process -> listener?.onProgress(event.progress, event.total)
        is DownloadResult.Success -> listener?.onFinish(event.file)
        else -> {}
    }
}
