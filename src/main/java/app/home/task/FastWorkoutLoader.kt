/*
 * Requests the quick-workout list and publishes Loading and then the result on dataFlow. On
 * success, it saves the workout ids as JSON through ConsUtils.
 */
package app.home.task

import app.http2.HttpManager
import app.ext.apiService
import app.util.AppUtils
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.home.viewmodel.HomeViewModel
import com.cylarix.loseweight.utils.ConsUtils

/**
 * 加载快速锻炼iD
 */
class FastWorkoutLoader(
    /**
     * 视图模型
     */
    private val model: HomeViewModel,
) {

    /**
     * 请求快速锻炼
     */
    suspend fun load(){

        //快速锻炼ID
        model.dataFlow.value = Result.Loading
        model.dataFlow.value = HttpManager.getInstance().request { apiService().getFastWorkout() }
        // The result is read back through model.data, and only a Success leads to saving.
        val response = model.data.value
        if (response is Result.Success) {
            val data = response.data?.data
            // A success whose payload or inner data is null saves an empty string instead of a
            // JSON id list.
            val idStr = if (response.data != null && data != null) {
                AppUtils.toJson(data.map { it.id })
            } else {
                ""
            }
            ConsUtils.saveFastWorkoutIds(idStr)
        }
    }
}
