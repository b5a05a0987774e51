/*
 * Hosts HomeFragment alone in a plain AppCompatActivity against LocalApi and an emptied database,
 * waiting for both view-model flows before each test. The tests then check what the tab shows, the
 * weigh-in dialog, the records a finished plan workout writes, the start button's wave view and
 * repeating a finished plan. forgetApplication destroys the host, releases UserUtils and clears
 * AppUtils.application so the next test gets a fresh App and user.
 */
package com.cylarix.loseweight.ui.home

import app.TestHost.await
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.http2.LocalApi
import app.util.AppUtils
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.model.DailyTaskModel
import com.cylarix.loseweight.entity.model.PersonalModel
import com.cylarix.loseweight.entity.model.WorkoutCompleteModel
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.widget.RectWaveView
import com.cylarix.loseweight.widget.dialog.WeightDialog
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.ProgramHistory
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import task.MoneyUtils
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var fragment: HomeFragment
    private lateinit var host: ActivityController<AppCompatActivity>

    @Before
    fun openHomeTab() {
        // A device always has an id; the user's row is keyed by it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "home-device")
        LocalApi.connect()
        // Room's clearAllTables may not run on the main thread, hence the worker thread joined
        // before going on.
        thread { RealDatabase.getDatabase().clearAllTables() }.join()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = host.get()
        fragment = HomeFragment()
        // commitNow attaches the fragment at once, so its view and view model exist before the
        // flows are awaited.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Both the plan result and the data flow arrive before the idle runs their UI updates, so
        // the assertions read settled views.
        LocalApi.awaitResult(fragment.viewModel.resultFlow)
        LocalApi.awaitResult(fragment.viewModel.dataFlow)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun forgetApplication() {
        host.destroy()
        UserUtils.release()
        AppUtils.application = null
    }

    @Test
    fun tabShowsThePlanTheTasksAndTheFastWorkouts() {
        val binding = fragment.mBinding
        assertEquals("Lose Weight in 7 Days", binding.programNameTv.text)
        assertEquals("Morning Burn", binding.personalLayout.courseNameTv.text)
        assertEquals("Day 1", binding.personalLayout.dayTv.text)
        assertEquals("0%", binding.personalLayout.progressTv.text)
        // Tasks 1 and 3 with neither done, hence 0/2 below.
        assertEquals(listOf(1, 3), fragment.mAdapter.items!!.map { (it as DailyTaskModel).task })
        assertEquals("0/2", binding.progressTv.text)
        assertEquals(listOf("c2", "c6"), fragment.fastWorkoutAdapter!!.items!!.map { it.id })
    }

    @Test
    fun weighInStoresTheWeightAndCompletesTheTask() {
        // Row 1 is task 3, the weigh-in; invoking the click listener directly opens WeightDialog
        // as a child fragment.
        fragment.mAdapter.itemClickListener!!.invoke(fragment.mBinding.recyclerView, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<WeightDialog>().single()

        // The dot button's click saves the weight; afterwards a latest weight row exists, task 3
        // is completed and row 1 shows done.
        dialog.mBinding.dotTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val weight = RealDatabase.getDatabase().weightDao().getLatest()
        assertNotNull(weight)
        assertTrue(MoneyUtils.isCompleted(3))
        assertTrue((fragment.mAdapter.items!![1] as DailyTaskModel).complete)
    }

    @Test
    fun finishedPlanWorkoutStoresItsRecords() {
        val plan = (fragment.viewModel.resultFlow.value as Result.Success).data!!
        // Started ten minutes ago with a duration of 10; the day record is looked up by
        // dayStart(start) and must hold 10 as workoutTime.
        val start = System.currentTimeMillis() - 10 * 60_000L

        EventBus.getDefault().post(EventMessage(116, WorkoutCompleteModel(plan.cid, start, 10, "PROGRAM")))

        val db = RealDatabase.getDatabase()
        val history = db.programHistoryDao().latest()
        // A first completion of the plan records day 1 in its history, plus one course history
        // row.
        assertEquals(plan.pid to 1, history.pid to history.day)
        assertEquals(1, db.courseHistoryDao().count())
        assertEquals(10L, db.workoutDao().getByTimestamp(com.cylarix.loseweight.core.util.TodayUtils.dayStart(start))!!.workoutTime)
    }

    @Test
    fun theStartButtonsWaveAddsOneWavePerIntervalAfterAPauseAndResume() {
        val wave = fragment.mBinding.personalLayout.waveView
        // After pause and resume the wave view holds one wave; advancing the looper by its
        // interval adds exactly one more.
        host.pause()
        host.resume()
        assertEquals(1, wave.waves.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wave.interval.toLong()))
        assertEquals(2, wave.waves.size)
    }

    @Test
    fun aStrokedWaveDrawsWithItsStrokeWidth() {
        // Style 1 with a 4px stroke width must give the view's paint a stroke width of 4f.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.rwv_style, "1")
            .addAttribute(R.attr.rwv_stroke_width, "4px")
            .build()
        assertEquals(4f, RectWaveView(host.get(), attrs).paint.strokeWidth)
    }

    @Test
    fun repeatingAFinishedPlanStartsANewHistoryAtDayOne() {
        val plan = (fragment.viewModel.resultFlow.value as Result.Success).data!!
        val yesterday = System.currentTimeMillis() - 86_400_000L
        val db = RealDatabase.getDatabase()
        // A history row for the plan with both counts at pNums, ending yesterday, makes
        // refreshData show the complete layout.
        db.programHistoryDao().insert(ProgramHistory(plan.pid, plan.pNums, plan.pNums, yesterday - 600_000L, yesterday))
        val card = fragment.mBinding.personalLayout
        fragment.refreshData()
        await { card.completeLayout.visibility == View.VISIBLE }

        // Repeat switches back to the program card at Day 1.
        card.repeatBtn.performClick()
        await { card.programLayout.visibility == View.VISIBLE }
        assertEquals("Day 1", card.dayTv.text)
        EventBus.getDefault().post(EventMessage(116, WorkoutCompleteModel(plan.cid, System.currentTimeMillis() - 600_000L, 10, "PROGRAM")))

        // After the next workout the latest history is again day 1. getDailyWork, run through
        // runBlocking on a worker thread, also reports day 1.
        assertEquals(plan.pid to 1, db.programHistoryDao().latest().let { it.pid to it.day })
        var next: Result<PersonalModel>? = null
        thread { next = runBlocking { fragment.viewModel.repository.getDailyWork() } }.join()
        assertEquals(1, (next as Result.Success).data!!.day)
    }
}
