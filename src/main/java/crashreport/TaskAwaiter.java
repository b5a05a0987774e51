package crashreport;

import tasks.Task;
import callbacks.CompletionListener;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Helper class for waiting on a task, also usable when called on the main thread.
 * The task's continuation runs on a separate executor.
 */
public final class TaskAwaiter {

    public static final ExecutorService executor = ExecutorFactory.newExecutor("awaitEvenIfOnMainThread task continuation executor");

    /**
     * Await for a task to complete, waiting at most four seconds
     * @param task The task to await for
     * @return  The completion value
     * @param <T>   The type of the completion value
     * @throws InterruptedException If the current thread was interrupted when waiting
     * @throws TimeoutException If the wait ran out before the task finished
     */
    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        // The continuation is posted to a separate executor, so it does not depend on the waiting
        // thread, which may be the main thread.
        task.continueWith(executor, new CompletionListener(latch));
        // The await result is not checked. The outcome is read from the task state below, and a
        // task still running after four seconds ends in TimeoutException.
        latch.await(4L, TimeUnit.SECONDS);
        // Success is tested first, and cancellation before completion, because a canceled or
        // failed task also counts as complete.
        if(task.isSuccessful()) {
            return task.getResult();
        }else if(task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }else if(task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }else {
            throw new TimeoutException();
        }
    }

}
