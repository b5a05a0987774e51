/*
 * Mirrors the activity lifecycle into RouterService's shared list. An activity joins the list when
 * it is created and leaves when it is destroyed, so the list holds the created activities not yet
 * destroyed, in creation order.
 */
package router;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps RouterService's activity stack up to date. */
public final class RouterCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        RouterService.getService().activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        RouterService.getService().activities.remove(activity);
    }

    /**
     * The other stages are ignored, so a paused or stopped activity stays in the list.
     */
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
