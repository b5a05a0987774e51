/*
 * Persists one throwable with its thread as a non-fatal "error" event under the controller's
 * current session id, doing nothing while the controller is handling an exception or when no
 * session is open.
 */
package crashreport;

import android.util.Log;

/**
 * Persists a non-fatal exception as an "error" event for the current session
 */
public final class NonFatalRecorder implements Runnable{

    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public NonFatalRecorder(CrashController controller, long timestamp, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        if(!controller.isHandlingException()) {
            // The timestamp is in milliseconds and is truncated to whole seconds, for example 1500
            // becomes 1.
            final long timeInSeconds = timestamp / 1000;
            final String currentSessionId = controller.getCurrentSessionId();
            // With no open session the event is dropped after a warning rather than persisted.
            if(currentSessionId == null) {
                Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                return;
            }
            final String persistMessage = "Persisting non-fatal event for session " + currentSessionId;
            if(Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", persistMessage, null);
            }
            controller.sessionReporter.persistEvent(throwable, thread, currentSessionId,
                    "error", timeInSeconds, false);
        }
    }
}
