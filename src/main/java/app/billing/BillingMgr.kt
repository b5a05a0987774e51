/*
 * Manages subscription billing through a single shared instance: showVipDialog opens the billing
 * connection and records whether subscriptions are supported, and the query and purchase methods
 * depend on that connection. Product details are turned into BillingFlowParams for
 * launchBillingFlow. Completed purchases arrive in onPurchasesUpdated, are acknowledged, and are
 * sent to the server by verifyPurchases, which updates the stored user type. The shown listing
 * code builds product lists from the local productMap, ordered by the caller's sku list.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.annotation.NonNull
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.StandInBillingClient
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.response.VipStatusBean
import com.cylarix.loseweight.ui.sub.RestoreFragment
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.UserUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import app.http2.HttpManager
import app.ext.toRequestBody
import app.util.NetworkChecker
import app.ext.apiService
import kotlin.coroutines.resume

/**
 * Every access goes through getInstance, so the ready and connecting flags and the client are
 * shared app-wide.
 */
class BillingMgrImpl : BillingService, PurchasesUpdatedListener {

    companion object {
        /**
         * The lazy delegate builds the instance on first use, and the default lazy mode is
         * synchronized, so concurrent first calls still get one object.
         */
        private val instanceLazy = lazy { BillingMgrImpl() }
        fun getInstance(): BillingService {
            return instanceLazy.value
        }
    }


    /**
     * Set only when connection setup finishes: true if the subscriptions feature check returned
     * code 0. It is never reset on disconnect, so it can stay true while isReady is false.
     */
    private var ready: Boolean = false
    /**
     * Guards showVipDialog against starting a second connection while one is pending, and is
     * cleared by either connection callback.
     */
    private var connecting: Boolean = false
    /**
     * Null until showVipDialog runs, so each call made through it is skipped before then.
     */
    internal var billingClient: BillingClient? = null
    /**
     * Keyed by sku; sortedProducts reads it for local product entries.
     */
    internal val productMap = HashMap<String, SkuModel>()

    init {
        productMap.clear()
        // In each entry the fifth argument equals the fourth price divided by the third, cut to
        // four places: for example 39.99 / 59.99 = 0.6666, and 19.99 / 19.99 = 1.
        productMap["monthly_v100_newuser_211014_19.99"] = SkuModel(
            "monthly_v100_newuser_211014_19.99",
            "$",
            "19.99",
            "19.99",
            1f,
            4
        )
        productMap["yearly_v100_newuser_211014_39.99"] = SkuModel(
            "yearly_v100_newuser_211014_39.99",
            "$",
            "59.99",
            "39.99",
            0.6666f,
            52
        )
        productMap["monthly_v100_inapp_211014_19.99"] = SkuModel(
            "monthly_v100_inapp_211014_19.99",
            "$",
            "19.99",
            "19.99",
            1f,
            4
        )
        productMap["yearly_v100_inapp_211014_39.99"] = SkuModel(
            "yearly_v100_inapp_211014_39.99",
            "$",
            "59.99",
            "39.99",
            0.6666f,
            52
        )

        productMap["monthly_v112_test_220121_9.99"] = SkuModel(
            "monthly_v112_test_220121_9.99",
            "$",
            "9.99",
            "9.99",
            1f,
            4
        )
        productMap["yearly_v112_test_220121_29.99"] = SkuModel(
            "yearly_v112_test_220121_29.99",
            "$",
            "59.99",
            "29.99",
            0.4999f,
            52
        )


        productMap["yearly_v100_limitedtime_211014_29.99"] = SkuModel(
            "yearly_v100_limitedtime_211014_29.99",
            "$",
            "59.99",
            "29.99",
            0.4999f,
            52
        )

        productMap["yearly_v112_limitedtime_220121_19.99"] = SkuModel(
            "yearly_v112_limitedtime_220121_19.99",
            "$",
            "59.99",
            "19.99",
            0.3332f,
            52
        )

    }

