// Stand-in for the analytics and crash-report service (Firebase, not served): events and exceptions
// are recorded in memory and logged, never sent.
package com.cylarix.loseweight.utils

import android.content.Context
import android.util.Log

object FirebaseUtils {
    val events = mutableListOf<String>()
    val exceptions = mutableListOf<Throwable>()

    /** A null name is ignored. */
    fun sendEvent(context: Context?, name: String?) {
        name ?: return
        events.add(name)
        Log.i("FirebaseUtils", "event $name")
    }

    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
        Log.w("FirebaseUtils", "exception recorded", throwable)
    }
}
