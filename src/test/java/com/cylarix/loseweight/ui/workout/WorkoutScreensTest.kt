/*
 * Drives the workout library, course page, favourites, end screen and workout player against
 * LocalApi. openCourse builds a course page for a cid, courseParams takes the WorkoutParams its
 * Start button hands the player, withVideos gives the shadowed MediaPlayer a length for each
 * action video so playback can end, and openWorkout builds the player and records its controller.
 * awaitTexts and await poll the main looper until the view state expected by a test shows up. The
 * player tests read WorkoutManager's shared instance for the action index, the video player and
 * its speed.
 */
package com.cylarix.loseweight.ui.workout

import app.TestHost.await
import app.TestHost
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.graphics.drawable.LayerDrawable
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cylarix.loseweight.entity.model.WorkoutParams
import com.cylarix.loseweight.widget.dialog.UnlockCourseDialog
import com.cylarix.loseweight.widget.dialog.LeaveWorkoutDialog
import org.robolectric.RuntimeEnvironment
import app.http2.LocalApi
import app.util.AppUtils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import ext.clickTime
import app.download.ActionLoader
import com.cylarix.loseweight.R
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.model.WorkoutCompleteModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import app.workout2.WorkoutManager

@RunWith(RobolectricTestRunner::class)
class WorkoutScreensTest {
    /** Workouts opened by a test; the player and its EventBus registration go with them. */
    private val workouts = mutableListOf<ActivityController<WorkoutActivity>>()

    /** ARouter keeps the App of the test that first used it: it is pointed at this test's App. */
    @Before
    fun pointRouterAtThisApp() {
        TestHost.pointRouterAtApp()
    }

    @After
    fun forgetApplication() {
        // Each workout opened by a test goes through pause, stop and destroy before the
        // application is cleared.
        workouts.forEach { it.pause().stop().destroy() }
        AppUtils.application = null
    }

    /** Runs the main looper until the view shows every text (or 10 s pass); returns what it shows. */
    private fun awaitTexts(root: View, vararg expected: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var shown = texts(root)
        // Each pass runs posted work, lays the root out at exactly 1080 by 4000 so lists create
        // and bind their rows, and sleeps 10 ms so work on other threads can post results.
        while (!shown.containsAll(expected.toList()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 4000)
            Thread.sleep(10)
            shown = texts(root)
        }
        // Returned even if the deadline passed, so the caller's assertion message shows what was
        // on screen.
        return shown
    }

