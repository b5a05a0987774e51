/*
 * Loads the favorite courses into favoriteStatus: Loading is set first, then getFavoriteCourses
 * runs through HttpManager and whatever it returns replaces Loading.
 */
package app.workout.coroutine

import app.http2.HttpManager
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.workout.viewmodel.FavoriteViewModel
import app.ext.apiService

object FavoritesLoadJob {
    suspend fun run(viewModel: FavoriteViewModel) {
        val state = viewModel.favoriteStatus
        state.value = Result.Loading
        val resp = HttpManager.instance.request {
            apiService().getFavoriteCourses()
        }
        state.value = resp
    }
}
