/*
 * Declares the app's server endpoints as one interface. Each method is bound by its annotation to
 * a relative path under general/, video/ or sub/, and methods that send data take a RequestBody
 * marked with l7.a_2. Every method except init takes a trailing d6.d_2 parameter typed with the
 * expected result and returns Object; that result is an ApiResponse wrapping the listed entity for
 * every method but downloadUrl. init instead returns an i7.b_2 of ResponseBody, which
 * TokenRefreshInterceptor executes synchronously to fetch a fresh token.
 */
package app.http2;

import com.cylarix.loseweight.core.http.response.ApiResponse;
import com.cylarix.loseweight.entity.response.ConfigBean;
import com.cylarix.loseweight.entity.response.CourseBean;
import com.cylarix.loseweight.entity.response.ForcePayBean;
import com.cylarix.loseweight.entity.response.PersonalWork;
import com.cylarix.loseweight.entity.response.UpgradeBean;
import com.cylarix.loseweight.entity.response.VipStatusBean;
import com.cylarix.loseweight.entity.response.Workout;
import com.cylarix.loseweight.entity.response.WorkoutLibrary;

import java.util.List;
import java.util.Map;

import l7.f_2;
import l7.j_2;
import l7.o_2;
import l7.w_2;
import l7.y_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 接口请求
 */
public interface ApiService {
    /**
     * TokenRefreshInterceptor calls execute() on the result and parses the raw body itself with
     * Gson into an ApiResponse of LoginResp, so no typed result is declared here.
     */
    @o_2("general/init")
    i7.b_2<ResponseBody> init(@l7.a_2 RequestBody requestBody);

    @o_2("general/guide")
    Object getGuide(@l7.a_2 RequestBody requestBody, d6.d_2<? super ApiResponse<String>> continuation);

    @o_2("general/android_config")
    Object getAndroidConfig(d6.d_2<? super ApiResponse<ConfigBean>> continuation);

    @o_2("video/workout_library")
    Object getWorkoutLibrary(@l7.a_2 RequestBody requestBody, d6.d_2<? super ApiResponse<WorkoutLibrary>> continuation);

    @o_2("video/course_basis")
    Object getCourseBasis(@l7.a_2 RequestBody requestBody, d6.d_2<? super ApiResponse<CourseBean>> continuation);

    @o_2("video/fast_workout")
    Object getFastWorkout(d6.d_2<? super ApiResponse<Workout>> continuation);

    @o_2("video/course_action")
    Object courseAction(@l7.a_2 RequestBody requestBody, d6.d_2<? super ApiResponse<CourseBean>> continuation);

    @o_2("video/course_fav")
    Object favoriteCourse(@l7.a_2 RequestBody requestBody, d6.d_2<? super ApiResponse<String>> continuation);

    @o_2("video/get_course_fav")
    Object getFavoriteCourses(d6.d_2<? super ApiResponse<List<CourseBean>>> continuation);

    @o_2("general/force")
    Object getForcePay(d6.d_2<? super ApiResponse<ForcePayBean>> continuation);

    @o_2("general/user_adinfo")
    Object getUserAdInfo(@l7.a_2 RequestBody requestBody, d6.d_2<? super ApiResponse<String>> continuation);

    @o_2("general/upgrade")
    Object getUpgrade(d6.d_2<? super ApiResponse<UpgradeBean>> continuation);

    @o_2("video/personal_summary")
    Object getPersonalSummary(d6.d_2<? super ApiResponse<List<PersonalWork>>> continuation);

    @o_2("sub/verify")
    Object verifySubscription(@l7.a_2 RequestBody requestBody, d6.d_2<? super ApiResponse<VipStatusBean>> continuation);

    /**
     * Has no fixed path: the target is the str argument, sent together with the string map, and
     * the raw ResponseBody is delivered without ApiResponse unwrapping.
     */
    @f_2
    @w_2
    Object downloadUrl(@y_2 String str, @j_2 Map<String, String> map, d6.d_2<? super ResponseBody> continuation);

    @o_2("video/cf_cookie")
    Object getCfCookie(@l7.a_2 RequestBody requestBody, d6.d_2<? super ApiResponse<String>> continuation);
}
