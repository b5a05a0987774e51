/*
 * Catch handler for a flow: drops the thrown error and emits sortedProducts for these skus,
 * passing null instead of fetched details.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector

class QuerySkuModelsCatch(
    private val billingMgr: BillingMgrImpl,
    private val skus: List<String>
) : suspend (FlowCollector<List<SkuModel>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<SkuModel>>,
        throwable: Throwable
    ) {
        collector.emit(with(BillingMgrImpl) { billingMgr.sortedProducts(skus, null) })
    }
}
