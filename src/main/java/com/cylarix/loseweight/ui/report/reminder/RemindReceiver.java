/*
 * Handles a fired reminder alarm: it may show the notification, records the reminder through
 * ReminderScheduler2, then moves the stored model with id 1000 to its next trigger time and asks
 * ReminderScheduler to update the alarm. Nothing happens unless the intent carries a non-negative
 * id, a positive time and the app's reminder action.
 */
package com.cylarix.loseweight.ui.report.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.reminder.ReminderNotifier;
import app.reminder.ReminderScheduler;
import app.reminder.ReminderScheduler2;

import com.cylarix.loseweight.entity.model.RemindModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RemindReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        int intExtra = intent != null ? intent.getIntExtra("extra_name_id", -1) : -1;
        long longExtra = intent != null ? intent.getLongExtra("extra_name_time", 0L) : 0L;
        if (intExtra >= 0 && longExtra > 0) {
            String action = intent != null ? intent.getAction() : null;
            if ("com.cylarix.loseweight.reminder".equals(action)) {
                long currentTimeMillis = System.currentTimeMillis();
                // Only notify when the alarm fires within a minute of its scheduled time
                if (longExtra >= currentTimeMillis - 60000 && longExtra <= 60000 + currentTimeMillis) {
                    ReminderNotifier.Companion.getInstance().showReminder(context, new RemindModel(intExtra, longExtra, true, false, null));
                }
                ReminderScheduler2 reminderScheduler2 = ReminderScheduler2.INSTANCE;
                reminderScheduler2.setReminder(intExtra, longExtra, true, true);
                ReminderScheduler reminderScheduler = ReminderScheduler.Companion.getInstance();
                long nextTriggerTime = reminderScheduler2.nextTriggerTime(longExtra);
                Objects.requireNonNull(reminderScheduler);
                // The next trigger is always written to the model with id 1000, whatever id the
                // intent carried; a fresh model with time 0 is used when none is stored.
                RemindModel reminderModel = reminderScheduler2.getReminderModel(1000);
                if (reminderModel == null) {
                    reminderModel = new RemindModel(1000, 0L, true, false, null);
                }
                // Saving and updating happen only when the time changes, so a repeated broadcast
                // for the same trigger does not reschedule again.
                if (reminderModel.getRemindTime() != nextTriggerTime) {
                    // Moving to a later time clears the reminded flag; a model stored at T1 and
                    // marked reminded, with a next time T2 later than T1, ends unreminded at T2.
                    if (reminderModel.getReminded() && nextTriggerTime > reminderModel.getRemindTime()) {
                        reminderModel.setReminded(false);
                    }
                    reminderModel.setRemindTime(nextTriggerTime);
                    reminderScheduler2.saveModel(reminderModel);
                    reminderScheduler.updateReminder(context, reminderModel);
                }
            }
        }
    }
}
