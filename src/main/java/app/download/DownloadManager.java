/*
 * A shared holder of running file downloads, keyed by url and made lazily once. downloadJobs is
 * the record of what is in flight: isDownloading reads it, ActionTask.downloadFile adds to it
 * under the manager's lock, and ActionLoader.cancelTasks removes from it.
 */
package app.download;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import app.http2.ApiService;
import app.http2.HttpManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

public final class DownloadManager {
    public static final Companion companion;
    public static final Lazy instanceLazy;
    /**
     * Keyed by the exact url string that was passed to downloadFile.
     */
    public ConcurrentHashMap<String, Job> downloadJobs;

    static {
        companion = new Companion();
        instanceLazy = LazyKt.lazy(DownloadManagerFactory.INSTANCE);
    }

    public DownloadManager() {
        downloadJobs = new ConcurrentHashMap<String, Job>();
    }

    public static DownloadManager getInstance() {
        return companion.getInstance();
    }

    public static ApiService initClient() {
        // The download client, taken from the shared HttpManager instance.
        return HttpManager.Companion.getInstance().getApi();
    }

    /**
     * Bytes already fetched into directory/name.download, so a download resumes after them.
     */
    public long getFileTotalSize(final String directory, final String name) {
        return new File(directory, name + ".download").length();
    }

    public final static class Companion {
        public final DownloadManager getInstance() {
            final Lazy instanceLazy = DownloadManager.instanceLazy;
            return (DownloadManager) instanceLazy.getValue();
        }
    }

    public static final class DownloadManagerFactory extends Lambda<DownloadManager> implements Function0<DownloadManager> {

        public static final DownloadManagerFactory INSTANCE = new DownloadManagerFactory();

        @Override
        public final DownloadManager invoke() {
            return new DownloadManager();
        }

        public DownloadManagerFactory() {
            super(0);
        }
    }

    public interface DownloadListener {

        void onError(int code, String msg);

        void onProgress(long current, long total);

        void onFinish(File file);

        void onStart();
    }

    public boolean isDownloading(final String s) {
        // ConcurrentHashMap rejects a null key, so a null url is looked up under an empty key
        // instead of throwing.
        return this.downloadJobs.containsKey((s == null) ? "" : s);
    }
}