    /**
     * Reports the live client connection, unlike isSupported, which returns the cached
     * subscription check.
     */
    override fun isReady(): Boolean {
        return billingClient?.isReady ?: false
    }

    override fun isSupported(): Boolean {
        return ready
    }

    /**
     * If no client has been created, the callback is not invoked.
     */
    override fun queryPurchases(callback: (List<Purchase>) -> Unit) {
        billingClient?.queryPurchasesAsync("subs") { _, purchases ->
            callback(purchases)
        }
    }


    // Error codes: 1 = no network or service unavailable, 2 = billing not ready, 3 = query failed or sku not found
    override suspend fun queryProductDetails(context: Context, sku: String): Result<BillingFlowParams> =
        suspendCancellableCoroutine { cont ->
            if (!NetworkChecker.isNetworkAvailable(context)) {
                cont.resume(Result.Error(1))
                return@suspendCancellableCoroutine
            }
            // ready is false until showVipDialog's connection completes with subscription support,
            // so callers must connect first.
            if (!ready) {
                cont.resume(Result.Error(2))
                return@suspendCancellableCoroutine
            }
            val productList: List<QueryProductDetailsParams.Product> = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType("subs")
                    .build()
            )
            val browser: QueryProductDetailsParams.Builder = QueryProductDetailsParams.newBuilder()
            browser.setProductList(productList)
            billingClient?.queryProductDetailsAsync(browser.build(), object : ProductDetailsResponseListener {
                override fun onProductDetailsResponse(result: BillingResult, list: List<ProductDetails>) {
                    if (result.responseCode == 0) {
                        // If several returned products share the id, lastOrNull picks the last
                        // one.
                        val skuDetail: ProductDetails? = list.filter { details ->
                            TextUtils.equals(sku, details.productId)
                        }.lastOrNull()
                        if (skuDetail != null) {
                            cont.resume(Result.Success(skuDetail.buildBillingFlowParams()))
                            return
                        }
                        cont.resume(Result.Error(3))
                    } else {
                        // Response code 2 means service unavailable, so it is reported as the same
                        // error as having no network.
                        if (result.responseCode == 2) {
                            cont.resume(Result.Error(1))
                        } else {
                            cont.resume(Result.Error(3))
                        }
                    }
                }
            })
        }

    // Uses the first subscription offer, or an empty offer token when there is none
    private fun ProductDetails.buildBillingFlowParams(): BillingFlowParams {
        val offerToken = subscriptionOfferDetails?.get(0)?.offerToken ?: ""
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(this)
            .setOfferToken(offerToken)
            .build()
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
    }

    /**
     * Attaches a RestoreFragment that holds the callback. A commit that allows state loss still
     * runs if the activity has already saved its state.
     */
    override fun showPaywall(activity: FragmentActivity, callback: () -> Unit) {
        activity.supportFragmentManager
            .beginTransaction()
            .add(RestoreFragment(callback), "com.billing.restore")
            .commitNowAllowingStateLoss()
    }

    override fun onPurchasesUpdated(p0: BillingResult, list: List<Purchase>?) {
        when (p0.responseCode) {
            0 -> {
                // Only PURCHASED entries are acknowledged. Pending ones are skipped here but are
                // still passed to verification below.
                list?.forEach { purchase ->
                    val status: Int = purchase.purchaseState
                    if (status == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            // the acknowledge result is not handled
                            billingClient?.acknowledgePurchase(params) { }
                        }
                    }
                }
                list?.let {
                    // Verification runs on the IO dispatcher in a new scope. Its result is not
                    // read here, because verifyPurchases itself updates the user type.
                    CoroutineScope(Dispatchers.IO).launch {
                        verifyPurchases(it)
                    }
                }
            }
            // Code 7 means the item is already owned, so no event is posted.
            7 -> {
                //ignore
            }
            else -> {
                // Any other non-zero code, such as a user cancel or an error, posts event 14.
                EventBus.getDefault().post(EventMessage(14))
            }
        }
    }

    override fun showVipDialog(context: Context, callback: (() -> Unit)?) {
        // In either early return the callback is not invoked, so callers cannot rely on it firing.
        if (isReady()) {
            return
        }
        if (connecting) {
            return
        }
        connecting = true
        // This instance is passed in and implements PurchasesUpdatedListener, so purchase results
        // reach onPurchasesUpdated above.
        val builder: BillingClient = StandInBillingClient(this@BillingMgrImpl)
        billingClient = builder
        builder.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(@NonNull billingResult: BillingResult) {
                this@BillingMgrImpl.connecting = false
                // The feature check runs even when setup failed, and any non-zero or missing
                // result leaves ready false.
                val codeCheck = billingClient?.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
                ready = codeCheck?.responseCode == 0
                callback?.invoke()
            }

            override fun onBillingServiceDisconnected() {
                // ready is not cleared here, and no reconnect is tried, but clearing connecting
                // lets a later showVipDialog call connect again.
                connecting = false
            }
        })
    }

    /**
     * No-op if no client exists.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        billingClient?.launchBillingFlow(activity, params)
    }

    override suspend fun verifyPurchases(list: List<Purchase>?): Result<VipStatusBean> {
        val result: Result<VipStatusBean> = HttpManager.getInstance().request {
            val purchase = arrayListOf<Map<String, String?>>()
            // A purchase with two products gives two entries that share one token. A null list
            // sends an empty purchase array.
            list?.forEach { purchaseEntity ->
                purchaseEntity.products.forEach { skuEntity ->
                    purchase.add(mapOf(
                        "sku" to skuEntity,
                        "token" to purchaseEntity.purchaseToken
                    ))
                }
            }
            val src = ConsUtils.getPurchaseSrc()
            val body = mapOf(
                "purchase" to purchase,
                "src" to src
            ).toRequestBody()
            apiService().verifySubscription(body)
        }
        // The stored user type changes only on a successful verification. Errors leave it
        // untouched. A VIP user closes the paywalls (event 7).
        if (result is Result.Success) {
            UserUtils.setUserType(result.data?.status)
            if (UserUtils.isVip()) EventBus.getDefault().post(EventMessage(7))
        }
        return result
    }

    /**
     * onStart runs before the flow body, so a collector first gets the local list from onStart and
     * then the same list again from the body. catch emits it once more if the body throws.
     */
    override fun productsFlow(skuList: List<String>): Flow<List<SkuModel>> =
        flow {
            emit(sortedProducts(skuList, null))
        }.catch {
            emit(sortedProducts(skuList, null))
        }.onStart {
            emit(sortedProducts(skuList, null))
        }

    // Adds local fallbacks for skus missing from the map and orders the result like skuList
    fun sortedProducts(
        skuList: List<String>,
        skuLinkedMap: HashMap<String, SkuModel>?
    ): List<SkuModel> {
        // A given map's values come first, in hash order, and the sort below puts them into
        // skuList order.
        var list: MutableList<SkuModel> = if (skuLinkedMap != null) {
            skuLinkedMap.values.toMutableList()
        } else {
            arrayListOf()
        }
        skuList.forEach {
            // productMap supplies only skus the given map lacks, and skus in neither map are
            // dropped. With a null map, a skuList of the yearly and then the monthly v112 test
            // skus gives those two entries in that order.
            if (skuLinkedMap?.get(it) == null &&  productMap[it] != null) {
                list.add(productMap[it]!!)
            }
        }
        if (list.size > 1) {
            // indexOf returns -1 for a sku absent from skuList, so such entries from the given map
            // sort ahead of all listed ones.
            list = list.sortedWith(Comparator { o1,o2 -> compareValues(skuList.indexOf(o1.sku),skuList.indexOf(o2.sku))}).toMutableList()
        }
        return list
    }
}
