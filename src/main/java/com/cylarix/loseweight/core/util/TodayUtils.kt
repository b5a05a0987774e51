package com.cylarix.loseweight.core.util

import android.os.SystemClock
import com.cylarix.loseweight.work.db.RealDatabase
import storage.KeyValueStore
import java.util.Calendar

object TodayUtils {

    /** The server clock: the stored stamp offset plus uptime, or the device clock before any. */
    @JvmStatic
    fun serverNow(): Long {
        val offset = KeyValueStore.getLong("key_server_time")
        return if (offset > 0) SystemClock.elapsedRealtime() + offset else System.currentTimeMillis()
    }

    /** Local midnight of the day that holds [time]. */
    @JvmStatic
    fun dayStart(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** True when today's plan workout is already done: the plan's last end is on or after midnight. */
    @JvmStatic
    fun isNewDay(): Boolean {
        val endTime = RealDatabase.getDatabase().programHistoryDao().latest()?.endTime ?: return false
        return endTime >= dayStart(serverNow())
    }
}
