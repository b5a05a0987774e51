package app.report.jobs

import app.referrer.insertWeight
import com.cylarix.loseweight.ui.report.viewmodel.ReportViewModel
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.WeightModel
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import app.util.AppUtils
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import record.WorkoutRecordUtils

@RunWith(RobolectricTestRunner::class)
class RecordsReportTest {
    /** App.onCreate keeps the first application it stores; the next test's App must be stored anew. */
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun weightAndWorkoutRecordsAreStoredAndReadBackIntoTheReports() {
        val context = RuntimeEnvironment.getApplication()
        // The database is one per process; clear what earlier tests stored (not on the main thread).
        thread { RealDatabase.getDatabase().clearAllTables() }.join()
        val now = System.currentTimeMillis()
        insertWeight(WeightModel(now, 71.5f, 157.6f))
        WorkoutRecordUtils.saveWorkoutRecord("p1", "c1", now, 12)
        WorkoutRecordUtils.saveWorkoutRecord("", "c2", now + 1000, 8)

        val model = ReportViewModel()
        model.queryWeightReport(context)
        model.queryWorkoutReport(context)

        val weight = model.statsFlow.value!!
        assertEquals("71.5kg", weight.average)
        assertEquals(listOf(71.5f), weight.chartModel!!.data.map { it.y })
        val workout = model.summaryFlow.value!!
        assertEquals(2, workout.workNums)
        assertEquals(20, workout.workTimes)
        assertEquals("20", workout.average)
    }
}
