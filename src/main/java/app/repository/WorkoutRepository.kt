/*
 * Fetches the workout library from the server, sending the version of the copy cached in appPrefs
 * so the server can answer with an empty workout list when nothing changed. A fresh library
 * replaces the cache, and errors pass straight through.
 */
package app.repository

import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.response.WorkoutLibrary
import app.http2.HttpManager
import app.ext.apiService
import app.ext.toRequestBody
import app.util.AppUtils
import app.util.AppUtils.appPrefs

class WorkoutRepository {

    suspend fun requestWorkoutLibrary(): Result<WorkoutLibrary> {
        val cache = AppUtils.fromJson(appPrefs.getString("key_workout_library_cache"), WorkoutLibrary::class.java)
        val response = HttpManager.instance.request<WorkoutLibrary> {
            // Without a cached library, ver is sent as an empty string.
            val ver = cache?.ver?.toString() ?: ""
            val body = mapOf("ver" to ver).toRequestBody()
            apiService().getWorkoutLibrary(body)
        }
        if (response is Result.Error) {
            return response
        }
        if (response is Result.Success) {
            // Same version as the cache and no workouts in the response: keep the cached library
            if (cache != null && response.data != null && cache.ver == response.data?.ver &&
                response.data?.workout.isNullOrEmpty()
            ) {
                return Result.Success(cache)
            }
            val data = response.data
            // Only a non-null body overwrites the cache.
            data?.let { appPrefs.put("key_workout_library_cache", AppUtils.toJson(it)) }
            return Result.Success(response.data)
        }
        // Any other Result kind ends as error code 601.
        return Result.Error(601)
    }

}
