package app.workout.coroutine

import app.http2.LocalApi
import app.util.AppUtils
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.workout.viewmodel.FavoriteViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun aToggledFavouriteComesBackInTheFavouritesList() {
        LocalApi.connect()
        val model = FavoriteViewModel()

        model.toggleFavorite("c3", true)
        assertEquals(Result.Success("saved"), LocalApi.awaitResult(model.favoriteList))
        model.loadData()

        val courses = (LocalApi.awaitResult(model.favoriteStatus) as Result.Success).data!!
        assertEquals(listOf("c3" to true), courses.map { it.id to it.fav })
    }
}
