package com.cylarix.loseweight.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cylarix.loseweight.controller.TimeObserver;

/** Tells every registered TimeObserver listener that the date or time changed. */
public final class TimeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        for (TimeObserver.TimeLifeCycle lifeCycle : TimeObserver.getInstance().listeners.values()) {
            lifeCycle.liveData.postValue(null);
        }
    }
}
