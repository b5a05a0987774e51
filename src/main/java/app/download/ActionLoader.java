/*
 * Keeps one shared loader that checks whether each action's video and audio files are present and
 * starts a job for each action that is not. loadActions filters the list and counts the distinct
 * files still missing. It then hands each pending action to
 * ActionTaskDownloadKt.launchActionDownload, together with one shared ActionTask and that count.
 * The jobs are kept in actionTasks by action, so an action in flight is not started twice.
 * cancelTasks also works on DownloadManager's per-url job map.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppUtils;
import app.util.NetworkChecker;

import com.cylarix.loseweight.entity.response.ActionBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Job;

public final class ActionLoader implements ActionLoadContract {

    public static final Companion companion = new Companion();
    /**
     * Made on the first getInstance call through the factory. Kotlin's lazy is synchronized by
     * default, so all callers share one loader.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(ActionLoaderFactory.INSTANCE);
    /**
     * Resolved once, on first use, as an actions folder inside the application cache directory.
     */
    public final Lazy actionDirLazy = LazyKt.lazy(ActionDirProvider.INSTANCE);
    /**
     * The running job for each action, filled by loadActions. While an action is a key here,
     * loadActions does not launch it again.
     */
    public final ConcurrentHashMap<ActionBean, Job> actionTasks = new ConcurrentHashMap<>();

    public static final class ActionDirProvider extends Lambda<String> implements Function0<String> {
        public static final ActionDirProvider INSTANCE = new ActionDirProvider();

        @Override
        public final String invoke() {
            Context applicationContext = AppUtils.INSTANCE.getApplicationContext();
            // Fails at once if the application context is not yet set, since the folder path is
            // built from its cache directory.
            Intrinsics.checkNotNull(applicationContext);
            return applicationContext.getCacheDir().getAbsolutePath() + File.separator + "actions";
        }

        public ActionDirProvider() {
            super(0);
        }
    }

    public final String getActionDir() {
        return (String) actionDirLazy.getValue();
    }

    /**
     * An action counts as cached only when both its video and its audio pass
     * e2.ActionFiles.isDownloaded. Without an action, only the string is checked. With both null
     * the answer is true, so nothing is downloaded.
     */
    @Override // ActionLoadContract
    public boolean isCached(ActionBean action, String str) {
        if (action != null) {
            if (e2.ActionFiles.isDownloaded(action.getVideo()) && e2.ActionFiles.isDownloaded(action.getAudio())) {
                return true;
            }
        } else if (str != null) {
            return e2.ActionFiles.isDownloaded(str);
        } else {
            return true;
        }
        return false;
    }

    public final void cancelTasks(final String str) {
        // An empty or null argument cancels every job, both the file downloads in DownloadManager
        // and the action jobs here, and clears both maps. A non-empty url cancels only that file's
        // download and leaves actionTasks unchanged.
        if (TextUtils.isEmpty(str)) {
            final DownloadManager instance = DownloadManager.companion.getInstance();
            Iterable<Job> values = instance.downloadJobs.values();
            Intrinsics.checkNotNullExpressionValue(values, "mDownloadJobs.values");
            for (final Job countdownJob : values) {
                if (!countdownJob.isCancelled()) {
                    countdownJob.cancel(null);
                }
            }
            // Clearing after cancelling makes isDownloading report false straight away, so later
            // requests for these urls can start new downloads.
            instance.downloadJobs.clear();
            Iterable<Job> values2 = this.actionTasks.values();
            Intrinsics.checkNotNullExpressionValue(values2, "mActionTasks.values");
            for (final Job countdownJob2 : values2) {
                if (!countdownJob2.isCancelled()) {
                    countdownJob2.cancel(null);
                }
            }
            this.actionTasks.clear();
            return;
        }
        final DownloadManager instance2 = DownloadManager.companion.getInstance();
        Intrinsics.checkNotNull(str);
        Objects.requireNonNull(instance2);
        // Removing the entry, not just cancelling it, means the url no longer blocks a new
        // download in downloadFile's isDownloading check.
        final Job remove = instance2.downloadJobs.remove(str);
        if (remove != null && !remove.isCancelled()) {
            remove.cancel(null);
        }
    }

    public final Object loadActions(final List<ActionBean> list, final LoadListener loadListener, final boolean b) {
        // Nothing is missing, so finish is reported at once and the network is not checked.
        if (!needsDownload(list)) {
            if (loadListener != null) {
                loadListener.onFinish();
            }
            return Unit.INSTANCE;
        }
        // With force, each action's own job and both of its file downloads are cancelled first.
        // With those entries gone, actions still not cached pass the filter below and start again.
        if (b) {
            for (final ActionBean key : list) {
                final Job remove = this.actionTasks.remove(key);
                if (remove != null) {
                    remove.cancel(null);
                }
                if (!TextUtils.isEmpty(key.getVideo())) {
                    this.cancelTasks(key.getVideo());
                }
                if (!TextUtils.isEmpty(key.getAudio())) {
                    this.cancelTasks(key.getAudio());
                }
            }
        }
        final ActionTask mActionTask = new ActionTask(this);
        mActionTask.actions = list;
        mActionTask.listener = loadListener;
        // Without a network, the listener gets error code 600 with an empty message, and nothing
        // starts.
        if (NetworkChecker.isNetworkAvailable(AppUtils.INSTANCE.getApplicationContext())) {
            final LoadListener mListener = mActionTask.listener;
            if (mListener != null) {
                mListener.onStart();
            }
            final Ref.IntRef intRef = new Ref.IntRef();
            final ArrayList<ActionBean> list2 = new ArrayList<>();
            for (final ActionBean next : list) {
                // Skips actions already on disk and actions that already have a job, so repeating
                // the call does not start duplicates.
                if (!mActionTask.loader.isCached(next, null) && !mActionTask.loader.actionTasks.containsKey(next)) {
                    list2.add(next);
                }
            }
            // count the single files of the pending actions that still have to be fetched; a file
            // that two actions share is fetched, and counted, once
            final HashSet<String> files = new HashSet<>();
            for (final ActionBean actionBean : list2) {
                // A file that another caller is already fetching is left out of the count.
                if (!mActionTask.loader.isCached(null, actionBean.getVideo()) && !DownloadManager.companion.getInstance().isDownloading(actionBean.getVideo())) {
                    files.add(actionBean.getVideo());
                }
                if (!mActionTask.loader.isCached(null, actionBean.getAudio()) && !DownloadManager.companion.getInstance().isDownloading(actionBean.getAudio())) {
                    files.add(actionBean.getAudio());
                }
            }
            // Example: action A (video v1, audio s) and action B (video v2, audio s), none on disk
            // or downloading, give the set {v1, v2, s}. That is a count of 3, which every launched
            // job receives through intRef.
            final int number = files.size();
            intRef.element = number;
            Log.e("ActionTask", "download actions ... " + list2);
            for (final ActionBean actionBean2 : list2) {
                // Each job is stored as soon as it is launched, so a concurrent loadActions call
                // sees it and skips this action.
                final Job job = ActionTaskDownloadKt.launchActionDownload(mActionTask, actionBean2, intRef);
                mActionTask.loader.actionTasks.put(actionBean2, job);
            }
        } else {
            final LoadListener mListener2 = mActionTask.listener;
            if (mListener2 != null) {
                mListener2.onError(600, "");
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the absolute path only when a file with the name e2.ActionFiles.fileName gives for
     * the url exists in the action folder. Otherwise, and for a null url, it returns null.
     */
    public final String findLocalFile(String str) {
        if (str != null) {
            final File file = new File(getActionDir(), e2.ActionFiles.fileName(str));
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * Returns true as soon as one action is not cached. It returns false for an empty list, and
     * loadActions then just reports finish.
     */
    public final boolean needsDownload(final List<ActionBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        final Iterator<ActionBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!isCached(iterator.next(), null)) {
                return true;
            }
        }
        return false;
    }

    public static final class ActionLoaderFactory extends Lambda<ActionLoader> implements Function0<ActionLoader> {
        public static final ActionLoaderFactory INSTANCE = new ActionLoaderFactory();

        @Override
        public final ActionLoader invoke() {
            return new ActionLoader();
        }

        public ActionLoaderFactory() {
            super(0);
        }
    }

    /**
     * Static shortcut to the same lazily made instance that companion.getInstance returns.
     */
    public static ActionLoader getInstance() {
        return companion.getInstance();
    }

    public final static class Companion {
        public final ActionLoader getInstance() {
            final Lazy instanceLazy = ActionLoader.instanceLazy;
            return (ActionLoader) instanceLazy.getValue();
        }
    }
}
