/*
 * Keeps reminder models as JSON in app preferences under key_reminder_model_<id> and works out
 * when a workout reminder should next fire. setReminder loads or creates a model, updates it and
 * writes it back through saveModel. nextTriggerTime moves the stored time of day onto today and,
 * when workouts are enabled, picks the earliest upcoming time among the weekdays from
 * loadWorkoutDays. getReminderModel and nextTriggerTime both read the enabled flag from
 * key_workout_enable.
 */
package app.reminder

import app.util.AppUtils
import com.google.gson.reflect.TypeToken
import com.cylarix.loseweight.entity.model.RemindModel
import java.util.Calendar
import kotlin.math.min

object ReminderScheduler2 {
    fun setReminder(id: Int,
                    remindTime: Long = 0,
                    enable: Boolean = true,
                    reminded: Boolean = false
    ): RemindModel {
        val remindModel = getReminderModel(id) ?: RemindModel(id)

        // The passed reminded value is kept only when the time is unchanged; any new time resets
        // it to false.
        remindModel.reminded = if (remindModel.remindTime == remindTime) reminded else false

        remindModel.remindTime = remindTime
        remindModel.enable = enable
        remindModel.body = null
        saveModel(remindModel)

        return remindModel
    }

    fun loadWorkoutDays(): Array<Int>? {
        val workoutStr = AppUtils.appPrefs.getString("key_workout_reminder")
        // With no saved list every day counts: 1..7, which matches Calendar.SUNDAY (1) through
        // SATURDAY (7).
        return if (workoutStr == null) {
            (defaultWorkoutDays().toTypedArray())
        } else {
            // The TypeToken keeps the Array<Int> element type for the Gson-style parse.
            val type = object : TypeToken<Array<Int>>() {}.type
            AppUtils.fromJson(workoutStr, type)
        }
    }

    fun defaultWorkoutDays(): MutableList<Int> {
        val week = mutableListOf<Int>()
        for (i in 1 until 8) week.add(i)

        return week
    }

    /**
     * Only the hour, minute and second of setTime are used; the date comes from now and the
     * milliseconds are zeroed.
     */
    fun nextTriggerTime(setTime: Long): Long {
        val currentTime = System.currentTimeMillis()
        val reminderLastTime = Calendar.getInstance().apply {
            timeInMillis = setTime
            // 抹去毫秒，可能与显示的时间存在误差
            set(Calendar.MILLISECOND, 0)
        }
        val reminderHour = reminderLastTime.get(Calendar.HOUR_OF_DAY)
        val reminderMinute = reminderLastTime.get(Calendar.MINUTE)
        val reminderSecond = reminderLastTime.get(Calendar.SECOND)
        val reminderMilliSecond = reminderLastTime.get(Calendar.MILLISECOND)

        // 在当前时间的基础上，置时、分、秒、毫秒
        val calendar = Calendar.getInstance().apply {
            timeInMillis = currentTime
            set(Calendar.HOUR_OF_DAY, reminderHour)
            set(Calendar.MINUTE, reminderMinute)
            set(Calendar.SECOND, reminderSecond)
            set(Calendar.MILLISECOND, reminderMilliSecond)
        }

        var result: Long?

        val trigger = calendar.timeInMillis

        // 现在的星期几
        val currentWeekday = Calendar.getInstance().apply {
            timeInMillis = currentTime
        }.get(Calendar.DAY_OF_WEEK)

        // 规则: 都转换成相同的时间，再根据星期计算
        // 开启或关闭状态，都需要转换时间到当前
        run {
            if (isEnabled()) {
                val weekDays = loadWorkoutDays()

                var lastTrigger: Long? = null

                if (weekDays != null) {
                    for (weekday in weekDays) {
                        // Days ahead, wrapping past Saturday: today Friday (6) and weekday Monday
                        // (2) give (7 - 6) + 2 = 3 days.
                        var offsetInMillis: Long = if (weekday >= currentWeekday) {
                            (weekday - currentWeekday).toLong()
                        } else {
                            ((7 - currentWeekday) + weekday).toLong()
                        }

                        offsetInMillis *= 1000 * 60 * 60 * 24
                        val nextTrigger = trigger + offsetInMillis

                        // For today's entry, a time already passed falls back to the same time
                        // next week, but only if nothing was chosen yet; later entries can still
                        // lower it.
                        if (weekday == currentWeekday) {
                            if (nextTrigger < currentTime) {
                                if (lastTrigger == null) {
                                    // 今天的时间已过，取下个周期的时间
                                    lastTrigger = nextTrigger + (1000 * 60 * 60 * 24 * 7)
                                }
                            } else {
                                if (lastTrigger == null) {
                                    lastTrigger = nextTrigger
                                }
                            }
                        }

                        // 过滤过期的
                        if (nextTrigger >= currentTime) {
                            if (lastTrigger != null) {
                                lastTrigger = min(lastTrigger, nextTrigger)
                            } else {
                                lastTrigger = nextTrigger
                            }
                        }
                    }
                }

                // Null only when the day list is null or empty; the return then falls back to
                // today's time.
                result = lastTrigger
            } else {
                // When disabled, today's time of day is returned even if it has already passed.
                result = trigger
            }
        }

        return result ?: calendar.timeInMillis
    }

    fun getReminderModel(id: Int): RemindModel? {
        val json = AppUtils.appPrefs.getString("key_reminder_model_" + "${id}")
        val model = AppUtils.fromJson<RemindModel>(json, RemindModel::class.java)

        // Only id 1000 gets a default, built from AppUtils.timeOf(9, 0, 0, 0) with enable taken
        // from key_workout_enable; other ids give null when nothing is stored.
        if (id == 1000 && model == null) {
            // 默认时间，只影响1000
            return RemindModel(id, AppUtils.timeOf(9, 0, 0, 0), isEnabled())
        }

        return model
    }

    /**
     * Overwrites any model already stored under the same id.
     */
    fun saveModel(model: RemindModel) {
        val modelId = model.id
        val modelJson = AppUtils.toJson(model)

        AppUtils.appPrefs.putString("key_reminder_model_" + "${modelId}", modelJson)
    }

    fun isEnabled() = AppUtils.appPrefs.getBoolean("key_workout_enable")
}
