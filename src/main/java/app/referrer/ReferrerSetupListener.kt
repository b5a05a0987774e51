/*
 * Handles the outcome of connecting to the Play install-referrer service. On success it reads the
 * referrer string, stores it under key_install_referrer, starts a login through UserTokenManager
 * on a background scope and closes the client. Every outcome clears the isConnecting flag on the
 * InstallReferrer it was given.
 */
package app.referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.KeyValueStore

class ReferrerSetupListener(private val installReferrer: InstallReferrer) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Cleared before the switch so that all result codes, including the non-OK ones that no
        // branch handles, leave the flag false.
        installReferrer.isConnecting.set(false)
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {

                try {
                    // A null referrerClient throws here; the catch logs that and any service
                    // failure, and endConnection below still runs.
                    val details = installReferrer.referrerClient!!.installReferrer
                    val referrer = details.installReferrer
                    val clickTimestamp = details.referrerClickTimestampSeconds
                    val installBeginTimestamp = details.installBeginTimestampSeconds
                    val googlePlayInstant = details.googlePlayInstantParam
                    KeyValueStore.putString("key_install_referrer", referrer)
                    // The login runs on a new Default-dispatcher scope that no lifecycle cancels.
                    CoroutineScope(Dispatchers.Default).launch {
                        UserTokenManager.instance.login()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 连接成功后，不用再保持着了
                // 毕竟就只需要要这个值，没别的用处了
                installReferrer.referrerClient?.endConnection()
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // 连接取不成功
        installReferrer.isConnecting.set(false)
    }


}
