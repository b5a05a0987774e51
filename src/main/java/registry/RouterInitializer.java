package registry;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

/**
 * The route table. ARouter finds its generated tables by scanning the APK's dex files, which this
 * host has none of, so App registers them here before ARouter.init: the router's own group (its
 * interceptor and autowired services) and every @Route activity of the app that is in the build.
 */
public final class RouterInitializer {
    /** Path and activity class of each @Route; the group is the path's first segment. */
    private static final String[][] ROUTES = {
            {"/main/main", "com.cylarix.loseweight.ui.MainActivity"},
            {"/guide/welcome", "com.cylarix.loseweight.ui.guide.WelcomeActivity"},
            {"/guide/guide", "com.cylarix.loseweight.ui.guide.GuideActivity"},
            {"/guide/ready", "com.cylarix.loseweight.ui.guide.PlanReadyActivity"},
            {"/report/modifier", "com.cylarix.loseweight.ui.report.ModifierActivity"},
            {"/report/reminder", "com.cylarix.loseweight.ui.report.RemindersActivity"},
            {"/sub/subscription", "com.cylarix.loseweight.ui.sub.SubscriptionActivity"},
            {"/sub/subscription1", "com.cylarix.loseweight.ui.sub.Subscription1Activity"},
            {"/sub/subscription2", "com.cylarix.loseweight.ui.sub.Subscription2Activity"},
            {"/sub/subtimer", "com.cylarix.loseweight.ui.sub.SubTimerActivity"},
            {"/sub/subtimer1", "com.cylarix.loseweight.ui.sub.SubTimer1Activity"},
            {"/course/detail", "com.cylarix.loseweight.ui.workout.CourseDetailsActivity"},
            {"/course/favorite", "com.cylarix.loseweight.ui.workout.FavoriteActivity"},
            {"/course/workout", "com.cylarix.loseweight.ui.workout.WorkoutActivity"},
            {"/course/workend", "com.cylarix.loseweight.ui.workout.WorkoutEndActivity"},
    };

    private RouterInitializer() {
    }

    public static void init() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            for (String[] route : ROUTES) {
                Class<?> activity = findClass(route[1]);
                if (activity != null) {
                    String group = route[0].split("/")[1];
                    LogisticsCenter.addRouteGroupDynamic(group, atlas -> atlas.put(route[0],
                            RouteMeta.build(RouteType.ACTIVITY, activity, route[0], group, null, -1, Integer.MIN_VALUE)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route table", e);
        }
    }

    /** Null while the activity is not in the build yet. */
    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
