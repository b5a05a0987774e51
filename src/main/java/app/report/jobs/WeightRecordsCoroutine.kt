/*
 * Builds the weight report from the last three years of records and publishes it on statsFlow.
 * Records are fetched between day boundaries, averaged in the user's unit and compared against the
 * stored user weight. They are then padded to at least seven points and turned into chart entries
 * whose x values are list indices. The y-axis range is widened around both the data and the target
 * weight, and is rounded so that its span is a multiple of five.
 */
package app.report.jobs

import android.content.Context
import android.os.SystemClock
import app.util.AppUtils
import com.github.mikephil.charting.data.Entry
import com.cylarix.loseweight.R
import com.cylarix.loseweight.entity.model.AxisLabel
import com.cylarix.loseweight.entity.model.ChartModel
import com.cylarix.loseweight.entity.model.WeightReport
import com.cylarix.loseweight.ui.report.viewmodel.ReportViewModel
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.WeightModel
import profile.WeightRecordTimeComparator
import profile.WeightRecordTimeOrderComparator
import java.util.Calendar
import kotlin.math.max

fun getWeightRecords(model: ReportViewModel, context: Context) {
    val statsFlow = model.statsFlow
    val offset = AppUtils.appPrefs.getLong("key_server_time")
    // A positive stored offset is added to elapsedRealtime to give a server-aligned clock;
    // otherwise the device wall clock is used.
    val now = if (offset > 0) SystemClock.elapsedRealtime() + offset else System.currentTimeMillis()
    val fromTimestamp = now - 3 * 365 * (24 * 3600 * 1000L) // 3 年
    val weightDao = RealDatabase.getDatabase().weightDao()
    val cal = Calendar.getInstance()

    cal.setTimeInMillis(fromTimestamp)
    cal[Calendar.HOUR_OF_DAY] = 0 /* 小时 */
    cal[Calendar.MINUTE] = 0 /* 分钟 */
    cal[Calendar.SECOND] = 0 /* 秒数 */
    cal[Calendar.MILLISECOND] = 0 /* 毫秒 */
    val zeroTimestamp = cal.getTimeInMillis()

    cal.setTimeInMillis(now)
    cal[Calendar.HOUR_OF_DAY] = 0 /* 小时 */
    cal[Calendar.MINUTE] = 0 /* 分钟 */
    cal[Calendar.SECOND] = 0 /* 秒数 */
    cal[Calendar.MILLISECOND] = 0 /* 毫秒 */
    // Adding one day moves the upper bound to the midnight that ends today, so records from all of
    // today are included.
    val todayZeroTimestamp = cal.getTimeInMillis() + 24 * 3600 * 1000L
    val records = weightDao.getRecordsBetween(zeroTimestamp, todayZeroTimestamp)
    val weightUnit = UserUtils.weightUnit(context)
    val report = WeightReport(weightUnit)
    
    report.average = if (records != null && records.isNotEmpty()) {
        var total = 0.0
        for (wm in records.iterator()) {
            // Each record stores both units, and the current unit setting picks which one is
            // summed.
            total += (if (UserUtils.isKgCm()) wm.weightKg else wm.weightLb).toDouble()
        }
        AppUtils.formatAverage(total, records.size, 1, 4) + weightUnit
    } else "0${weightUnit}"

    val latestWeight = RealDatabase.getDatabase().weightDao().getLatest()
    if (latestWeight != null) {
        report.lose = if (UserUtils.isKgCm()) {
            AppUtils.diff(latestWeight.weightKg, UserUtils.getUser().weightKg)
        } else {
            AppUtils.diff(latestWeight.weightLb, UserUtils.getUser().weightLb)
        }
    }
    
    report.goal = "${context.getString(R.string.goal)}: ${UserUtils.targetWeight(context) ?: "--"}"
    val isKgCm = UserUtils.isKgCm()

    val xTimeList: ArrayList<Long> = ArrayList<Long>()
    val yValueList: ArrayList<Entry> = ArrayList<Entry>()
    val queryWeightRecordsInner: List<WeightModel>? =
        if (records != null) records.sortedWith(
            WeightRecordTimeComparator()
        ) else null
    val weightModelList: MutableList<WeightModel> =
        if (queryWeightRecordsInner != null) queryWeightRecordsInner.toMutableList() else ArrayList<WeightModel>()

    // 凑出来最近7天的日期
    if (weightModelList.size < 7) {
        // With no records, the anchor is one day after now, so the seven placeholders run from now
        // back six days.
        val firstWeightModel = weightModelList.getOrNull(0)
        var i: Int
        val firstDateTimeMillis = if (firstWeightModel != null) {
            firstWeightModel.recordTime
        } else {
            val latestOffset = AppUtils.appPrefs.getLong("key_server_time")
            (if (latestOffset > 0) SystemClock.elapsedRealtime() + latestOffset else System.currentTimeMillis()) + 24 * 3600 * 1000L
        }
        i = 0
        val range = 7 - weightModelList.size
        while (i < range) {
            weightModelList.add(
                WeightModel(
                    firstDateTimeMillis - 24 * 3600 * 1000L * (++i), 0.0f, 0.0f
                )
            )
        }
    }
    var index = 0
    var maxNum: Float? = null
    var minNum: Float? = null
    for (model in weightModelList.sortedWith(
        WeightRecordTimeOrderComparator()
    )) {
        val weightValue =
            (if (isKgCm) model.weightKg else model.weightLb)
        // 值筛选
        if (weightValue > 0) {
            // Padding points get no entry but still add an x time, so entry x values stay aligned
            // with positions in xTimeList.
            val entry = Entry((index).toFloat(), weightValue)
            entry.data = model.recordTime
            yValueList.add(entry)
            // The strict comparisons keep the first index reached when a maximum or minimum value
            // repeats.
            if (maxNum == null || maxNum < weightValue) {
                maxNum = weightValue
                report.maxPointX = index.toFloat()
            }
            if (minNum == null || minNum > weightValue) {
                minNum = weightValue
                report.minPointX = index.toFloat()
            }
        }
        xTimeList.add(model.recordTime)
        ++index
    }

    // This is the last index of the sorted list, padding included.
    report.latestPointX = (weightModelList.size.toFloat() - 1)

    if (maxNum == null) {
        // 300公斤超级胖子
        maxNum = if (isKgCm) 300.0f else 661.4f
    }
    if (minNum == null) {
        // 40公斤超级瘦子
        minNum = if (isKgCm) 40.0f else 88.2f
    }
    var targetWeight = UserUtils.targetWeight()

    if (targetWeight == null) {
        // 65公斤初级版胖子
        targetWeight = if (isKgCm) 65.0f else 143.3f
    }
    // The axis always includes the target, so a target outside the recorded range still fits on
    // the chart.
    var maxY = targetWeight.coerceAtLeast(maxNum!!)
    var minY = targetWeight.coerceAtMost(minNum)
    val minSpace = 5

    // 计算一个步子的间距
    val stepBefore = max(Math.round((Math.round((maxY - minY) / minSpace) * minSpace + minY - maxY) / 2), 4).toFloat()
    var beforeStepValue = (minY - stepBefore).toInt()
    var stepResult = (maxY + stepBefore).toInt()
    // Continuing the example, 58 to 84 spans 26; a mod of 1 lifts the top to 88, making the span
    // 30, a multiple of minSpace.
    val stepResultMod = (stepResult - beforeStepValue) % minSpace
    if (stepResultMod != 0) {
        stepResult += minSpace
        stepResult -= stepResultMod
    }
    // The last argument is the raw target, which may be null, so the 65/143.3 fallback only shapes
    // the axis range.
    report.chartModel = ChartModel(
        xTimeList,
        AxisLabel(beforeStepValue.toFloat(), stepResult.toFloat(), 6),
        yValueList, UserUtils.targetWeight()
    )
    statsFlow.value = report
}
