/*
 * Callable wrapper that, when called, passes a fixed controller and session id to
 * CrashController.removeSession and yields null, letting the removal be queued as a task.
 */
package crashreport;

import java.util.concurrent.Callable;

/**
 * Runs the controller's session removal for the given session id
 */
public final class SessionRemoveTask implements Callable<Void> {

    public final CrashController controller;
    public final String sessionId;

    public SessionRemoveTask(CrashController controller, String sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public Void call() throws Exception {
        CrashController.removeSession(controller, sessionId);
        return null;
    }

}
