package app.referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the Play install-referrer connection; ReferrerSetupListener reads it and clears
 * isConnecting when setup ends, whatever the outcome.
 */
class InstallReferrer(context: Context) {
    val isConnecting = AtomicBoolean(false)
    var referrerClient: InstallReferrerClient? = InstallReferrerClient.newBuilder(context).build()

    fun connect() {
        isConnecting.set(true)
        try {
            referrerClient?.startConnection(ReferrerSetupListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
            isConnecting.set(false)
        }
    }
}
