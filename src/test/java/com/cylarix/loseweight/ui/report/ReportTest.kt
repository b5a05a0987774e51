/*
 * Exercises the report screen and the settings, profile and modifier screens that change what it
 * shows. Before each test the stored user is reset to metric with 80 kg now and a 70 kg goal, and
 * the database is cleared and refilled with weights on three days, workouts on two days and three
 * course histories today, so each expected text can be worked out from those rows. showReport
 * hosts ReportFragment in a bare FragmentActivity and idles the looper. The tests then tap real
 * views and read the texts back. After clears the application and UserUtils.
 */
package com.cylarix.loseweight.ui.report

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.http2.LocalApi
import app.util.AppUtils
import com.cylarix.loseweight.entity.model.ProfileModel
import com.cylarix.loseweight.ui.guide.fragment.WeightFragment
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.widget.dialog.WeightDialog
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.CourseHistory
import com.cylarix.loseweight.work.model.WeightModel
import com.cylarix.loseweight.work.model.Workout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private val day = 24 * 3600 * 1000L
    /**
     * Local midnight today; each stored row is offset from it so that it falls on a known day.
     */
    private val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Before
    fun storeUserWeightsAndWorkouts() {
        LocalApi.connect()
        // Released before getUser, so the user is not the one cached by an earlier test.
        UserUtils.release()
        UserUtils.update(UserUtils.getUser().apply {
            unit = 0; weightKg = 80f; weightLb = 176.4f; goalWeightKg = 70f; goalWeightLb = 154.3f
        })
        val db = RealDatabase.getDatabase()
        db.clearAllTables()
        // Weights at 01:00 two days ago (80), at 01:00 yesterday (79) and just after midnight
        // today (78): the average is 237 / 3 = 79.0 and the loss is 80 − 78 = 2.
        db.weightDao().insert(WeightModel(today - 2 * day + 3600_000, 80f, 176.4f))
        db.weightDao().insert(WeightModel(today - day + 3600_000, 79f, 174.2f))
        db.weightDao().insert(WeightModel(today + 1000, 78f, 172f))
        // Workouts of 20 and 30 on two days give the total of 50 and the average of 25 asserted
        // below.
        db.workoutDao().insert(Workout(today - day, 20))
        db.workoutDao().insert(Workout(today, 30))
        // Three histories, c1 to c3, each a minute long and starting 1 to 3 ms after midnight,
        // give the count of 3.
        for (i in 1..3) db.courseHistoryDao().insert(CourseHistory("c$i", null, today + i, today + i + 60_000, 10))
    }

    @After
    fun forget() {
        AppUtils.application = null
        UserUtils.release()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The fragment goes into the host's content view with commitNow, and the idle lets its loading
     * finish before the test reads views.
     */
    private fun showReport(): ReportFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ReportFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private val TextView.shown get() = text.toString()

    @Test
    fun reportShowsStoredWeightsAndWorkouts() {
        val binding = showReport().mBinding
        assertEquals("2kg", binding.header.loseTv.shown)
        assertEquals("Lost", binding.header.statusTv.shown)
        assertEquals("79.0kg", binding.weight.averageWeightTv.shown)
        assertEquals("Goal: 70.0kg", binding.weight.goalWeightTv.shown)
        // One chart entry for each stored weight row.
        assertEquals(3, binding.weight.weightChart.data.getDataSetByIndex(0).entryCount)
        assertEquals("3", binding.header.countTv.shown)
        assertEquals("50", binding.header.timesTv.shown)
        assertEquals("25", binding.workout.averageTv.shown)
        assertEquals(2, binding.workout.workoutChart.data.getDataSetByIndex(0).entryCount)
    }

    @Test
    fun recordingAWeightUpdatesTheReport() {
        val fragment = showReport()
        fragment.mBinding.weight.actionTv.performClick()
        idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<WeightDialog>().single()
        // The wheels give 77 and .5, so 77.5 kg is recorded.
        dialog.mBinding.decimalWheel.setCurrentItem("77")
        dialog.mBinding.numberWheel.setCurrentItem("5")
        assertEquals("Save", dialog.mBinding.dotTv.shown)
        dialog.mBinding.dotTv.performClick()
        idle()
        assertEquals(77.5f, RealDatabase.getDatabase().weightDao().getLatest().weightKg)
        // The new row is the latest: 80 − 77.5 = 2.5.
        assertEquals("2.5kg", fragment.mBinding.header.loseTv.shown)
        // The new weight is a fourth row rather than a replacement: (80 + 79 + 78 + 77.5) / 4 =
        // 78.625, shown as 78.6.
        assertEquals("78.6kg", fragment.mBinding.weight.averageWeightTv.shown)
    }

    @Test
    fun switchingToPoundsThroughSettingsChangesTheShownValues() {
        val fragment = showReport()
        fragment.mBinding.titleBar.rightIv.performClick()
        // The settings screen is built from the intent that the title bar's right icon started.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        settings.binding.unitLayout.performClick()
        val measurement = Robolectric.buildActivity(MeasurementActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The user taps the panel that says "lbs, in"; its mark turns on.
        val label = ArrayList<View>().also { measurement.window.decorView.findViewsWithText(it, "lbs, in", View.FIND_VIEWS_WITH_TEXT) }.single()
        // The click goes to the label's parent, the panel, whose selected state is checked below.
        val panel = label.parent as View
        panel.performClick()
        idle()
        assertTrue(panel.isSelected)
        // Pounds come from the stored lb values: (176.4 + 174.2 + 172) / 3 = 174.2, and the loss
        // is 176.4 − 172 = 4.4.
        assertEquals("174.2lb", fragment.mBinding.weight.averageWeightTv.shown)
        assertEquals("4.4lb", fragment.mBinding.header.loseTv.shown)
        // Released again so getUser reads the stored unit instead of a cached user.
        UserUtils.release()
        assertEquals(1, UserUtils.getUser().unit)
    }

    @Test
    fun editingTheTargetWeightThroughTheModifierStoresIt() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        idle()
        // Row 5 of the profile list is the goal weight, the item whose value is checked at the
        // end.
        profile.binding.recyclerView.getChildAt(5).performClick()
        // The intent started for a result is used twice: to build the modifier here and to hand
        // the result back to the profile below.
        val started = shadowOf(profile).nextStartedActivityForResult
        val modifier = Robolectric.buildActivity(ModifierActivity::class.java, started.intent).setup().get()
        idle()
        val page = modifier.currentFragment as WeightFragment
        // The wheels give 68 and .5, so 68.5 kg.
        page.binding.decimalWv.setCurrentItem("68")
        page.binding.numberWv.setCurrentItem("5")
        modifier.binding.continueTv.performClick()
        idle()

        UserUtils.release()
        assertEquals(68.5f, UserUtils.getUser().goalWeightKg)
        // Delivers the modifier's result code and intent to the profile as a result for the
        // started intent, after which item 5 shows the new value.
        shadowOf(profile).receiveResult(started.intent, shadowOf(modifier).resultCode, shadowOf(modifier).resultIntent)
        idle()
        assertEquals("68.5kg", (profile.mAdapter.getItem(5) as ProfileModel).value)
    }
}
