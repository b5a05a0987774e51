/*
 * Flow block that asks the billing client for subscription details of each sku, suspends until
 * they arrive, then emits one sorted list. When the manager is not ready, it emits sortedProducts
 * with null details at once. Otherwise SkuDetailsListener resumes the coroutine with the list.
 */
package app.billing

import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class QuerySkuModelsFlow(
    private val billingMgr: BillingMgrImpl,
    private val skus: List<String>
) : suspend (FlowCollector<List<SkuModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SkuModel>>) {
        val result = suspendCancellableCoroutine<List<SkuModel>> { continuation ->
            if (billingMgr.isReady()) {
                val skuParamsList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()
                // Each sku is queried as a subscription product, one entry per sku.
                for (s in skus) {
                    val param = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(s)
                        .setProductType("subs").build()
                    skuParamsList.add(param)
                }
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(skuParamsList)
                // The listener resumes the continuation once the product details arrive
                billingMgr.billingClient?.queryProductDetailsAsync(
                    params.build(),
                    SkuDetailsListener(continuation, billingMgr, skus)
                )
            } else {
                continuation.resume(billingMgr.sortedProducts(skus, null))
            }
        }
        // Emission happens only after the continuation resumes, on either branch.
        collector.emit(result)
    }
}
