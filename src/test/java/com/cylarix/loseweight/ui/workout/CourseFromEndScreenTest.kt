/*
 * Checks that starting a course from the workout end screen closes both the end screen and the
 * course page and opens the workout player. Control goes from the end screen's "see course" tap to
 * a CourseDetailsActivity built from the intent that tap started, then to the page's bottom
 * button, which starts WorkoutActivity. Each await polls until loading or finishing has happened,
 * and the router and LocalApi are set up before any activity is built.
 */
package com.cylarix.loseweight.ui.workout

import app.TestHost.await
import app.TestHost
import android.content.Intent
import android.os.Looper
import android.view.View
import app.http2.LocalApi
import app.util.AppUtils
import com.cylarix.loseweight.entity.model.WorkoutParams
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CourseFromEndScreenTest {

    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun startingTheCourseSeenFromTheEndScreenClosesTheEndScreen() {
        TestHost.pointRouterAtApp()
        LocalApi.connect()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Course c1 is opened as if from the library, with a name and 7 work times for the end
        // screen to show.
        val params = WorkoutParams("c1", from = "WORK_LIBRARY", style = 1, name = "Morning Burn", workTimes = 7)
        val end = Robolectric.buildActivity(
            WorkoutEndActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WorkoutEndActivity::class.java).putExtra("workout_params", params)
        ).setup().get()

        end.mBinding.seeCourseTv.performClick()
        // nextStartedActivity takes the course page's intent here, so the next call below returns
        // the intent that started after it.
        val page = Robolectric.buildActivity(CourseDetailsActivity::class.java, app.nextStartedActivity).setup().get()
        // The options layout shows once the course has loaded, and the bottom button is tapped
        // only after that.
        await { page.mBinding.optionLayout.visibility == View.VISIBLE }
        page.mBinding.bottomTv.performClick()
        await { end.isFinishing }

        assertTrue(app.nextStartedActivity.component!!.className == WorkoutActivity::class.java.name)
        assertTrue(end.isFinishing && page.isFinishing)
    }
}
