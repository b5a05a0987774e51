/*
 * Takes the events of one file download and passes them both to the batch's shared ActionTask and
 * to the waiting coroutine. Progress is scaled to this file's share of the batch and summed across
 * urls for the listener. Each finished file raises the task's counter, and the file that reaches
 * the total reports the batch finished. Finish and error resume the continuation with a success or
 * an error result.
 */
package app.download;

import android.util.Log;

import com.cylarix.loseweight.core.http.handle.Result;

import java.io.File;

import ext.RatioKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class DownloadCallback implements DownloadManager.DownloadListener {

    public final String actionId;
    public final String fileExt;
    public final int totalCount;
    public final ActionTask task;
    public final String url;
    public final CancellableContinuation<Result<? extends File>> continuation;

    @Override
    public final void onProgress(final long progress, final long total) {
        // this file's share of the whole batch, in percent
        final float division = RatioKt.ratio(progress, total, 2);
        final Integer percent = (int) (RatioKt.ratio(division, this.totalCount, 2) * 100);
        // Stored by url, so repeated callbacks for one file replace its share instead of adding to
        // it.
        this.task.progressMap.put(this.url, (Integer) percent);
        final ActionTask task = this.task;
        final ActionLoadContract.LoadListener mListener = task.listener;
        if (mListener != null) {
            mListener.onProgress(task.progressMap.values().stream().mapToInt(value -> value).sum());
        }
    }

    @Override
    public final void onFinish(final File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        final ActionTask task = this.task;
        final int mFinishedCount = task.finishedCount + 1;
        task.finishedCount = mFinishedCount;
        // Only the call that brings the count exactly to totalCount reports the batch finished.
        // Clearing the listener afterwards stops any further progress or finish reports for this
        // task.
        if (mFinishedCount == this.totalCount) {
            final ActionLoadContract.LoadListener mListener = this.task.listener;
            if (mListener != null) {
                mListener.onFinish();
            }
            this.task.listener = null;
        }
        // Resuming lets the suspended downloadFile caller go on with the downloaded file.
        this.continuation.resumeWith(new Result.Success<>(file));
        Log.d("ActionTask_" + this.actionId + '_' + this.fileExt, "onFinish count = " + this.totalCount + " number = " + mFinishedCount + ' ' + file.getAbsolutePath());
    }

    @Override
    public final void onStart() {
        Log.d("ActionTask_" + this.actionId + '_' + this.fileExt, "onStart...");
    }

    public DownloadCallback(final String actionId, final String fileExt, final int totalCount, final ActionTask task, final String url, final CancellableContinuation<? super Result<? extends File>> continuation) {
        this.actionId = actionId;
        this.fileExt = fileExt;
        this.totalCount = totalCount;
        this.task = task;
        this.url = url;
        this.continuation = (CancellableContinuation<Result<? extends File>>) continuation;
    }

    @Override
    public final void onError(final int i, final String s) {
        // Only resumes the waiting coroutine with the code and message; the task's counter and
        // listener are left unchanged.
        this.continuation.resumeWith(new Result.Error(i, s));
    }
}
