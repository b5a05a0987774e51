/*
 * Downloads the video and audio files of one action on a coroutine, after fetching an access
 * cookie for the video's directory. launchActionDownload starts downloadActionResources on its own
 * IO scope. That function requests the cookie, decodes it, and then downloads the video and the
 * audio in that order, skipping any file that is already cached or already downloading. Any error
 * removes the action from loader.actionTasks, reports once to the listener, clears it and cancels
 * the scope. The private wrappers adapt ActionTask's static helpers, including a
 * continuation-passing download, to suspend calls.
 */
package app.download

import android.util.Base64
import app.http2.HttpManager
import app.ext.apiService
import app.ext.toRequestBody
import app.util.AppUtils
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.response.ActionBean
import com.cylarix.loseweight.entity.response.CookieBean
import kotlin.jvm.internal.Ref.IntRef
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

suspend fun downloadActionResources(scope: CoroutineScope,
                                    task: ActionTask,
                                    action: ActionBean,
                                    count: IntRef) {
    // The action is dropped only when both files are already downloading; if just one is, the flow
    // continues and the per-file checks below skip it.
    if (DownloadManager.getInstance().isDownloading(action.video)
            && DownloadManager.getInstance().isDownloading(action.audio)) {
        task.loader.actionTasks.remove(action)
        return
    }

    task.logDebug(action.actionId, "On action load start action = $action")
    val manager = HttpManager.getInstance()

    // Request the cookie for the directory that holds the video
    val cameResult = manager.request {
        val videoUrl = action.video
        // The cookie path is the video URL up to its last slash: for example, a/b/c.mp4 gives a/b.
        // A null URL or one without a slash sends an empty path.
        val videoPath = if (videoUrl?.contains("/") != true) {
            ""
        } else {
            videoUrl.substring(0, videoUrl.lastIndexOf('/'))
        }
        val params = mapOf(
                "url" to videoPath
        ).toRequestBody()
        apiService().getCfCookie(params)
    }

    task.logDebug(action.actionId, "Request cookie result $cameResult")
    if (cameResult is Result.Error) {
        val code = cameResult.code
        val msg = cameResult.msg
        task.loader.actionTasks.remove(action)
        task.listener?.onError(code, msg)
        task.listener = null
        // Cancelling the launch scope stops this coroutine at its next suspension point. The
        // return is still needed because cancel does not halt the current code.
        scope.cancel()
        return
    }
    // Any result that is not Success, or a null payload, leaves the cookie empty.
    val encodedCookie: String? = (cameResult as? Result.Success)?.data
    val cameData = if (encodedCookie == null) {
        ""
    } else {
        // The payload is Base64-encoded JSON for a CookieBean. Its toString becomes the cookie
        // string passed to every download.
        AppUtils.fromJson(String(
                Base64.decode(encodedCookie.toByteArray(), Base64.DEFAULT)),
                CookieBean::class.java)?.toString() ?: ""
    }
    task.logDebug(action.actionId, "Cookie = $cameData")

    //Do actual download
    if (!task.loader.isCached(null, action.video)
            && !DownloadManager.getInstance().isDownloading(action.video)) {
        // actionId and video must be non-null here, or the !! throws.
        val videoDownloadResult = task.downloadFile(action.actionId!!, action.video!!, cameData, count.element)
        if (videoDownloadResult is Result.Error) {
            val code = videoDownloadResult.code
            val msg = videoDownloadResult.msg
            task.logError(action.actionId, "Download video occur err $code $msg")
            task.loader.actionTasks.remove(action)
            task.listener?.onError(code, msg)
            task.listener = null
            scope.cancel()
            return
        }
    }

    if (task.loader.isCached(null, action.audio)
            || DownloadManager.getInstance().isDownloading(action.audio)) {
        task.loader.actionTasks.remove(action)
        return
    }

    val audioDownloadResult = task.downloadFile(action.actionId!!, action.audio!!, cameData, count.element)
    if (audioDownloadResult is Result.Error) {
        val code = audioDownloadResult.code
        val msg = audioDownloadResult.msg
        task.logError(action.actionId, "Download audio occur err $code $msg")
        task.loader.actionTasks.remove(action)
        task.listener?.onError(code, msg)
        task.listener = null
        scope.cancel()
        return
    }

    // Every exit path removes the action from loader.actionTasks.
    task.loader.actionTasks.remove(action)
}

/**
 * Starts one action's download on IO; ActionLoader keeps the job under the action until it ends.
 */
fun launchActionDownload(task: ActionTask, action: ActionBean, count: IntRef): Job =
    CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
        // The launched coroutine's own scope is passed in, so failures can cancel it.
        downloadActionResources(this, task, action, count)
    }

private fun ActionTask.logDebug(tag: String?, message: String) = ActionTask.logDebug(this, tag, message)

private fun ActionTask.logError(tag: String?, message: String) = ActionTask.logError(this, tag, message)

/**
 * The continuation is handed to ActionTask.downloadFile. As suspendCoroutineUninterceptedOrReturn
 * requires, that call must either return the result or return the suspension marker and resume the
 * continuation later.
 */
private suspend fun ActionTask.downloadFile(actionId: String, url: String, cookie: String, count: Int): Result<File> =
    suspendCoroutineUninterceptedOrReturn<Result<File>> { ActionTask.downloadFile(this, actionId, url, cookie, count, it) }
