/*
 * Flow builder block that emits sortedProducts for these skus once, with null details, without
 * querying the billing client.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector

class QuerySkuModelsEmit(
    private val billingMgr: BillingMgrImpl, private val skus: List<String>
) : suspend (FlowCollector<List<SkuModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SkuModel>>) {
        collector.emit(with(BillingMgrImpl) { billingMgr.sortedProducts(skus, null) })
    }
}
