/*
 * Verifies a list of purchases with the billing manager inside the activity's lifecycle scope. It
 * then either opens the subscription route or shows an error toast, depending on the status that
 * comes back.
 */
package com.cylarix.loseweight.ui.workout

import androidx.lifecycle.lifecycleScope
import app.billing.BillingMgrImpl
import com.android.billingclient.api.Purchase
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.response.VipStatusBean
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.core.http.handle.handleResult
import kotlinx.coroutines.launch
import app.util.AppUtils.showToast

class PurchaseVerifier(
    private val activity: CourseDetailsActivity
) : (List<Purchase>) -> Unit {
    override fun invoke(purchases: List<Purchase>) {
        activity.lifecycleScope.launch {
            val result = (BillingMgrImpl.getInstance() as BillingMgrImpl).verifyPurchases(purchases)
            // The loading dialog is dismissed before the result is checked, so it closes on
            // success and on failure alike.
            activity.dismissLoadingDialog()
            handleResult(result)
            if (result is Result.Success<VipStatusBean>) {
                // Only a status of exactly 0 navigates. A null data body fails this check and
                // falls through to the toast, and non-success results go only through
                // handleResult.
                if (result.data?.status == 0) {
                    RouterUtils.navigation("/sub/subscription") {
                        // The style extra falls back to 0 when the activity has no workout params.
                        it.putInt(
                            "style", activity.workoutParams?.style ?: 0
                        )
                    }
                } else {
                    showToast(R.string.something_wrong)
                }
            }
        }
    }
}
