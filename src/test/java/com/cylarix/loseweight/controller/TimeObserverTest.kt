package com.cylarix.loseweight.controller

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeObserverTest {
    @Test
    fun timeChangeReachesEachListenerUntilUnregistered() {
        val app = RuntimeEnvironment.getApplication()
        val observer = TimeObserver.getInstance()
        var calls = 0
        val listener = TimeObserver.TimeListener { calls++ }
        observer.listeners[listener] = TimeObserver.TimeLifeCycle(null, listener)
        observer.registerReceiver(app)
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        assertEquals(1, calls)
        observer.unregisterReceiver(app)
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED).setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        observer.listeners.remove(listener)?.let { it.liveData.removeObserver(it.observer) }
        assertEquals(1, calls)
    }
}
