package com.cylarix.loseweight.widget.mpchart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.util.AppUtils
import com.cylarix.loseweight.entity.model.AxisLabel
import com.cylarix.loseweight.entity.model.ChartModel
import com.cylarix.loseweight.entity.model.WeightReport
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.cylarix.loseweight.utils.UserUtils
import f0.YAxis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportChartsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val day = 24 * 3600 * 1000L
    private val pink = Color.parseColor("#FF6698")

    @After
    fun forgetApplication() {
        AppUtils.application = null
        UserUtils.release()
    }

    private fun render(chart: View): Bitmap {
        chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 720, 480)
        return Bitmap.createBitmap(720, 480, Bitmap.Config.ARGB_8888).also { chart.draw(Canvas(it)) }
    }

    private fun tap(chart: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun hasColour(bitmap: Bitmap, x: Int, yRange: IntRange, colour: Int) = yRange.any { bitmap.getPixel(x, it) == colour }

    @Test
    fun workoutChartDrawsTheWeeksBarsAndBubblesTheTappedOne() {
        // As WorkoutRecordsCoroutine builds it: seven days, bars only where a workout was done.
        val entries = listOf(BarEntry(2f, 12f), BarEntry(6f, 30f))
        val chart = WorkoutChart(context)
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.axisMaximum = 30f
        chart.axisLeft.labelCount = 6
        chart.xAxis.valueFormatter = TimeAxisFormatter(context, (0..6).map { it * day })
        chart.setNewData(entries)

        var bitmap = render(chart)
        val trans = chart.getTransformer(YAxis.AxisDependency.LEFT)
        val bar = trans.getPixelForValues(6f, 15f)
        val emptyDay = trans.getPixelForValues(4f, 15f)
        assertEquals(pink, bitmap.getPixel(bar.x.toInt(), bar.y.toInt()))
        assertFalse(hasColour(bitmap, emptyDay.x.toInt(), 0 until 480, pink))

        tap(chart, bar.x, bar.y)
        bitmap = render(chart)
        val top = trans.getPixelForValues(6f, 30f)
        assertTrue(hasColour(bitmap, top.x.toInt(), 0 until top.y.toInt(), Color.parseColor("#58626A")))

        @Suppress("UNCHECKED_CAST")
        val marker = BubbleMarkerView(context).apply { mValueFormatter = FloatFormatter.INSTANCE as (Float) -> String }
        marker.refreshContent(entries[1], null)
        assertEquals("30", marker.valueText.text.toString())
    }

    @Test
    fun weightChartDrawsTheLineGoalAndKeyPointsAndMarksTheTappedWeight() {
        // As WeightRecordsCoroutine builds it: seven days, points only on weighed days, each holding its time.
        val times = (0..6).map { 1_700_000_000_000L + it * day }
        val entries = listOf(Entry(2f, 70.5f), Entry(4f, 72f), Entry(6f, 71f))
        entries.forEach { it.data = times[it.x.toInt()] }
        val report = WeightReport(minPointX = 2f, maxPointX = 4f, latestPointX = 6f,
            chartModel = ChartModel(times, AxisLabel(60f, 85f, 6), entries, 65f))
        val chart = WeightChart(context)
        chart.setMaxVisibleValueCount(300)
        chart.axisLeft.axisMinimum = 60f
        chart.axisLeft.axisMaximum = 85f
        chart.axisLeft.labelCount = 6
        chart.xAxis.valueFormatter = TimeAxisFormatter(context, times)
        chart.setNewData(report)

        var bitmap = render(chart)
        val trans = chart.getTransformer(YAxis.AxisDependency.LEFT)
        // The curve from day 4 to day 6 passes through their midpoint.
        val middle = trans.getPixelForValues(5f, 71.5f)
        assertEquals(pink, bitmap.getPixel(middle.x.toInt(), middle.y.toInt()))
        val goal = trans.getPixelForValues(0f, 65f).y.toInt()
        assertTrue((0 until 720).count { Color.alpha(bitmap.getPixel(it, goal)) != 0 } > 200)

        val point = trans.getPixelForValues(4f, 72f)
        tap(chart, point.x, point.y)
        bitmap = render(chart)
        assertTrue(hasColour(bitmap, point.x.toInt(), 0 until 40, Color.parseColor("#444444")))

        val marker = WeightMarkerView(context)
        marker.refreshContent(entries[1], null)
        assertEquals("72.0kg", marker.weightText.text.toString())
        assertEquals(SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(times[4]), marker.dateText.text.toString())
    }
}
