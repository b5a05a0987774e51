/*
 * Declares the Retrofit endpoints relative to the client's base URL. Most are suspend POSTs whose
 * answer is read into an ApiResponse around the named data type, with a JSON body such as
 * toRequestBody makes from a parameter map. init alone is a blocking Call, downloadUrl streams a
 * raw body from a full URL, and post hands back the body as a String.
 */
package app.http2

import com.cylarix.loseweight.core.http.response.ApiResponse
import com.cylarix.loseweight.entity.response.ConfigBean
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.entity.response.ForcePayBean
import com.cylarix.loseweight.entity.response.PersonalWork
import com.cylarix.loseweight.entity.response.UpgradeBean
import com.cylarix.loseweight.entity.response.VipStatusBean
import com.cylarix.loseweight.entity.response.Workout
import com.cylarix.loseweight.entity.response.WorkoutLibrary
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 接口请求
 */
interface ApiService {
    /**
     * Only init returns a call object. TokenRefreshInterceptor executes it synchronously to get a
     * new token from getInitParams().
     */
    @POST("general/init")
    fun init(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * getGuide, favoriteCourse, getUserAdInfo and getCfCookie each post a body and get
     * ApiResponse<String>, so their data arrives as text the caller must use or parse itself.
     */
    @POST("general/guide")
    suspend fun getGuide(@Body requestBody: RequestBody): ApiResponse<String>

    @POST("general/android_config")
    suspend fun getAndroidConfig(): ApiResponse<ConfigBean>

    @POST("video/workout_library")
    suspend fun getWorkoutLibrary(@Body requestBody: RequestBody): ApiResponse<WorkoutLibrary>

    /**
     * Both this call and courseAction answer a CourseBean, so one course model serves the basic
     * load and the action request.
     */
    @POST("video/course_basis")
    suspend fun getCourseBasis(@Body requestBody: RequestBody): ApiResponse<CourseBean>

    @POST("video/fast_workout")
    suspend fun getFastWorkout(): ApiResponse<Workout>

    @POST("video/course_action")
    suspend fun courseAction(@Body requestBody: RequestBody): ApiResponse<CourseBean>

    @POST("video/course_fav")
    suspend fun favoriteCourse(@Body requestBody: RequestBody): ApiResponse<String>

    @POST("video/get_course_fav")
    suspend fun getFavoriteCourses(): ApiResponse<List<CourseBean>>

    @POST("general/force")
    suspend fun getForcePay(): ApiResponse<ForcePayBean>

    @POST("general/user_adinfo")
    suspend fun getUserAdInfo(@Body requestBody: RequestBody): ApiResponse<String>

    @POST("general/upgrade")
    suspend fun getUpgrade(): ApiResponse<UpgradeBean>

    @POST("video/personal_summary")
    suspend fun getPersonalSummary(): ApiResponse<List<PersonalWork>>

    @POST("sub/verify")
    suspend fun verifySubscription(@Body requestBody: RequestBody): ApiResponse<VipStatusBean>

    /**
     * The full URL and headers come from the caller. There is no fixed path.
     */
    @GET
    @Streaming
    suspend fun downloadUrl(@Url url: String, @HeaderMap headers: Map<String, String>): ResponseBody

    @POST("video/cf_cookie")
    suspend fun getCfCookie(@Body requestBody: RequestBody): ApiResponse<String>

    /** A POST to the given url, answering the raw body. */
    @POST
    suspend fun post(@Url url: String, @Body requestBody: RequestBody): String
}
