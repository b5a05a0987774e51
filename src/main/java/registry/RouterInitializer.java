/*
 * Registers ARouter routes by hand through LogisticsCenter.addRouteGroupDynamic. init first adds
 * the library's own arouter group, then maps each path string to an activity class, taking the
 * group from the path. A path can be navigated to only if it is listed here. A reflective failure
 * is rethrown unchecked, so init fails instead of returning with only part of the table.
 */
package registry;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.cylarix.loseweight.ui.MainActivity;
import com.cylarix.loseweight.ui.guide.GuideActivity;
import com.cylarix.loseweight.ui.guide.PlanReadyActivity;
import com.cylarix.loseweight.ui.guide.WelcomeActivity;
import com.cylarix.loseweight.ui.report.ModifierActivity;
import com.cylarix.loseweight.ui.report.RemindersActivity;
import com.cylarix.loseweight.ui.sub.SubTimer1Activity;
import com.cylarix.loseweight.ui.sub.SubTimerActivity;
import com.cylarix.loseweight.ui.sub.Subscription1Activity;
import com.cylarix.loseweight.ui.sub.Subscription2Activity;
import com.cylarix.loseweight.ui.sub.SubscriptionActivity;
import com.cylarix.loseweight.ui.workout.CourseDetailsActivity;
import com.cylarix.loseweight.ui.workout.FavoriteActivity;
import com.cylarix.loseweight.ui.workout.WorkoutActivity;
import com.cylarix.loseweight.ui.workout.WorkoutEndActivity;

/**
 * The route table. ARouter finds its generated tables by scanning the APK's dex files, which this
 * host has none of, so App registers them here before ARouter.init: the router's own group (its
 * interceptor and autowired services) and every @Route activity of the app.
 */
public final class RouterInitializer {
    /**
     * A static-only holder that is never instantiated.
     */
    private RouterInitializer() {
    }

    public static void init() {
        try {
            // The arouter group is added as a generated group object. The app routes below each
            // build their group with a lambda instead.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            // Paths share groups. For example, /guide/welcome, /guide/guide and /guide/ready each
            // register under group "guide", with one addRouteGroupDynamic call per path.
            add("/main/main", MainActivity.class);
            add("/guide/welcome", WelcomeActivity.class);
            add("/guide/guide", GuideActivity.class);
            add("/guide/ready", PlanReadyActivity.class);
            add("/report/modifier", ModifierActivity.class);
            add("/report/reminder", RemindersActivity.class);
            add("/sub/subscription", SubscriptionActivity.class);
            add("/sub/subscription1", Subscription1Activity.class);
            add("/sub/subscription2", Subscription2Activity.class);
            add("/sub/subtimer", SubTimerActivity.class);
            add("/sub/subtimer1", SubTimer1Activity.class);
            add("/course/detail", CourseDetailsActivity.class);
            add("/course/favorite", FavoriteActivity.class);
            add("/course/workout", WorkoutActivity.class);
            add("/course/workend", WorkoutEndActivity.class);
        } catch (ReflectiveOperationException e) {
            // The cause is kept, so the failing registration is still visible in the stack trace.
            throw new IllegalStateException("route table", e);
        }
    }

    /** Registers one @Route activity; the group is the path's first segment. */
    private static void add(String path, Class<?> activity) throws ReflectiveOperationException {
        // Splitting "/course/detail" on "/" gives ["", "course", "detail"], so index 1 is
        // "course". Every path passed here must therefore start with a slash and have at least one
        // segment.
        String group = path.split("/")[1];
        // The lambda puts this single path into the group's atlas, built as an ACTIVITY route to
        // the given class.
        LogisticsCenter.addRouteGroupDynamic(group, atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, activity, path, group, null, -1, Integer.MIN_VALUE)));
    }
}
