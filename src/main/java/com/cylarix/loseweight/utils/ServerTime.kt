package com.cylarix.loseweight.utils

import android.os.SystemClock
import app.util.AppUtils

/** Now by the server's clock when its offset is known (key_server_time), else the device's. */
fun curTime(): Long {
    val offset = AppUtils.appPrefs.getLong("key_server_time")
    return if (offset > 0) SystemClock.elapsedRealtime() + offset else System.currentTimeMillis()
}
