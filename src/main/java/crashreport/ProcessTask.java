/*
 * Wraps a pending task so that the crash handler's static process method can be run as a Callable,
 * returning whatever that method returns.
 */
package crashreport;

import processing.PendingTask;

import java.util.concurrent.Callable;

/**
 * Runs the crash handler's processing with the given task.
 */
public final class ProcessTask implements Callable<Object> {

    public final CrashHandler handler;
    public final PendingTask task;

    public ProcessTask(CrashHandler handler, PendingTask task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        return CrashHandler.process(handler, task);
    }

}
