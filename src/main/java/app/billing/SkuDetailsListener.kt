/*
 * Turns a product-details response into SkuModels keyed by sku, then resumes the waiting query
 * coroutine with sortedProducts built from them.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SkuDetailsListener(
    private val continuation: CancellableContinuation<List<SkuModel>>,
    private val billingMgr: BillingMgrImpl,
    private val skus: List<String>
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: List<ProductDetails>
    ) {
        val productMap = HashMap<String, SkuModel>()
        // A null or empty response leaves the map empty, but the continuation is still resumed
        // below.
        skuDetailsList?.takeIf { it.isNotEmpty() }?.forEach { productDetailsItem ->
            try {
                // The amount comes from the first pricing phase of the first offer, or 0 if either
                // is absent.
                val l =
                    productDetailsItem.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                        0
                    )?.priceAmountMicros ?: 0
                // Micros are converted to units, then doubled for price: 5_000_000 gives introP
                // "5.0" and price "10.0".
                val p = l.toFloat() / 1000.0f / 1000.0f
                val introP = p.toString()
                val price = (p.toFloat() * 2.0f).toString()
                // Currency holds the formatted price string, or "$" when none is given.
                val currency = productDetailsItem.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                    0
                )?.formattedPrice ?: "$"
                // Details whose productId is missing from billingMgr.productMap add no entry, and
                // an exception drops only that item.
                val pData = billingMgr.productMap[productDetailsItem.productId]
                val trialWeek = 0.5f
                if (pData != null) {
                    productMap[pData.sku] =
                        SkuModel(
                            pData.sku,
                            currency,
                            price,
                            introP,
                            trialWeek,
                            pData.termWeeks
                        )
                }
            } catch (_: Throwable) {
            }
        }
        continuation.resume(with(billingMgr) { sortedProducts(skus, productMap) })
    }
}
