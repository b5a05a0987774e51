/*
 * Keeps billing state in state flows that screens observe: product lists, the outcome of preparing
 * a purchase, a restore state and the server's force-pay answer. querySkuModels and startBilling
 * run on the IO dispatcher inside viewModelScope, so their work is cancelled when the view model
 * is cleared, and they write into the private backing flows. The three event senders read the
 * shared ConsUtils.purchaseSrc, map it to an index with PurchaseSrc.indexOf, and send Firebase
 * events whose names come from that index, the prefix and, for index 9, a count. restorePurchases
 * is a suspend function, so the caller supplies the coroutine it runs in.
 */
package com.cylarix.loseweight.ui.sub.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.billing.BillingMgrImpl
import app.billing.SkuModel
import app.http2.HttpManager
import com.android.billingclient.api.BillingFlowParams
import com.cylarix.loseweight.core.base.BaseViewModel
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.response.ForcePayBean
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ext.apiService
import com.cylarix.loseweight.entity.model.PurchaseSrc

class BillingViewModel : BaseViewModel() {

    /**
     * Stays null until the first product list arrives, so observers can tell "not loaded yet"
     * apart from an empty list.
     */
    private val skuModelsMutable: MutableStateFlow<List<SkuModel>?> = MutableStateFlow(null)
    /**
     * The public flow is the same object as the private one, so a write through either name
     * reaches the same collectors.
     */
    val skuModels: MutableStateFlow<List<SkuModel>?> = skuModelsMutable

    /**
     * Null until startBilling first runs; after that it holds Loading and then the result of
     * queryProductDetails.
     */
    private val purchaseResultMutable: MutableStateFlow<Result<BillingFlowParams>?> = MutableStateFlow(null)
    val purchaseResult: MutableStateFlow<Result<BillingFlowParams>?> = purchaseResultMutable

    /**
     * Starts at Result.Loading rather than null, unlike the two flows above.
     */
    private val restoreStateMutable: MutableStateFlow<Result<Boolean>?> = MutableStateFlow(Result.Loading)
    val restoreState: MutableStateFlow<Result<Boolean>?> = restoreStateMutable

    /**
     * Starts at Loading and keeps that value until restorePurchases assigns the server result.
     */
    private val queryStateMutable: MutableStateFlow<Result<ForcePayBean?>?> = MutableStateFlow(Result.Loading)
    val queryState: MutableStateFlow<Result<ForcePayBean?>?> = queryStateMutable

    /**
     * ================================================================================================
     * Billing
     */

