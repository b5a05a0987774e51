package crashreport;

import java.util.concurrent.Callable;

/**
 * Writes a log message with its time to the current log,
 * unless the controller is handling an exception
 */
public final class LogWriteTask implements Callable<Void> {

    public final CrashController controller;
    public final long timestamp;
    public final String message;

    public LogWriteTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public Void call() throws Exception {
        // While the controller is handling an exception, the message is dropped instead of
        // written, and the call still returns null.
        if(!controller.isHandlingException()) {
            controller.logStorage.currentLog.writeToLog(timestamp, message);
        }
        return null;
    }

}
