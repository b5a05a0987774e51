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
class ReferrerRegistry private constructor(val context: Context) {

    interface ReferrerListener {
        fun onNetworkChanged(isConnected: Boolean) {}
    }

    val listeners = mutableSetOf<ReferrerListener>()
    var registered = false
    var networkState = false

    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = getNetworkState(context)
            if (state != networkState) {
                networkState = state
                listeners.toList().forEach { it.onNetworkChanged(state) }
            }
        }
    }

    fun getNetworkState(context: Context) = NetworkChecker.isNetworkAvailable(context)

    fun addListener(listener: ReferrerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ReferrerListener) {
        listeners.remove(listener)
    }

    /** Adds the listener, registering the receiver first if it is not yet. */
    fun register(listener: ReferrerListener) {
        if (!registered) {
            networkState = getNetworkState(context)
            context.registerReceiver(broadcastReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
            registered = true
        }
        addListener(listener)
    }

    fun unregister(listener: ReferrerListener) = removeListener(listener)

    companion object {
        @Volatile
        private var instance: ReferrerRegistry? = null

        @JvmStatic
        fun getInstance(context: Context): ReferrerRegistry = instance ?: synchronized(this) {
            instance ?: ReferrerRegistry(context.applicationContext).also { instance = it }
        }
    }
}
