package app.workout.coroutine

import app.http2.HttpManager
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.workout.viewmodel.FavoriteViewModel
import app.ext.toRequestBody
import app.ext.apiService

object FavoriteToggleJob {
    suspend fun run(viewModel: FavoriteViewModel, cid: String, fav: Boolean) {
        val list = viewModel.favoriteList
        // Loading first, so a second toggle's equal answer still reaches the collectors.
        list.value = Result.Loading
        val resp = HttpManager.instance.request {
            val body = mapOf("id" to cid, "fav" to fav).toRequestBody()
            apiService().favoriteCourse(body)
        }
        // Success or failure, the response replaces the list value.
        list.value = resp
    }
}
