/*
 * Lets the user pick a daily reminder time on two wheels and toggle workout days in a horizontal
 * list, then stores the choice and reschedules the reminder alarm. The day list and the title-bar
 * icon both lead to setRemindersEnabled, which sets the adapter's enabled flag, saves it in app
 * preferences, shows a toast and calls updateAlarms. updateAlarms cancels the broadcast alarm for
 * each id it holds, saves the selected days as JSON, and sets a new trigger time from the wheels.
 * initListeners uses mAdapter, which only initView assigns, so initView must run first.
 */
package com.cylarix.loseweight.ui.report

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.databinding.ActivityRemindersBinding
import com.cylarix.loseweight.entity.model.RemindModel
import com.cylarix.loseweight.ui.report.adapter.WorkoutRemindAdapter
import com.cylarix.loseweight.ui.report.reminder.RemindReceiver
import com.cylarix.loseweight.utils.PendingHelper
import app.referrer.FontProvider
import app.referrer.FontStyle
import app.report.ExitClickListener
import listener.ToggleClickListener
import app.reminder.ReminderScheduler
import app.reminder.ReminderScheduler2
import app.util.AppUtils
import java.util.Calendar

@Route(path = "/report/reminder")
class RemindersActivity : BaseActivity<ActivityRemindersBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    @Autowired
    var from: String? = null

    lateinit var mAdapter: WorkoutRemindAdapter
    var remindModel: RemindModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_reminders
    }

    override fun initListeners() {
        // Records whether any day was selected before the toggle, so it can tell when the
        // selection crosses between empty and non-empty. Removing the last day gives true then
        // false, which turns reminders off. Adding a day to an empty set turns them on, and no
        // days are filled in because the set is no longer empty. Any other toggle only redraws
        // that one item.
        mAdapter.itemClickListener = { _, position ->
            val day = mAdapter.getItem(position) as Int?
            day?.let {
                val hasSelectedDays = mAdapter.hasSelectedDays()
                if (mAdapter.selectedDays.containsKey(it)) {
                    mAdapter.selectedDays.remove(it)
                } else {
                    mAdapter.selectedDays.put(it, it)
                }
                if (hasSelectedDays != mAdapter.hasSelectedDays()) {
                    setRemindersEnabled(!hasSelectedDays, false)
                } else {
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
        binding.titleBar.rightIv.setOnClickListener(ToggleClickListener(this))
        binding.dotTv.setOnClickListener(ExitClickListener(this, 0))
    }

    override fun initView() {
        binding.hoursWheel.apply {
            setTypeface(FontProvider.getTypeface(FontStyle.REGULAR))
            setSelectTypeface(FontProvider.getTypeface(FontStyle.SEMIBOLD))

            val hourStrArr = ArrayList<String>()
            for (index in 0 until 24) {
                // Entries are zero-padded, so hour 7 becomes "07". setCurrentItem later looks up
                // the same padded string, so both places must use the same format.
                hourStrArr.add(String.format("%02d", index))
            }
            setEntries(hourStrArr)
        }

        binding.minutesWheel.apply {
            setTypeface(FontProvider.getTypeface(FontStyle.REGULAR))
            setSelectTypeface(FontProvider.getTypeface(FontStyle.SEMIBOLD))

            val minuteStrArr = ArrayList<String>()
            for (index in 0 until 60) {
                minuteStrArr.add(String.format("%02d", index))
            }
            setEntries(minuteStrArr)
        }
        mAdapter = WorkoutRemindAdapter(context)
        binding.reminderList.apply {
            layoutManager = LinearLayoutManager(this@RemindersActivity.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }

        val scheduler: ReminderScheduler2 = ReminderScheduler2
        mAdapter.setItems(scheduler.defaultWorkoutDays())
        // With force true, only the icon is updated. Nothing is saved, no toast is shown and no
        // alarms are touched while the screen opens.
        setRemindersEnabled(mAdapter.remindEnabled, true)

        // 1000 is the id of the workout reminder
        scheduler.getReminderModel(1000)?.let {
            remindModel = it
            // Splits the saved remindTime into a padded hour and minute that match the wheel
            // entries. For example, a time of 07:30 selects "07" and "30".
            val calendar1: Calendar = Calendar.getInstance()
            calendar1.setTimeInMillis(it.remindTime)
            binding.hoursWheel.setCurrentItem(
                String.format("%02d", calendar1.get(Calendar.HOUR_OF_DAY))
            )
            val calendar2: Calendar = Calendar.getInstance()
            calendar2.setTimeInMillis(it.remindTime)
            binding.minutesWheel.setCurrentItem(
                String.format("%02d", calendar2.get(Calendar.MINUTE))
            )
        }
    }

    fun setRemindersEnabled(enable: Boolean, force: Boolean) {
        binding.titleBar.rightIv.setImageResource(
            if (enable) R.drawable.ic_reminder else R.drawable.ic_reminder_close
        )
        // Every change that is not forced saves the flag, shows a toast and rebuilds the alarms.
        // Turning reminders on with no days selected selects days 1 to 7 first.
        if (!force) {
            mAdapter.remindEnabled = enable
            if (enable && !mAdapter.hasSelectedDays()) {
                arrayListOf(1, 2, 3, 4, 5, 6, 7).forEach {
                    mAdapter.selectedDays.put(it, it)
                }
            }
            mAdapter.notifyDataSetChanged()
            AppUtils.appPrefs.put("key_workout_enable", enable)
            AppUtils.showToast(if (enable) R.string.reminders_on else R.string.reminders_off)
            updateAlarms()
        }
    }

    fun updateAlarms() {
        // Cancel the pending workout reminder alarm before rescheduling
        val arrayOf: IntArray = intArrayOf(1000)
        val length: Int = arrayOf.size
        for (i: Int in 0 until length) {
            // The PendingIntent below only matches the one already scheduled if it has the same
            // action, receiver class and request code. The request code is the id of the model
            // that setReminder returns, so cancel can remove the existing alarm.
            val reminderWeekly: RemindModel =
                ReminderScheduler2.setReminder(arrayOf[i], 0L)
            val cancelIntent = Intent("com.cylarix.loseweight.reminder")
            cancelIntent.setClass(context, RemindReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                reminderWeekly.id,
                cancelIntent,
                PendingHelper.addFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )
            val alarMgr =
                context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            alarMgr?.cancel(pendingIntent)
        }
        val scheduler: ReminderScheduler2 = ReminderScheduler2
        val selectedDays: Set<Int> =
            mAdapter.selectedDays.keys
        // The selected days are saved from the adapter's map keys, whether or not reminders are
        // enabled.
        AppUtils.appPrefs.put(
            "key_workout_reminder",
            AppUtils.toJson(selectedDays.toTypedArray())
        )
        // If no reminder model was found when the screen opened, no new trigger time is set here.
        remindModel?.let {
            val hours = binding.hoursWheel.currentItem
            val minutes = binding.minutesWheel.currentItem
            if (hours != null && minutes != null) {
                // Wheel items are padded strings, so "07" becomes 7 through toString().toInt().
                // The seconds and milliseconds are set to 0.
                val reminderTime =
                    AppUtils.timeOf(
                        hours.toString().toInt(),
                        minutes.toString().toInt(),
                        0,
                        0
                    )
                ReminderScheduler2.setReminder(it.id,
                    scheduler.nextTriggerTime(reminderTime),
                    scheduler.isEnabled())
            }
        }
        ReminderScheduler.getInstance().setAllTimeSleepReminder(context)
    }
}
