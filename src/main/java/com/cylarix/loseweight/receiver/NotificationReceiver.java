package com.cylarix.loseweight.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A tap on the reminder notification: opens the app at its start (the launcher activity). */
public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
