package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The billing connection that App.onCreate starts, under the name its callers use. Only the
 * connect call is here: BillingMgr.kt is the whole billing service and takes this name
 * (BillingMgr → BillingMgrImpl) when it joins the build; this file then goes.
 */
class BillingMgrImpl private constructor() : PurchasesUpdatedListener {

    companion object {
        private val instanceLazy = lazy { BillingMgrImpl() }
        fun getInstance() = instanceLazy.value
    }

    private var connecting = false
    private var billingClient: BillingClient? = null

    /** Starts the billing connection unless it is ready or connecting. */
    fun showVipDialog(context: Context, callback: (() -> Unit)?) {
        if (billingClient?.isReady == true || connecting) {
            return
        }
        connecting = true
        val client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                connecting = false
                callback?.invoke()
            }

            override fun onBillingServiceDisconnected() {
                connecting = false
            }
        })
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) = Unit
}
