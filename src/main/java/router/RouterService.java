package router;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity stack: RouterCallbacks adds each activity when it is created and removes it when it
 * is destroyed.
 */
public final class RouterService {
    private static final RouterService SERVICE = new RouterService();
    final List<Activity> activities = new CopyOnWriteArrayList<>();

    public static RouterService getService() {
        return SERVICE;
    }

    /** Finishes every live instance of the class. */
    public void removeActivity(Class<? extends Activity> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** The name CourseDetailsActivity calls to close the end screen under it: removeActivity. */
    public void open(Class<? extends Activity> cls) {
        removeActivity(cls);
    }
}
