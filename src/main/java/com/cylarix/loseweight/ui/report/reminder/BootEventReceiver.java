/*
 * Reschedules every stored reminder through ReminderScheduler when the device reports a completed
 * boot or a quick-boot power-on, since alarms do not survive a restart. Shutdown actions and any
 * other broadcast are ignored.
 */
package com.cylarix.loseweight.ui.report.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.reminder.ReminderScheduler;

import kotlin.jvm.internal.Intrinsics;

public final class BootEventReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null intent or a null action ends handling here.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        // The hash only narrows the case, and each branch then compares the full string, so only
        // an exact boot or power-on action breaks out to the reschedule. The power-off and
        // shutdown branches always return.
        switch (action.hashCode()) {
            case -1787487905:
                if (!action.equals("android.intent.action.QUICKBOOT_POWERON")) {
                    return;
                }
                break;
            case 422449615:
                action.equals("android.intent.action.QUICKBOOT_POWEROFF");
                return;
            case 798292259:
                if (!action.equals("android.intent.action.BOOT_COMPLETED")) {
                    return;
                }
                break;
            case 1947666138:
                action.equals("android.intent.action.ACTION_SHUTDOWN");
                return;
            default:
                return;
        }
        // Reminders are only rescheduled after the device has booted
        ReminderScheduler.Companion.getInstance().rescheduleAll(context);
    }
}