    // Collects the SKU products and publishes each emitted list
    fun querySkuModels(skus: List<String>) {
        // collect suspends for as long as the products flow keeps emitting. Each call therefore
        // starts another collector writing the same flow, and the latest emission from any of them
        // wins.
        viewModelScope.launch(Dispatchers.IO) {
            BillingMgrImpl.getInstance().productsFlow(skus)
                .collect { data ->
                    skuModelsMutable.value = data
                }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Statistics event
    ///////////////////////////////////////////////////////////////////////////

    fun sendPurchaseClickEvents(context: Context?, count: Int = -1, prefix: String = "") {
        // Nothing is sent when purchaseSrc is null or when the index matches no branch.
        ConsUtils.purchaseSrc?.let { src ->
            when (PurchaseSrc.indexOf(src)) {
                3 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Newer_Pro1_Btn_Click")
                }
                2 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Newer_Pro2_Btn_Click")
                }
                10 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_LTOffer_Btn_Click")
                }
                // Indices 4, 6 and 7 each send the shared Sub_Today_Pro1 click plus one event of
                // their own. Index 11 sends only the shared one.
                4 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Pro1_Btn_Click")
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_TopRight_Pro1_Btn_Click")
                }
                6 -> {
                    // Today 21Days
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Pro1_Btn_Click")
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_21Day_Pro1_Btn_Click")
                }
                7 -> {
                    //Today Card
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Pro1_Btn_Click")
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Card_Btn_Click")
                }
                11 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Pro1_Btn_Click")

                }
                8 -> {
                    //Library Fav
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Library_Pro1_Btn_Click")
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Library_Favorite_Pro1_Btn_Click")
                }
                9 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Library_Pro1_Btn_Click")
                    // The workout event is added only for a positive count. For example, count 3
                    // with prefix "A_" sends "A_Sub_Library_Workout3_Pro1_Btn_Click", while the
                    // default -1 skips it.
                    if (count > 0) {
                        FirebaseUtils.sendEvent(context, "${prefix}Sub_Library_Workout${count}_Pro1_Btn_Click")
                    }
                }
                5 -> {
                    //Report
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Report_Pro1_Btn_Click")
                }
            }
        }
    }

    /**
     * Unlike the other senders, prefix has no default here and there is no count. Several indices
     * collapse into one restore event each.
     */
    fun sendRestoreEvents(context: Context?, prefix: String) {
        ConsUtils.purchaseSrc?.let { src ->
            when (PurchaseSrc.indexOf(src)) {
                3 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Newer_Pro1_Restore_Click")
                }
                2 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Newer_Pro2_Restore_Click")
                }
                10 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_LTOffer_Restore_Click")
                }
                // Indices 4, 6, 7 and 11 all report the same Today restore event.
                4,
                6,
                7,
                11,
                -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Pro1_Restore_Click")
                }
                8, 9 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Library_Pro1_Restore_Click")
                }
                5 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Report_Pro1_Restore_Click")
                }
            }
        }
    }

    /**
     * Mirrors the click sender with _Show names. Index 7 sends Sub_Today_Card_Pro1_Show here,
     * whereas the click sender uses Sub_Today_Card_Btn_Click.
     */
    fun sendShowEvents(context: Context?, count: Int = -1, prefix: String = "") {
        ConsUtils.purchaseSrc?.let { src ->
            when (PurchaseSrc.indexOf(src)) {
                3 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Newer_Pro1_Show")
                }
                2 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Newer_Pro2_Show")
                }
                10 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_LTOffer_Show")
                }
                4 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Pro1_Show")
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_TopRight_Pro1_Show")
                }
                6 -> {
                    // Today 21Days
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Pro1_Show")
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_21Day_Pro1_Show")
                }
                7 -> {
                    //Today Card
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Pro1_Show")
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Card_Pro1_Show")
                }
                11 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Today_Pro1_Show")
                }
                8 -> {
                    //Library Fav
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Library_Pro1_Show")
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Library_Favorite_Pro1_Show")
                }
                9 -> {
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Library_Pro1_Show")
                    if (count > 0) {
                        FirebaseUtils.sendEvent(context, "${prefix}Sub_Library_Workout${count}_Pro1_Show")
                    }
                }
                5 -> {
                    //Report
                    FirebaseUtils.sendEvent(context, "${prefix}Sub_Report_Pro1_Show")
                }
            }
        }
    }

    /**
     * Asks the server whether this install must pay at once (general/force); the answer lands in
     * queryState.
     */
    suspend fun restorePurchases() {
        // The assignment happens only after the request returns, so until then queryState keeps
        // its earlier value.
        queryStateMutable.value = HttpManager.getInstance().request { apiService().getForcePay() }
    }

    /**
     * This is the method that starts the billing process.
     */
    fun startBilling(context: Context?, sku: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is published before the query so observers can show progress for this
                // attempt.
                purchaseResultMutable.value = Result.Loading
                val result = BillingMgrImpl.getInstance().queryProductDetails(context, sku)
                // The billing flow params are only published here. Launching the purchase with
                // them is left to whoever collects purchaseResult.
                purchaseResultMutable.value = result
            } catch (e: Exception) {
                // If the query throws, only the stack trace is printed and purchaseResult stays at
                // Loading.
                e.printStackTrace()
            }
        }
    }

}
