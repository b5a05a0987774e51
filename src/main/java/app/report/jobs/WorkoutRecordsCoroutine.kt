/*
 * Builds the workout report and publishes it on summaryFlow. The report holds the total time over
 * every workout, the course history count, an average over recent workouts and a bar chart. The
 * chart uses the same seven-slot padding as the weight report, but it is set to null when there
 * are no recent workouts.
 */
package app.report.jobs

import android.content.Context
import com.github.mikephil.charting.data.BarEntry
import com.cylarix.loseweight.entity.model.AxisLabel
import com.cylarix.loseweight.entity.model.ChartModel
import com.cylarix.loseweight.entity.model.WorkoutReport
import com.cylarix.loseweight.ui.report.viewmodel.ReportViewModel
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.Workout
import profile.WorkoutTimestampComparator
import profile.WorkoutTimestampOrderComparator

fun getWorkoutRecords(model: ReportViewModel, context: Context) {
    val summaryFlow = model.summaryFlow
    val report = WorkoutReport()
    var workTimes = 0
    val allWorkouts = RealDatabase.getDatabase().workoutDao().getAll()
    if (allWorkouts != null) {
        for (wm in allWorkouts.iterator()) {
            // Each duration is truncated to Int before summing.
            workTimes += wm.workoutTime.toInt()
        }
    }
    report.workTimes = workTimes
    report.workNums = RealDatabase.getDatabase().courseHistoryDao().count()

    // The average is taken over the seven newest workouts.
    val records = RealDatabase.getDatabase().workoutDao().getRecent(7)
    report.average =
        if (records != null && records.isNotEmpty()) {
            var time = 0
            for (wm in records.iterator()) {
                time += wm.workoutTime.toInt()
            }
            "${time / records.size}"
        } else {
            "0"
        }

    val xTimeList: ArrayList<Long> = ArrayList<Long>()
    val yValueList: ArrayList<BarEntry> = ArrayList<BarEntry>()
    val queryWorkoutRecordsInner: List<Workout>? =
        if (records != null) records.sortedWith(
            WorkoutTimestampComparator()
        ) else null
    // The chart is only built when there are recent records
    if (queryWorkoutRecordsInner != null && queryWorkoutRecordsInner.isNotEmpty()) {
        var workoutList: MutableList<Workout> = queryWorkoutRecordsInner.toMutableList()
        // 凑出来最近7天的日期
        if (workoutList.size < 7) {
            // Padding is anchored on the first record after sorting and steps back one day per
            // placeholder, each with zero time.
            val firstDateTimeMillis = workoutList.first().timestamp
            val range = 7 - workoutList.size
            for (i in 0 until range)
                workoutList.add(Workout(firstDateTimeMillis - 24 * 3600 * 1000L * (i + 1), 0L))
        }
        var index = 0
        var floatValue = 0
        for (model in workoutList.sortedWith(
            WorkoutTimestampOrderComparator()
        )) {
            var bindValue =
                model.workoutTime.toInt()
            // floatValue tracks the longest duration, which sets the top of the axis.
            if (floatValue < bindValue) {
                floatValue = bindValue
            }
            xTimeList.add(model.timestamp)
            // Zero-time slots get no bar but keep their x time, so bar x values match positions in
            // xTimeList.
            if (model.workoutTime > 0) {
                val entry =
                    BarEntry((index).toFloat(), bindValue.toFloat())
                yValueList.add(entry)
            }
            ++index
        }
        var tempMaxY = floatValue
        val minCount = 5
        // 先凑整
        val mod = tempMaxY % minCount
        if (mod != 0) {
            tempMaxY += minCount
            tempMaxY -= mod
        }
        report.chartModel = ChartModel(
            xTimeList,
            AxisLabel(0f, tempMaxY.toFloat(), 5 + 1),
            yValueList
        )
    } else {
        report.chartModel = null
    }
    summaryFlow.value = report
}
