package com.cylarix.loseweight.utils

import android.app.PendingIntent
import android.os.Build

object PendingHelper {
    /** PendingIntents must state their mutability from Android 12 on; these are never filled in. */
    fun addFlag(flag: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flag or PendingIntent.FLAG_IMMUTABLE else flag
}
