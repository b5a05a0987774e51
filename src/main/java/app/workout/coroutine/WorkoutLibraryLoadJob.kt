/*
 * Loads the workout library from the view model's repository into indexDetailsInfo, setting
 * Loading first, and posts an EventBus message after a successful load.
 */
package app.workout.coroutine

import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.response.WorkoutLibrary
import com.cylarix.loseweight.ui.workout.viewmodel.WorkoutViewModel
import org.greenrobot.eventbus.EventBus

object WorkoutLibraryLoadJob {
    suspend fun run(viewModel: WorkoutViewModel) {
        viewModel.indexDetailsInfo.value = Result.Loading
        viewModel.indexDetailsInfo.value = viewModel.repository.requestWorkoutLibrary()

        val mValue = viewModel.indexDetailsInfo.value
        // Any Result other than Success posts no event, though indexDetailsInfo still keeps that
        // Result for its observers.
        if (mValue is Result.Success) {
            val data = mValue.data as WorkoutLibrary
            // announce the loaded library with event code 11
            EventBus.getDefault().post(EventMessage(11))
        }
    }
}
