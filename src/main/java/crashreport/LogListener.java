package crashreport;

import logging.LogCallback;

/**
 * Receives log messages and hands them to the crash controller's
 * background worker, stamped with the time elapsed since the handler started
 */
public final class LogListener implements LogCallback {

    public final CrashHandler handler;

    public LogListener(CrashHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onLog(String str) {
        // The stamp is milliseconds since the handler's start time, not wall-clock time. Writing
        // is deferred to the background worker.
        long elapsed = System.currentTimeMillis() - handler.startTime;
        CrashController controller = handler.controller;
        controller.backgroundWorker.submit(new LogWriteTask(controller, elapsed, str));
    }

}
