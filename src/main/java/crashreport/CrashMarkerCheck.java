/*
 * Decides whether the last session ended in a crash, from a marker file or, failing that, from
 * native crash data for the controller's current session id, returning the answer as a Callable.
 */
package crashreport;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * A check to ensure if there is any crash happened in the previous session.
 */
public final class CrashMarkerCheck implements Callable<Boolean> {

    public final CrashHandler handler;

    public CrashMarkerCheck(CrashHandler handler) {
        this.handler = handler;
    }

    @Override
    public Boolean call() throws Exception {
        boolean crashHappened = true;
        final CrashController controller = handler.controller;
        if(!controller.crashMarker.getMarkerFile().exists()) {
            final String lastClosed = controller.getCurrentSessionId();
            crashHappened = lastClosed != null && controller.nativeComponent.hasCrashDataForSession(lastClosed);
        }else {
            if(Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            // The marker is deleted once found, so a later call sees no marker and falls back to
            // the native-data check.
            controller.crashMarker.getMarkerFile().delete();
        }
        return crashHappened;
    }

}
