/*
 * Builds the ordered list of home-screen daily task cards and publishes it to the view model's
 * pageStateFlow in one assignment at the end. Each card has a fixed id: 0 is a limited offer for
 * non-VIP users only, 1 (workout reminder) and 3 (weight tracking) are always added, and 2 (quick
 * workout) and 4 (share) are added only when at least one course history record exists. The
 * completion flags for cards 1 to 4 come from MoneyUtils.instance.isCompleted. The quick-workout
 * card is picked from the cached workout library and kept for one calendar day through a
 * recommendation saved in app prefs.
 */
package app.home.task

import android.content.Context
import app.util.AppUtils
import com.cylarix.loseweight.R
import com.cylarix.loseweight.entity.model.DailyTaskModel
import com.cylarix.loseweight.entity.model.RecommendCourseModel
import com.cylarix.loseweight.entity.response.WorkoutLibrary
import com.cylarix.loseweight.ui.home.viewmodel.HomeViewModel
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.work.db.RealDatabase
import java.util.Calendar
import task.MoneyUtils

/**
 * 加载每日任务
 */
class DailyTasksLoader(
    /**
     * 视图模型
     */
    private val model: HomeViewModel,
    /**
     * 上下文
     */
    private val context: Context,
) {


    /**
     * The order of the adds below is the display order: offer, reminder, quick workout, weight,
     * share.
     */
    fun load() {
        val dailyTasks = mutableListOf<DailyTaskModel>()

        val isVip = UserUtils.isVip()
        if (!isVip) {
            // This is a var because an offer whose countdown falls outside the allowed window is
            // switched off below.
            var isDisplayLimitSub = ConsUtils.subTimerDisplay()
            if (isDisplayLimitSub) {
                val subEndTime = ConsUtils.subCountdownTime()
                val currentTime = System.currentTimeMillis()
                //15分钟后过期
                val offsetTime = 15 * 60 * 1000
                // The offer is hidden when the end time is still ahead or more than 15 minutes
                // have passed since it. For example, with an end of 10:00, a current time of 10:20
                // hides it and 10:10 keeps it.
                if (currentTime < subEndTime ||
                    (subEndTime > 0L && currentTime - subEndTime > offsetTime)
                ) {
                    // Marking the timer as displayed means later loads see subTimerDisplay as
                    // false and skip this check.
                    ConsUtils.subTimerDisplayed()
                    isDisplayLimitSub = false
                }
            }
            // The offer card also needs the limited subscription to have started.
            if (isDisplayLimitSub && !ConsUtils.isLimitSubNotStarted()) {
                dailyTasks.add(
                    DailyTaskModel(
                        0,
                        context.getString(R.string.limited_offer),
                        "",
                        R.drawable.ic_limited
                    )
                )
            }
        }

        //任务列表
        //训练提醒
        val recordCount = RealDatabase.getInstance().courseHistoryDao().count()
        // The reminder card is added whatever the record count is.
        dailyTasks.add(
            DailyTaskModel(
                1,
                context.getString(R.string.workout_reminder),
                context.getString(R.string.habit_reminder),
                R.drawable.ic_habit_reminder,
                MoneyUtils.instance.isCompleted(1)
            )
        )

        //快速锻炼
        //有数据时
        if (recordCount > 0) {
            // Only the workout group with style 1 is used. If the cache yields no such group, card
            // 2 is not added at all.
            AppUtils.fromJson(
                AppUtils.appPrefs.getString("key_workout_library_cache"),
                WorkoutLibrary::class.java
            )?.workout?.find { it.style == 1 }?.let { workout ->

                val json = AppUtils.appPrefs.getString("key_recommend_course")
                val recommendCache = if (json != null) {
                    AppUtils.fromJson(json, RecommendCourseModel::class.java)
                } else {
                    null
                }
                val currentTime = System.currentTimeMillis()
                // The saved pick counts only if it was made on the same local calendar day. For
                // example, a pick saved at 23:50 stops counting at 00:00.
                val hasRecommendCourse =
                    recommendCache != null && dayStart(currentTime) == dayStart(recommendCache.timestamp)
                if (hasRecommendCourse) {
                    // Today's saved course is shown again. If its id is no longer in the library,
                    // no card 2 appears and nothing new is saved.
                    val courseBean = workout.data?.filter {
                        it.id == recommendCache?.cid
                    }?.firstOrNull()
                    courseBean?.let {
                        dailyTasks.add(
                            DailyTaskModel(
                                2,
                                it.name,
                                it.desc,
                                R.drawable.ic_worktime,
                                MoneyUtils.instance.isCompleted(2),
                                it
                            )
                        )
                    }
                } else {
                    // This excludes both the current and the previous pick. With four courses and
                    // both ids present, two candidates remain.
                    val courses = workout.data?.filter {
                        //排除上次和当前的课程
                        recommendCache?.cid != it.id && recommendCache?.lastCid != it.id
                    }
                    if (courses != null) {
                        // With five candidates the bounds are 0 and 4. With none, the bounds are 0
                        // and 0, getOrNull returns null, and no card is added or saved.
                        val randomIdx = AppUtils.randomInt(0, (courses.size - 1).coerceAtLeast(0))
                        val targetCourse = courses.getOrNull(randomIdx)
                        targetCourse?.let {
                            dailyTasks.add(
                                DailyTaskModel(
                                    2,
                                    it.name,
                                    it.desc,
                                    R.drawable.ic_worktime,
                                    MoneyUtils.instance.isCompleted(2),
                                    it
                                )
                            )
                            // The new cache is built from the old cid, the chosen id and the
                            // current time. This gives the next day's filter both ids to exclude,
                            // and it fixes today's pick.
                            val recommendCache1 = RecommendCourseModel(recommendCache?.cid, it.id, currentTime)
                            AppUtils.appPrefs.putString(
                                "key_recommend_course",
                                AppUtils.toJson(recommendCache1)
                            )
                        }
                    }
                }
            }
        }

        //体重追踪
        dailyTasks.add(
            DailyTaskModel(
                3,
                context.getString(R.string.time_weight),
                context.getString(R.string.keep_track_weight),
                R.drawable.ic_track_weight,
                MoneyUtils.instance.isCompleted(3)
            )
        )

        //分享应用
        //有数据时
        if (recordCount > 0) {
            // The share card, like the quick workout card, appears only after at least one course
            // has been recorded.
            dailyTasks.add(
                DailyTaskModel(
                    4,
                    context.getString(R.string.share_friends),
                    context.getString(R.string.share_app),
                    R.drawable.ic_share,
                    MoneyUtils.instance.isCompleted(4)
                )
            )
        }


        //发布
        model.pageStateFlow.value = dailyTasks
    }

    /**
     * 当天零点的时间戳
     */
    private fun dayStart(time: Long): Long {
        // This returns local midnight in the default time zone for the day of the given time. For
        // example, 18:30 becomes 00:00 of that same day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
