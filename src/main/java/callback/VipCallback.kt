package callback

import com.cylarix.loseweight.ui.sub.AbsSubActivity

/** Once billing connects, asks again for the screen's products. */
class VipCallback(private val activity: AbsSubActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.billingViewModel.querySkuModels(activity.getSkus().toList())
    }
}
