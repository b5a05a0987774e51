/*
 * Holds the state that one loadActions batch shares: the actions, the listener, a progress share
 * per url and a count of finished files. downloadFile turns DownloadManager's callback-based
 * download into a suspending call. It makes a cancellable continuation and either resumes it at
 * once with the existing file or registers a DownloadCallback that resumes it later. It returns
 * the continuation's result, which stays the suspend marker while the download is pending.
 */
package app.download;

import android.util.Log;

import com.cylarix.loseweight.core.http.handle.Result;
import com.cylarix.loseweight.entity.response.ActionBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

public final class ActionTask {
    /**
     * DownloadCallback.onFinish adds one for each file. The batch counts as finished when this
     * reaches the callback's total count.
     */
    public int finishedCount;

    /**
     * Percent share for each url, which DownloadCallback sums into the overall progress.
     */
    public final HashMap<String, Integer> progressMap;

    public List<ActionBean> actions;
    public ActionLoadContract.LoadListener listener;
    public final ActionLoader loader;

    public ActionTask(ActionLoader loader) {
        Intrinsics.checkNotNullParameter(loader, "actionLoadMgr");
        this.loader = loader;
        this.progressMap = new HashMap<>();
    }

    public static final void logDebug(final ActionTask actionTask, final String s, final String s2) {
        Objects.requireNonNull(actionTask);
        Log.d("ActionTask_" + s, s2);
    }

    public static final void logError(final ActionTask actionTask, final String s, final String s2) {
        Objects.requireNonNull(actionTask);
        Log.e("ActionTask_" + s, s2);
    }

    public static final Object downloadFile(final ActionTask actionTask, final String s, final String s2, final String s3, final int i, final Continuation continuation) {
        Objects.requireNonNull(actionTask);
        final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Must run before the continuation is handed out, so that cancelling the caller's job
        // reaches it.
        cancellableContinuationImpl.initCancellability();
        // file extension of the url, the whole url when it has no dot
        final int dotIndex = s2.lastIndexOf(".");
        String substring = s2;
        if (dotIndex != -1) {
            substring = s2.substring(dotIndex + 1, s2.length());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        final DownloadManager instance = DownloadManager.companion.getInstance();
        final HashMap<String, String> headers = new HashMap<>();
        // The third argument goes unchanged into the headers map, as the Cookie header, for the
        // download.
        headers.put("Cookie", s3);
        final String actionDir = actionTask.loader.getActionDir();
        final DownloadCallback downloadCallback = new DownloadCallback(s, substring, i, actionTask, s2, cancellableContinuationImpl);
        final String fileNameFromUrl = e2.ActionFiles.fileName(s2);
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(actionDir, "directory");
        Intrinsics.checkNotNullParameter(fileNameFromUrl, "fileName");
        // Locking the manager makes the check and the later put into downloadJobs one step, so two
        // callers of this method cannot both start the same url.
        synchronized (instance) {
            // Checked before starting, so one url is never fetched by two jobs and an existing file is
            // not fetched again; the caller goes on with the file that is there or on its way.
            if (instance.isDownloading(s2) || new File(actionDir, fileNameFromUrl).exists()) {
                cancellableContinuationImpl.resumeWith(new Result.Success<>(new File(actionDir, fileNameFromUrl)));
                return cancellableContinuationImpl.getResult();
            }
            final Job launchIn = DownloadFileCoroutineKt.launchDownload(instance, headers, actionDir, fileNameFromUrl, s2, downloadCallback);
            instance.downloadJobs.put(s2, launchIn);
        }
        // This is the suspend marker until the callback resumes the continuation, or the value if
        // it has already been resumed.
        return cancellableContinuationImpl.getResult();
    }
}
