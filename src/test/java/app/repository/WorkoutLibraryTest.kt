/*
 * Loads the workout library twice through WorkoutViewModel from the local server. The first result
 * must hold workouts of styles 1, 2 and 3. The reload must give an equal result, since the server
 * has no newer version.
 */
package app.repository

import app.http2.LocalApi
import app.util.AppUtils
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.workout.viewmodel.WorkoutViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkoutLibraryTest {
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun libraryIsCachedAndKeptWhenTheServerHasNoNewerVersion() {
        LocalApi.connect()
        val model = WorkoutViewModel()

        model.loadData()
        // awaitResult runs the main looper until startState is no longer Loading.
        val first = (LocalApi.awaitResult(model.startState) as Result.Success).data!!
        model.reload()
        val second = (LocalApi.awaitResult(model.startState) as Result.Success).data!!

        assertEquals(listOf(1, 2, 3), first.workout!!.map { it.style })
        assertEquals(first, second)
    }
}
