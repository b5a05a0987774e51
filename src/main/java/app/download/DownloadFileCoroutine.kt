/*
 * Downloads a url into a directory, starting at a byte offset, and reports each step to a
 * listener. downloadFile is the flow body: it requests the bytes from getFileTotalSize onward,
 * appends every chunk to a name.download temp file while emitting progress, then renames the temp
 * file to name and emits success. launchDownload runs that body on IO, hands start, error and
 * result events to the listener helpers, and removes the url from downloadJobs on completion.
 */
package app.download

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

suspend fun FlowCollector<DownloadResult>.downloadFile(
    headers: MutableMap<String, String>,
    manager: DownloadManager,
    directory: String,
    name: String,
    url: String
) {
    val sb = StringBuilder("bytes=")
    // Resume from the bytes already on disk
    val startPoint = manager.getFileTotalSize(directory, name)
    // Builds an open-ended range, e.g. offset 1000 gives bytes=1000-; this overwrites any Range
    // already in the caller's headers map.
    headers["Range"] = sb.append(startPoint).append("-").toString()
    val body = DownloadManager.initClient().downloadUrl(url, headers)
    val total = body.contentLength()
    val buffer = ByteArray(2048)
    val input = body.byteStream()
    var raf: RandomAccessFile? = null
    try {
        val file = File(directory).apply { mkdirs() }
        val tmp = File(file, "$name.download").apply { if (!exists()) createNewFile() }
        // Counts only the bytes read in this call, so progress and total both cover the requested
        // range rather than the whole file.
        var progress = 0L
        raf = RandomAccessFile(tmp, "rwd")
        var len = input.read(buffer)
        while (len != -1) {
            // Seeking to the end makes each chunk append after whatever the temp file already
            // holds.
            raf.seek(raf.length())
            raf.write(buffer, 0, len)
            progress += len
            emit(DownloadResult.Process(progress, total))
            len = input.read(buffer)
        }
        val dest = File(file, name)
        // An existing file with the final name is deleted first so the temp file can take its
        // place.
        if (dest.exists()) dest.delete()
        tmp.renameTo(dest)
        emit(DownloadResult.Success(dest))
    } finally {
        // Close failures are only printed, so they do not replace an exception thrown by the read
        // loop.
        try {
            input.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            raf?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/**
 * Fetches url into directory/name on IO and reports start, errors, progress and the file to the
 * listener on Main; when it ends the url's job is dropped from downloadJobs.
 */
fun DownloadManager.launchDownload(
    headers: MutableMap<String, String>,
    directory: String,
    name: String,
    url: String,
    listener: DownloadManager.DownloadListener?
): Job = flow { downloadFile(headers, this@launchDownload, directory, name, url) }
    .flowOn(Dispatchers.IO)
    .onStart { downloadStart(listener) }
    .catch { downloadError(listener, it) }
    .onEach { downloadEvent(listener, it) }
    .onCompletion { cleanup(url) }
    .flowOn(Dispatchers.Main)
    .launchIn(CoroutineScope(Dispatchers.IO + SupervisorJob()))
