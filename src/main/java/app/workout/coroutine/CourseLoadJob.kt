/*
 * Fetches one course's details, setting detailInfo to Loading before the courseAction request goes
 * out through HttpManager.
 */
package app.workout.coroutine

import app.http2.HttpManager
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.workout.viewmodel.WorkoutViewModel
import app.ext.toRequestBody
import app.ext.apiService

object CourseLoadJob {
    suspend fun run(viewModel: WorkoutViewModel, cid: String) {
        viewModel.detailInfo.value = Result.Loading
        val resp = HttpManager.instance.request {
            // The course id is sent under the "course" key of the request body.
            val body = mapOf("course" to cid).toRequestBody()
            apiService().courseAction(body)
        }
        viewModel.detailInfo.value = resp
    }
}
