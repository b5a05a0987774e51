/*
 * Checks the reminder flow: arming a model through ReminderScheduler puts an alarm on the shadowed
 * AlarmManager, firing it posts a notification and re-arms it, a boot broadcast arms a default
 * alarm, and the reminders screen arms one for the chosen day and time. After each broadcast or
 * tap the tests idle the main looper, because receivers and posted work only run there. The After
 * hook clears AppUtils.application so that the next test's application is picked up.
 */
package com.cylarix.loseweight.ui.report

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.reminder.ReminderScheduler
import app.reminder.ReminderScheduler2
import app.util.AppUtils
import com.cylarix.loseweight.entity.model.RemindModel
import com.cylarix.loseweight.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    /**
     * A getter rather than a stored value, so each access returns the application of the test that
     * is running now.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Also re-read on each access; nextScheduledAlarm gives the earliest alarm still set on the
     * shadowed AlarmManager.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun firedAlarmPostsTheNotificationAndArmsTheNextDay() {
        // Five seconds in the past, with milliseconds dropped: 1_700_000_012_345 becomes
        // 1_700_000_007_345 and then 1_700_000_007_000.
        val time = (System.currentTimeMillis() - 5000) / 1000 * 1000
        // The first argument comes back below as the notification id and in the channel id
        // "reminder1000".
        val model = RemindModel(1000, time)
        ReminderScheduler2.saveModel(model)
        ReminderScheduler.getInstance().updateReminder(context, model)

        // Sends the alarm's PendingIntent directly instead of moving the clock forward; the
        // broadcast it carries is handled during the idle below.
        alarms.nextScheduledAlarm!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1000)
        assertNotNull(notification)
        assertEquals("reminder1000", notification.channelId)
        // A tap on it opens the app at its start.
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the first activity started through the application, here the
        // one the notification's contentIntent launched.
        assertEquals(SplashActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // Every day is enabled and today's time has passed: the next one is tomorrow at the same time.
        assertEquals(time + 24 * 3600 * 1000L, alarms.nextScheduledAlarm!!.triggerAtTime)
    }

    @Test
    fun bootArmsTheDefaultMorningReminder() {
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        // The expected trigger is today at 09:00:00.000, or tomorrow if that is already past: at
        // 14:20 it is tomorrow at 09:00.
        val nine = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            if (timeInMillis < System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(nine.timeInMillis, alarm.triggerAtTime)
        assertEquals(RemindReceiverName, shadowOf(alarm.operation!!).savedIntent.component!!.className)
    }

    @Test
    fun savingAReminderArmsTheAlarmAtTheNextChosenDayAndTime() {
        val activity = Robolectric.buildActivity(RemindersActivity::class.java).setup().get()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so (d + 1) % 7 + 1 is two days ahead:
        // Monday 2 gives 4 (Wednesday), Saturday 7 gives 2 (Monday), Sunday 1 gives 3 (Tuesday).
        val target = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 1) % 7 + 1
        // Every day starts selected; tap all but the day after tomorrow off.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.binding.reminderList
        // Row p stands for weekday p + 1, so row 0 is Sunday; six taps turn off every day except
        // target.
        for (position in 0 until 7) if (position + 1 != target) list.getChildAt(position).performClick()
        activity.binding.hoursWheel.setCurrentItem("07")
        activity.binding.minutesWheel.setCurrentItem("30")
        activity.binding.dotTv.performClick()

        // The day after tomorrow at 07:30:00.000, which matches the only day left on and the wheel
        // values.
        val expected = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 2)
            set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        assertEquals(expected, alarms.nextScheduledAlarm!!.triggerAtTime)
        assertTrue(activity.isFinishing)
    }

    private companion object {
        /**
         * Compared with the class name held in the component of the alarm's saved intent.
         */
        const val RemindReceiverName = "com.cylarix.loseweight.ui.report.reminder.RemindReceiver"
    }
}
