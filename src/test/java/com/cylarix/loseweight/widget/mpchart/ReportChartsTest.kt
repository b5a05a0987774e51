/*
 * Seeds the app database with one weight and one workout, adds ReportFragment to a Robolectric
 * FragmentActivity and idles the main looper. It then taps the newest point on the weight chart
 * and on the workout chart. tapLastEntry turns the last entry's values into pixels with the
 * left-axis transformer, sends a down and an up there, redraws, and reads the chart's marker by
 * reflection. The marker's text views are then compared with the seeded values.
 */
package com.cylarix.loseweight.widget.mpchart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.AppUtils
import com.cylarix.loseweight.core.util.TodayUtils
import com.cylarix.loseweight.ui.report.ReportFragment
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.WeightModel
import com.cylarix.loseweight.work.model.Workout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import f0.YAxis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.concurrent.thread

/** The report's charts as ReportFragment fills them: a tapped point shows its value in the chart's marker. */
@RunWith(RobolectricTestRunner::class)
class ReportChartsTest {
    @After
    fun forget() {
        // Forgets the application kept in AppUtils and releases UserUtils, since this test changed
        // the user's unit.
        AppUtils.application = null
        UserUtils.release()
    }

    /** Draws the chart (which lays out its points), taps its last entry, draws again and returns its marker. */
    private fun tapLastEntry(chart: Chart<*>): MarkerView {
        // A chart not yet laid out gets a fixed 720 by 480 size, since Bitmap.createBitmap rejects
        // a zero width and the pixel positions below need real bounds.
        if (chart.width == 0) {
            chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
            chart.layout(0, 0, 720, 480)
        }
        val canvas = Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        val set = chart.data.getDataSetByIndex(0)
        val entry = set.getEntryForIndex(set.entryCount - 1)
        val point = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(entry.x, entry.y)
        val time = SystemClock.uptimeMillis()
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        // A down, then an up 50 ms later at the same spot, reads as a tap, which highlights the
        // entry under it.
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x, point.y, 0))
        // The second draw places the marker for that highlight and fills its text views with the
        // entry's values.
        chart.draw(canvas)
        return Chart::class.java.getDeclaredField("mMarker").apply { isAccessible = true }.get(chart) as MarkerView
    }

    @Test
    fun tappedPointsShowTheirWeightAndDateOrTheirMinutes() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "report-device")
        UserUtils.update(UserUtils.getUser().apply { unit = 0 })
        val now = System.currentTimeMillis()
        // Database calls are made on a worker thread and joined before the fragment is built.
        thread {
            val db = RealDatabase.getDatabase()
            // Emptying every table first makes the rows below the last entries of both charts.
            db.clearAllTables()
            db.weightDao().insert(WeightModel(now, 72f, 158.7f))
            db.workoutDao().insert(Workout(TodayUtils.dayStart(now), 30))
        }.join()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ReportFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val weight = tapLastEntry(fragment.mBinding.weight.weightChart) as WeightMarkerView
        assertEquals("72.0kg", weight.weightText.text.toString())
        assertEquals(SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(now), weight.dateText.text.toString())
        val minutes = tapLastEntry(fragment.mBinding.workout.workoutChart) as BubbleMarkerView
        assertEquals("30", minutes.valueText.text.toString())
    }
}
