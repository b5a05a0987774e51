/*
 * Removes the url's job from downloadJobs; launchDownload calls it when a download completes.
 */
package app.download

fun DownloadManager.cleanup(url: String?) {
    downloadJobs.remove(url)
}
