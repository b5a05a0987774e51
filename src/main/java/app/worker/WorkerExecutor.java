/*
 * Runs a Task and returns its result; marked for worker threads.
 */
package app.worker;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerExecutor {

    interface Task<T> {
        T execute();
    }

    <T> T run(Task<T> task);
}
