/*
 * Keeps one registry on the application context. Only the first register call records the current
 * connectivity and registers the receiver; later calls just add listeners. Each broadcast rechecks
 * connectivity and notifies listeners only when the result differs from the stored state.
 */
package app.referrer

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.util.NetworkChecker

/**
 * Hears network changes (CONNECTIVITY_CHANGE) on the app context and tells each listener when the
 * connection comes or goes.
 */
@SuppressLint("StaticFieldLeak")
class NetworkRegistry private constructor(val context: Context) {

    interface NetworkListener {
        fun onNetworkChanged(isConnected: Boolean) {}
    }

    val listeners = mutableSetOf<NetworkListener>()
    var registered = false
    var networkState = false

    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = getNetworkState(context)
            // Broadcasts that leave the state unchanged are dropped, e.g. a second connected
            // result in a row notifies nobody.
            if (state != networkState) {
                networkState = state
                // Copying to a list first lets a listener remove itself during the callback
                // without a ConcurrentModificationException on the set.
                listeners.toList().forEach { it.onNetworkChanged(state) }
            }
        }
    }

    fun getNetworkState(context: Context) = NetworkChecker.isNetworkAvailable(context)

    fun addListener(listener: NetworkListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NetworkListener) {
        listeners.remove(listener)
    }

    /** Adds the listener, registering the receiver first if it is not yet. */
    fun register(listener: NetworkListener) {
        if (!registered) {
            networkState = getNetworkState(context)
            context.registerReceiver(broadcastReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
            registered = true
        }
        addListener(listener)
    }

    /**
     * Only the listener goes; the receiver stays registered even when no listeners are left.
     */
    fun unregister(listener: NetworkListener) = removeListener(listener)

    companion object {
        @Volatile
        private var instance: NetworkRegistry? = null

        @JvmStatic
        fun getInstance(context: Context): NetworkRegistry = instance ?: synchronized(this) {
            // The volatile read skips the lock once an instance exists. The application context is
            // stored, so no activity is held.
            instance ?: NetworkRegistry(context.applicationContext).also { instance = it }
        }
    }
}
