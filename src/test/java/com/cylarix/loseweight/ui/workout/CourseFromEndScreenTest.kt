package com.cylarix.loseweight.ui.workout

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

    /** Runs the main looper until the condition holds (or 10 s pass). */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun startingTheCourseSeenFromTheEndScreenClosesTheEndScreen() {
        // ARouter keeps the App of the test that first used it: it is pointed at this test's App.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        LocalApi.connect()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val params = WorkoutParams("c1", from = "WORK_LIBRARY", style = 1, name = "Morning Burn", workTimes = 7)
        val end = Robolectric.buildActivity(
            WorkoutEndActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WorkoutEndActivity::class.java).putExtra("workout_params", params)
        ).setup().get()

        end.mBinding.seeCourseTv.performClick()
        val page = Robolectric.buildActivity(CourseDetailsActivity::class.java, app.nextStartedActivity).setup().get()
        await { page.mBinding.optionLayout.visibility == View.VISIBLE }
        page.mBinding.bottomTv.performClick()
        await { end.isFinishing }

        assertTrue(app.nextStartedActivity.component!!.className == WorkoutActivity::class.java.name)
        assertTrue(end.isFinishing && page.isFinishing)
    }
}
