package com.cylarix.loseweight.widget.mpchart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.data.BarEntry
import f0.YAxis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportChartsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val day = 24 * 3600 * 1000L
    private val pink = Color.parseColor("#FF6698")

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
}
