package app.download;

import android.util.Log;

import com.cylarix.loseweight.entity.response.ActionBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * State for one loadActions batch. finishedCount and progressMap are shared by the callbacks of
 * every file started for that batch.
 */
public final class ActionTask {
    public int finishedCount;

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

    /**
     * Suspends until the callback resumes the continuation with a file or an error code. i is the
     * batch file count, which the callback uses as totalCount. When the url is already downloading
     * or its file already exists, no new job is started.
     */
    public static final Object downloadFile(final ActionTask actionTask, final String s, final String s2, final String s3, final int i, final Continuation continuation) {
        Objects.requireNonNull(actionTask);
        final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(e2.b_2.k0(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // file extension of the url, the whole url when it has no dot
        final int dotIndex = t6.q_2.c2(s2, ".", 6);
        String substring = s2;
        if (dotIndex != -1) {
            // The text after the dot is used only as a log tag in the callback.
            substring = s2.substring(dotIndex + 1, s2.length());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        final DownloadManager instance = DownloadManager.companion.getInstance();
        // The cookie s3 is sent as the only request header.
        final Pair[] pairs = {new Pair<>("Cookie", s3)};
        final HashMap<String, String> headers = new HashMap<>(e2.b_2.y0(1));
        b6.s_2.u1(headers, pairs);
        final String actionDir = actionTask.loader.getActionDir();
        final DownloadCallback downloadCallback = new DownloadCallback(s, substring, i, actionTask, s2, cancellableContinuationImpl);
        final String fileNameFromUrl = e2.b_2.c1(s2);
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(actionDir, "directory");
        Intrinsics.checkNotNullParameter(fileNameFromUrl, "fileName");
        // Checked before starting, so one url is never fetched by two jobs and an existing file is
        // not fetched again.
        if (instance.isDownloading(s2) || new File(actionDir, fileNameFromUrl).exists()) {
            return cancellableContinuationImpl.getResult();
        }
        final DownloadFileCoroutine block = new DownloadFileCoroutine(headers, instance, actionDir, fileNameFromUrl, s2, null);
        final CoroutineContext dispatcher = u6.n0_2.a;
        final x6.p_2 safeFlow = new x6.p_2<>(block);
        final Flow dispatchedFlow = a4.b_2.h(safeFlow, dispatcher);
        final DownloadStartCoroutine block2 = new DownloadStartCoroutine(downloadCallback, null);
        final x6.j_2 onStartFlow = new x6.j_2(block2, dispatchedFlow);
        final DownloadErrorCoroutine block3 = new DownloadErrorCoroutine(downloadCallback, null);
        final x6.k_2 catchFlow = new x6.k_2(onStartFlow, block3);
        final DownloadEventCoroutine block4 = new DownloadEventCoroutine(downloadCallback, null);
        final x6.n_2 onEachFlow = new x6.n_2(catchFlow, block4);
        final DownloadCleanupCoroutine block5 = new DownloadCleanupCoroutine(instance, s2, null);
        final x6.i_2 onCompletionFlow = new x6.i_2(onEachFlow, block5);
        final Job launchIn = a4.b_2.l(a4.b_2.h(onCompletionFlow, z6.m_2.a), a4.b_2.a(dispatcher.plus(e2.b_2.c())));
        // Keyed by url, so isDownloading sees this job and cancelTasks can cancel it.
        instance.downloadJobs.put(s2, launchIn);
        return cancellableContinuationImpl.getResult();
    }
}