    private fun openCourse(cid: String) = Robolectric.buildActivity(
        CourseDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity::class.java)
            .putExtra("workout_params", WorkoutParams(cid, from = "WORK_LIBRARY", style = 1))
    ).setup().get()

    /**
     * A view that is not VISIBLE drops its whole subtree; a TextView gives its text; a ViewGroup
     * gives its children's texts in child order; any other view gives nothing.
     */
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
        // Waits for three texts but checks five, so the durations 30s and 40s must have shown by
        // then as well.
        assertTrue(shown.toString(), shown.containsAll(listOf("Morning Burn", "Jumping Jacks", "30s", "Squats", "40s")))
    }

    @Test
    fun favouritingAddsTheCourseToFavouritesAndUnfavouritingRemovesIt() {
        LocalApi.connect()
        val favorites = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        // Favourites are loaded once and then stopped, so the restart further down shows the list
        // as it is after the heart taps.
        await { favorites.get().mAdapter.items != null }
        favorites.pause().stop()

        val page = openCourse("c2")
        val heart = page.mBinding.collectIcon
        await { page.mBinding.optionLayout.visibility == View.VISIBLE }
        heart.performClick()
        await { heart.isSelected }
        // Restarting and resuming brings the favourites screen back to the front, where its list
        // is shown again.
        favorites.restart().resume()
        val shown = awaitTexts(favorites.get().mBinding.root, "Belly Blast")
        assertTrue(shown.toString(), "Belly Blast" in shown)

        favorites.pause().stop()
        heart.clickTime = 0
        heart.performClick()
        await { !heart.isSelected }
        favorites.restart().resume()
        // Waits until the reloaded list no longer holds c2; the null check keeps a list that has
        // not loaded yet from passing.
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

        // Course c3 is a pro course, so for this user Start shows UnlockCourseDialog instead of
        // starting the player.
        assertTrue(page.supportFragmentManager.fragments.any { it is UnlockCourseDialog && it.isShowing() })
    }

    @Test
    fun endScreenShowsThePlanDayMinutesAndMusclesAndTakesOneFeeling() {
        // pDay 2, workTimes 7 and parts [0] are expected to show as "Day 2", "7min" and "Arms".
        val params = WorkoutParams("c1", pDay = 2, pNums = 4, from = "PROGRAM", name = "Morning Burn", workTimes = 7, parts = arrayListOf(0))
        val end = Robolectric.buildActivity(
            WorkoutEndActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WorkoutEndActivity::class.java).putExtra("workout_params", params)
        ).setup().get()

        val shown = awaitTexts(end.mBinding.root, "Morning Burn", "Day 2", "7min", "Arms", "Save and continue")
        assertTrue(shown.toString(), shown.containsAll(listOf("Morning Burn", "Day 2", "7min", "Arms", "Save and continue")))
        end.mBinding.greatText.performClick()
        // Tapping one feeling sets the text above it and hides that choice.
        assertTrue(end.mBinding.aboutTv.text == "So great!" && end.mBinding.greatText.visibility != View.VISIBLE)
    }

    /** The params the course page's Start hands the player (course c1 is free). */
    private fun courseParams(cid: String): WorkoutParams {
        val page = openCourse(cid)
        await { page.mBinding.optionLayout.visibility == View.VISIBLE }
        page.mBinding.bottomTv.performClick()
        var started: Intent? = null
        // The lambda assigns started on each poll; nextStartedActivity takes each started intent,
        // so the loop ends on the first one.
        await { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        assertEquals(WorkoutActivity::class.java.name, started!!.component!!.className)
        return started!!.getParcelableExtra("workout_params")!!
    }

    /**
     * The served videos are found under the root.dir system property, or under the working
     * directory if it is not set.
     */
    private val served = File(System.getProperty("root.dir", "."), "stubs/apiserver/media/video")

    /** The shadowed MediaPlayer plays each downloaded action video for the length of the served mp4. */
    private fun withVideos(params: WorkoutParams) = params.apply {
        actions!!.forEach {
            // Each action's video is registered under the path ActionLoader downloads it to, and
            // its length is read from the served file with the same last path segment.
            val path = File(ActionLoader.getInstance().actionDir, e2.ActionFiles.fileName(it.video)).absolutePath
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(mp4Millis(File(served, it.video!!.substringAfterLast('/'))), 0))
        }
    }

    /** An mp4's length from its mvhd box (version 0: time scale and duration 12 and 16 bytes past the box type). */
    private fun mp4Millis(file: File): Int {
        val bytes = file.readBytes()
        // ISO-8859-1 maps every byte to one char, so the string index is the byte offset; +4 moves
        // past "mvhd" onto the version byte.
        val at = String(bytes, Charsets.ISO_8859_1).indexOf("mvhd") + 4
        val box = ByteBuffer.wrap(bytes)
        // After version and flags come two 4-byte times, so the time scale is at +12 and the
        // duration at +16: a scale of 1000 and a duration of 5000 give 5000 ms. The product is a
        // Long so that duration × 1000 does not overflow an Int.
        return (box.getInt(at + 16) * 1000L / box.getInt(at + 12)).toInt()
    }

    /**
     * Each player built here is added to workouts so that After closes it.
     */
    private fun openWorkout(params: WorkoutParams) = Robolectric.buildActivity(
        WorkoutActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WorkoutActivity::class.java).putExtra("workout_params", params)
    ).setup().also { workouts.add(it) }.get()

    @Test
    fun aWorkoutOpenedWithoutActionsClosesAtOnce() {
        // Params with no actions make the player finish right after setup.
        assertTrue(openWorkout(WorkoutParams(cid = "c1", from = "course")).isFinishing)
    }

    @Test
    fun playingGoesThroughTheActionsAndTheRestToTheEndScreenWithTheMinutes() {
        LocalApi.connect()
        val params = withVideos(courseParams("c1"))
        val completed = mutableListOf<WorkoutCompleteModel>()
        // Collects the WorkoutCompleteModel of every event whose what is 116.
        val listener = object {
            @Subscribe
            fun onEvent(event: EventMessage) {
                if (event.what == 116) completed.add(event.arg as WorkoutCompleteModel)
            }
        }
        EventBus.getDefault().register(listener)
        // The cache is shared by the tests of one run: emptied, so this workout downloads its actions first.
        File(ActionLoader.getInstance().actionDir).listFiles()?.forEach { it.delete() }
        val workout = openWorkout(params)
        // The state layout's progress bar, checked after the run for download progress.
        val download = workout.mBinding.stateLayout.findViewById<ProgressBar>(R.id.progress_bar)!!

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var end: Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        // Each pass moves the main looper's clock by one second so countdowns and videos advance,
        // taps the rest view when it is showing, and keeps only a started intent for the end
        // screen; the loop stops after 60 s of real time.
        while (end == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            workout.mBinding.stateLayout.findViewById<View>(R.id.relax_tv)?.performClick()
            Thread.sleep(5)
            end = app.nextStartedActivity?.takeIf { it.component?.className == WorkoutEndActivity::class.java.name }
        }
        EventBus.getDefault().unregister(listener)

        val shown = end!!.getParcelableExtra<WorkoutParams>("workout_params")!!
        // After the download the bar is no longer indeterminate, runs to 100 and has moved past 0.
        assertTrue(!download.isIndeterminate && download.max == 100 && download.progress > 0)
        assertEquals(5L, shown.workTimes)
        // Exactly one completion event, for c1 with 5 work times, matching the params handed to
        // the end screen.
        assertEquals(listOf("c1" to 5L), completed.map { it.cid to it.workTime })
        assertTrue(workout.isFinishing)

        val endScreen = Robolectric.buildActivity(WorkoutEndActivity::class.java, end).setup().get().mBinding
        val figures = awaitTexts(endScreen.root, "8", "5min", "Belly", "Legs")
        assertTrue(figures.toString(), figures.containsAll(listOf("8", "5min", "Belly", "Legs")))
        // Each muscle drawable, front and back, is a LayerDrawable with two layers.
        assertEquals(listOf(2, 2), listOf(endScreen.muscleFrontIv, endScreen.muscleBackIv).map { (it.drawable as LayerDrawable).numberOfLayers })
    }

    /** Opens course c1's workout and runs it until its first action's video is ready. */
    private fun startedWorkout(): WorkoutActivity {
        LocalApi.connect()
        val workout = openWorkout(withVideos(courseParams("c1")))
        // Waits until the first action is current and the player reports its video ready.
        await { WorkoutManager.getInstance().run { index == 0 && player!!.isReady(getCurrentVideoPath()) } }
        return workout
    }

    @Test
    fun noticeCountsDownToGoAndControlsShowAndSetTheSpeed() {
        val workout = startedWorkout()
        val page = workout.videoComponent.binding
        // The countdown ring has been laid out, and as a square.
        assertTrue(page.anProgress.width > 0 && page.anProgress.width == page.anProgress.height)
        // Waits up to 15 s for the countdown to reach "go".
        await(15_000) { page.goTv.visibility == View.VISIBLE }
        assertTrue(page.noticeLayout.visibility != View.VISIBLE && page.anProgressTv.text == "0")

        val controls = page.mediaController.popup.binding
        assertTrue(controls.speedTv.parent != null && controls.speedTv.text == "1.0x" && controls.speedLayout.visibility == View.GONE)
        controls.speedTv.performClick()
        // Child 3 of the speed list is the one that sets 1.25x, read back from the current video
        // player.
        controls.speedLayout.getChildAt(3).performClick()
        val manager = WorkoutManager.getInstance()
        assertEquals(1.25f, manager.player!!.getVideoPlayer(manager.getCurrentVideoPath())!!.playbackSpeed)
        assertTrue(controls.speedTv.text == "1.25x" && controls.speedLayout.visibility == View.GONE)
    }

    @Test
    fun controlsPauseAndGoToTheNextActionThroughTheRestAndBack() {
        val workout = startedWorkout()
        val controls = workout.videoComponent.binding.mediaController.popup.binding
        val manager = WorkoutManager.getInstance()
        val video = { manager.player!!.getVideoPlayer(manager.getCurrentVideoPath())!! }
        assertEquals("Jumping Jacks", workout.videoComponent.binding.actionNameTv.text.toString())
        // On the first action only next is enabled.
        assertTrue(!controls.previousIv.isEnabled && controls.nextIv.isEnabled)

        controls.pauseIv.performClick()
        assertTrue(!video().isPlaying)
        controls.pauseIv.performClick()
        assertTrue(video().isPlaying)

        // Next goes through the rest screen first; tapping rest moves on to index 1.
        controls.nextIv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rest = workout.mBinding.stateLayout.findViewById<View>(R.id.relax_tv)!!
        rest.performClick()
        await { manager.index == 1 }
        assertEquals("Squats", workout.videoComponent.binding.actionNameTv.text.toString())
        assertTrue(controls.previousIv.isEnabled)

        controls.previousIv.performClick()
        await { manager.index == 0 }
        assertEquals("Jumping Jacks", workout.videoComponent.binding.actionNameTv.text.toString())
    }

    @Test
    fun leaveDialogContinuesTheWorkoutOrLeavesItWithoutTheEndScreen() {
        val workout = startedWorkout()
        // Next moves the player to the rest screen before the back button is tapped.
        workout.videoComponent.binding.mediaController.popup.binding.nextIv.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        workout.mBinding.backIv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = workout.supportFragmentManager.fragments.filterIsInstance<LeaveWorkoutDialog>().single()
        // Both dialog texts have been laid out with a width.
        assertTrue(dialog.mBinding.titleTv.width > 0 && dialog.mBinding.messageTv.width > 0)
        // The title closes the dialog and the workout goes on; the message below leaves.
        dialog.mBinding.titleTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing() && !workout.isFinishing)

        // clickTime is set to 0 before the back button is tapped a second time.
        workout.mBinding.backIv.clickTime = 0
        workout.mBinding.backIv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog.mBinding.messageTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(workout.isFinishing)
        // No activity is started on leaving: the player's own intent was already taken in
        // courseParams, and openWorkout builds it directly.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
