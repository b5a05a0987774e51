/*
 * Stand-in for Firebase Analytics and Crashlytics, which the registry does not serve: events and
 * exceptions are recorded here, in memory, and sent nowhere.
 */
package com.cylarix.loseweight.utils

import android.content.Context

object FirebaseUtils {
    val events: MutableList<String> = mutableListOf()
    val exceptions: MutableList<Throwable> = mutableListOf()

    fun sendEvent(context: Context?, name: String?) {
        name?.let { events.add(it) }
    }

    fun recordException(e: Throwable) {
        exceptions.add(e)
    }
}
