/*
 * A closed set of download outcomes: Process carries the bytes done and the total, and Success
 * carries the finished file. Both are value types whose equality and hash follow their fields, so
 * equal results match in sets and maps.
 */
package app.download;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadResult {

    public final static class Process extends DownloadResult {
        /**
         * Bytes received so far.
         */
        public final long progress;
        /**
         * Expected size of the download in bytes.
         */
        public final long total;

        public Process(final long progress, final long total) {
            this.progress = progress;
            this.total = total;
        }

        @Override // java.lang.Object
        public java.lang.String toString() {
            return "Process(progress=" + this.progress + ", total=" + this.total + ')';
        }

        @Override // java.lang.Object
        public boolean equals(java.lang.Object other) {
            boolean z = false;
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadResult.Process)) {
                return false;
            }
            DownloadResult.Process process = (DownloadResult.Process) other;
            if (this.progress == ((DownloadResult.Process) other).progress && this.total == process.total) {
                z = true;
            }
            return z;
        }

        @Override // java.lang.Object
        public int hashCode() {
            long progress = this.progress;
            long total = this.total;
            // Each long is folded into an int by xoring its high and low halves, as Long.hashCode
            // does, and then combined as 31 times the first plus the second. Example: progress 1
            // and total 2 give 31 + 2 = 33.
            return (int) (progress ^ progress >>> 32) * 31 + (int) (total ^ total >>> 32);
        }
    }

    public final static class Success extends DownloadResult {
        public final File file;

        public Success(final File file) {
            this.file = file;
        }

        @Override // java.lang.Object
        public java.lang.String toString() {
            return "Success(file=" + this.file + ')';
        }

        @Override // java.lang.Object
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadResult.Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.file, ((DownloadResult.Success) other).file);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Matches equals, which compares the two files through File.equals.
            return this.file.hashCode();
        }
    }
}
