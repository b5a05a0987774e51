/*
 * Records a finished course in the local database. It writes a history row with the start time and
 * the current server time, then adds the minutes to a per-day total keyed by the start day's
 * midnight.
 */
package record

import com.cylarix.loseweight.core.util.TodayUtils
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.CourseHistory
import com.cylarix.loseweight.work.model.Workout

object WorkoutRecordUtils {

    /** One CourseHistory row per finished course, and its minutes added to that day's Workout row. */
    @JvmStatic
    fun saveWorkoutRecord(pid: String?, cid: String?, startTime: Long, minutes: Long) {
        val db = RealDatabase.getDatabase()
        db.courseHistoryDao().insert(CourseHistory(cid, pid, startTime, TodayUtils.serverNow(), minutes))
        val midnight = TodayUtils.dayStart(startTime)
        val workoutDao = db.workoutDao()
        // The day comes from startTime. For example, a course started at 23:50 counts toward that
        // day even if it ends after midnight. An existing row is updated with the sum.
        val day = workoutDao.getByTimestamp(midnight)
        if (day != null) {
            workoutDao.updateAll(listOf(day.copy(workoutTime = day.workoutTime + minutes)))
        } else {
            workoutDao.insert(Workout(midnight, minutes))
        }
    }
}
