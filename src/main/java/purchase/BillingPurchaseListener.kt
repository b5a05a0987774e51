package purchase

import androidx.lifecycle.viewModelScope
import app.billing.BillingMgrImpl
import com.android.billingclient.api.Purchase
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.sub.viewmodel.BillingViewModel
import com.cylarix.loseweight.utils.UserUtils
import kotlinx.coroutines.launch

/**
 * Takes the store's purchases, has the server verify them and sets the restore state: Success(true)
 * once the user is VIP, Success(false) when not, or the request's error.
 */
class BillingPurchaseListener(private val viewModel: BillingViewModel) : (List<Purchase>) -> Unit {
    override fun invoke(purchases: List<Purchase>) {
        viewModel.viewModelScope.launch {
            val result = BillingMgrImpl.getInstance().verifyPurchases(purchases)
            viewModel.restoreState.value = when (result) {
                is Result.Success -> Result.Success(UserUtils.isVip())
                is Result.Error -> Result.Error(result.code, result.msg)
                Result.Loading -> Result.Loading
            }
        }
    }
}
