/*
 * Runs two startup network tasks and publishes their Result values through state flows. One task
 * is an upgrade check, and the other uploads the device advertising id. loadStartupTasks requests
 * on the IO dispatcher and overwrites mutableLoadState with whatever HttpManager returns. sendGaid
 * uses a Loading state to block overlapping runs. It skips ids that are empty or equal to the last
 * id saved in app prefs, and it saves the id only after a successful response.
 */
package com.cylarix.loseweight.ui.main

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.http2.HttpManager
import com.cylarix.loseweight.core.base.BaseViewModel
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.response.UpgradeBean
import app.ext.apiService
import app.ext.toRequestBody
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    /**
     * Starts at Loading, so collectors see Loading even before loadStartupTasks is called.
     */
    val mutableLoadState: MutableStateFlow<Result<UpgradeBean>?> = MutableStateFlow(Result.Loading)
    val loadState = mutableLoadState

    /** Asks general/upgrade whether a newer version should be offered; MainActivity shows UpgradeDialog. */
    fun loadStartupTasks() {
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoadState.value = HttpManager.getInstance().request { apiService().getUpgrade() }
        }
    }

    /**
     * Error(0) serves as the idle value and is set again whenever nothing is sent, so only Loading
     * blocks a new call.
     */
    val gaidResult = MutableStateFlow<Result<*>?>(Result.Error<Nothing>(0))
    fun sendGaid(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            if (gaidResult.value is Result.Loading) return@launch
            gaidResult.value = Result.Loading
            // Any exception while reading the advertising id becomes an empty string, which the
            // next check treats as nothing to send.
            var gaid = try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                adInfo.id ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // Skip when there is no id or the same id was already sent
            if (gaid.isEmpty() || TextUtils.equals(gaid, AppUtils.appPrefs.getString("key_send_gaid"))) {
                gaidResult.value = Result.Error<Nothing>(0)
                return@launch
            }
            val requestBody = mapOf("gaid" to gaid).toRequestBody()
            val result = HttpManager.getInstance().request {
                apiService().getUserAdInfo(requestBody)
            }
            when (result) {
                is Result.Success -> {
                    val data = result.data as String
                    // The id is stored only on success, so after a failed upload the same id is
                    // sent again on the next call.
                    AppUtils.appPrefs.putString("key_send_gaid", gaid)
                }

                else -> {}
            }
            // Published for every outcome of the request, which also releases the Loading guard.
            gaidResult.value = result
        }
    }
}
