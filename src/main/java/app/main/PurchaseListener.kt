package app.main

import androidx.lifecycle.lifecycleScope
import app.billing.BillingMgrImpl
import com.android.billingclient.api.Purchase
import com.cylarix.loseweight.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** MainActivity's purchase check: the purchases found are verified with the server, which sets the user type. */
class PurchaseListener(private val activity: MainActivity) : (List<Purchase>) -> Unit {
    override fun invoke(purchases: List<Purchase>) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            BillingMgrImpl.getInstance().verifyPurchases(purchases)
        }
    }
}
