package app.workout.coroutine

import app.http2.HttpManager
import com.cylarix.loseweight.ui.workout.viewmodel.FavoriteViewModel
import app.ext.toRequestBody
import app.ext.apiService

object FavoriteToggleJob {
    suspend fun run(viewModel: FavoriteViewModel, cid: String, fav: Boolean) {
        val list = viewModel.favoriteList
        val resp = HttpManager.instance.request {
            val body = mapOf("id" to cid, "fav" to fav).toRequestBody()
            apiService().favoriteCourse(body)
        }
        // Success or failure, the response replaces the list value. No Loading state is set before
        // the request.
        list.value = resp
    }
}
