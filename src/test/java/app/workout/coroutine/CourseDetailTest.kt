/*
 * Loads course c3 through WorkoutViewModel and waits on its result flow, then starts the workout
 * and waits on its loading flow. It checks that both actions lack a video before the start and
 * both carry one after it. The After step clears AppUtils.application so the next test's App is
 * stored anew.
 */
package app.workout.coroutine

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
class CourseDetailTest {
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun proCourseGetsItsVideosOnlyWhenUnlockedByTheRewardedStart() {
        LocalApi.connect()
        val model = WorkoutViewModel()

        model.loadCourse("c3")
        val locked = (LocalApi.awaitResult(model.result) as Result.Success).data!!
        model.startWorkout("c3", "1")
        val unlocked = (LocalApi.awaitResult(model.loading) as Result.Success).data!!

        assertEquals(listOf(null, null), locked.actions!!.map { it.video })
        assertEquals(2, unlocked.actions!!.count { it.video != null })
    }
}
