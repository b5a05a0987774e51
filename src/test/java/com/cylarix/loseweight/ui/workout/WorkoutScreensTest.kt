package com.cylarix.loseweight.ui.workout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.model.WorkoutParams
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.ui.workout.viewmodel.WorkoutViewModel
import com.cylarix.loseweight.widget.dialog.UnlockCourseDialog
import org.robolectric.RuntimeEnvironment
import app.http2.LocalApi
import app.util.AppUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ext.clickTime

@RunWith(RobolectricTestRunner::class)
class WorkoutScreensTest {
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    /** Runs the main looper until the view shows every text (or 10 s pass); returns what it shows. */
    private fun awaitTexts(root: View, vararg expected: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var shown = texts(root)
        while (!shown.containsAll(expected.toList()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 4000)
            Thread.sleep(10)
            shown = texts(root)
        }
        return shown
    }

    /** Runs the main looper until the condition holds (or 10 s pass). */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openCourse(cid: String) = Robolectric.buildActivity(
        CourseDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity::class.java)
            .putExtra("workout_params", WorkoutParams(cid, from = "WORK_LIBRARY", style = 1))
    ).setup().get()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun libraryListsTheServersWorkoutsByBlock() {
        LocalApi.connect()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WorkoutFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val shown = awaitTexts(fragment.requireView(), "Recommended", "Full Body", "Morning Burn", "Arm Sculpt")
        assertTrue(shown.toString(), shown.containsAll(listOf("Recommended", "Full Body", "Morning Burn", "Arm Sculpt")))
    }

    @Test
    fun coursePageShowsItsActions() {
        LocalApi.connect()
        val page = openCourse("c1")

        val shown = awaitTexts(page.mBinding.root, "Morning Burn", "Jumping Jacks", "Squats")
        assertTrue(shown.toString(), shown.containsAll(listOf("Morning Burn", "Jumping Jacks", "30s", "Squats", "40s")))
    }

    @Test
    fun favouritingAddsTheCourseToFavouritesAndUnfavouritingRemovesIt() {
        LocalApi.connect()
        val favorites = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        await { favorites.get().mAdapter.items != null }
        favorites.pause().stop()

        val page = openCourse("c2")
        val heart = page.mBinding.collectIcon
        await { page.mBinding.optionLayout.visibility == View.VISIBLE }
        heart.performClick()
        await { heart.isSelected }
        favorites.restart().resume()
        val shown = awaitTexts(favorites.get().mBinding.root, "Belly Blast")
        assertTrue(shown.toString(), "Belly Blast" in shown)

        favorites.pause().stop()
        heart.clickTime = 0
        heart.performClick()
        await { !heart.isSelected }
        favorites.restart().resume()
        await { favorites.get().mAdapter.items?.none { it.id == "c2" } == true }
        assertTrue(favorites.get().mAdapter.items!!.none { it.id == "c2" })
    }

    @Test
    fun proCourseAsksANonVipUserToUnlockIt() {
        LocalApi.connect()
        val page = openCourse("c3")
        await { page.mBinding.optionLayout.visibility == View.VISIBLE }

        page.mBinding.bottomTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.supportFragmentManager.fragments.any { it is UnlockCourseDialog && it.isShowing() })
    }

    @Test
    fun endScreenShowsThePlanDayMinutesAndMusclesAndTakesOneFeeling() {
        val params = WorkoutParams("c1", pDay = 2, pNums = 4, from = "PROGRAM", name = "Morning Burn", workTimes = 7, parts = arrayListOf(0))
        val end = Robolectric.buildActivity(
            WorkoutEndActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WorkoutEndActivity::class.java).putExtra("workout_params", params)
        ).setup().get()

        val shown = awaitTexts(end.mBinding.root, "Morning Burn", "Day 2", "7min", "Arms", "Save and continue")
        assertTrue(shown.toString(), shown.containsAll(listOf("Morning Burn", "Day 2", "7min", "Arms", "Save and continue")))
        end.mBinding.greatText.performClick()
        assertTrue(end.mBinding.aboutTv.text == "So great!" && end.mBinding.greatText.visibility != View.VISIBLE)
    }

    @Test
    fun workoutOpenedFromACourseShowsItsFirstAction() {
        LocalApi.connect()
        val page = openCourse("c1")
        await { page.mBinding.optionLayout.visibility == View.VISIBLE }
        val result = ViewModelProvider(page)[WorkoutViewModel::class.java].result.value as Result.Success<*>
        val course = result.data as CourseBean
        val params = page.workoutParams!!.copy(name = course.name, parts = course.parts, actions = course.actions)

        val workout = Robolectric.buildActivity(
            WorkoutActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WorkoutActivity::class.java).putExtra("workout_params", params)
        ).setup().get()
        val shown = awaitTexts(workout.mBinding.root, "Jumping Jacks")
        assertTrue(shown.toString(), "Jumping Jacks" in shown)
    }
}
