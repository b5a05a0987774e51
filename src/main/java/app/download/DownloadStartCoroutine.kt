package app.download

/**
 * With a null listener, nothing is notified.
 */
private fun downloadStart(listener: DownloadManager.DownloadListener?) {
    listener?.onStart()
}
