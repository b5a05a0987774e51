package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.cylarix.loseweight.entity.model.RemindModel
import com.cylarix.loseweight.ui.report.reminder.RemindReceiver
import com.cylarix.loseweight.utils.PendingHelper

/**
 * Arms the reminder alarms: one exact alarm per reminder id, delivered to RemindReceiver at the
 * model's remindTime.
 */
class ReminderScheduler {

    companion object {
        private val scheduler by lazy { ReminderScheduler() }

        @JvmStatic
        fun getInstance() = scheduler
    }

    /** Replaces the model's pending alarm; arms it only while it and the reminders are enabled. */
    fun updateReminder(context: Context, model: RemindModel) {
        val intent = Intent("com.cylarix.loseweight.reminder").setClass(context, RemindReceiver::class.java)
            .putExtra("extra_name_id", model.id)
            .putExtra("extra_name_time", model.remindTime)
        val pendingIntent = PendingIntent.getBroadcast(
            context, model.id, intent, PendingHelper.addFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        if (!model.enable || !ReminderScheduler2.isEnabled()) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, model.remindTime, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, model.remindTime, pendingIntent)
        }
    }

    /** Moves the workout reminder (id 1000) to its next enabled weekday and arms it. */
    fun setAllTimeSleepReminder(context: Context) {
        val model = ReminderScheduler2.getReminderModel(1000) ?: return
        model.remindTime = ReminderScheduler2.nextTriggerTime(model.remindTime)
        ReminderScheduler2.saveModel(model)
        updateReminder(context, model)
    }

    fun schedule(context: Context) = setAllTimeSleepReminder(context)

    fun rescheduleAll(context: Context) = setAllTimeSleepReminder(context)
}
