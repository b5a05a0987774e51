/*
 * Base for subscription screens. On view setup it asks the shared BillingViewModel for the
 * products the subclass names in getSkus, and two collectors started in initDataObservable send
 * the results back. Loaded product lists go to onProductsLoaded. A purchase started with
 * purchaseSku comes back through purchaseResult: Loading shows a progress dialog, Success hands
 * the returned data to BillingMgrImpl's billing flow, and Error shows a toast and then calls
 * onPurchaseFailed.
 */
package com.cylarix.loseweight.ui.sub

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.billing.ActivityFinisher
import app.billing.BillingMgrImpl
import app.billing.SkuModel
import callback.VipCallback
import com.android.billingclient.api.BillingFlowParams
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.sub.viewmodel.BillingViewModel
import com.cylarix.loseweight.widget.dialog.LimitOffDialog
import kotlinx.coroutines.launch
import app.util.AppUtils

/**
 * 订阅抽象加载
 */
abstract class AbsSubActivity<T : ViewDataBinding> : BaseActivity<T>() {

    /**
     * Scoped to the activity, so the subclass and both collectors share one instance and its
     * flows.
     */
    val billingViewModel: BillingViewModel by viewModels()

    override fun initDataObservable() {

        lifecycleScope.launch {
            billingViewModel.skuModels.collect {
                // Null emissions are skipped, so onProductsLoaded only receives actual lists.
                it?.let { it1 ->
                    it1.toString()
                    onProductsLoaded(it1)
                }
            }
        }

        lifecycleScope.launch {
            billingViewModel.purchaseResult.collect {
                it.toString()
                // The three checks are separate ifs, so any other Result type passes through with
                // no effect.
                if (it is Result.Success) {
                    val data = it.data
                    dismissLoadingDialog()
                    BillingMgrImpl.getInstance()
                        .launchBillingFlow(
                            this@AbsSubActivity,
                            data
                        )
                }
                if (it is Result.Error) {
                    val errorCode = it.code
                    val errorMsg = it.msg
                    dismissLoadingDialog()
                    // Code 2 shows the support message; every other code, for example 0 or 5, gets
                    // the network message.
                    if (errorCode == 2) {
                        AppUtils.showToast(R.string.support_issue)
                    } else {
                        AppUtils.showToast(R.string.network_issue)
                    }
                    // Runs after the dialog is dismissed and the toast is shown, so a subclass
                    // hook sees the error already reported.
                    onPurchaseFailed()
                }
                if (it is Result.Loading) {
                    showLoadingDialog()
                }
            }
        }
    }

    override fun initView() {
        // The product query is issued on every initView, before the readiness check, even when the
        // billing manager is not ready.
        billingViewModel.querySkuModels(getSkus().toList())

        if (!BillingMgrImpl.getInstance().isReady) {
            BillingMgrImpl.getInstance()
                .showVipDialog(context, VipCallback(this))
        }
    }

    /**
     * Despite the name, this only opens the paywall and passes an ActivityFinisher bound to this
     * activity.
     */
    fun observePurchaseResult() {
        BillingMgrImpl.getInstance()
            .showPaywall(this, ActivityFinisher(this))
    }

    var limitOffDialog: LimitOffDialog? = null

    fun showLimitOffDialog() {
        // Prevents a second dialog from stacking on one that is already showing.
        if (limitOffDialog?.isShowing() == true) return
        limitOffDialog = LimitOffDialog().apply {
            show(supportFragmentManager)
        }
    }

    fun dismissLimitOffDialog() {
        limitOffDialog?.dismiss()
    }

    abstract fun getSkus(): Array<String>

    abstract fun onProductsLoaded(skuModels: List<SkuModel>)

    /**
     * Does nothing by default; subclasses override it to react to a failed purchase.
     */
    open fun onPurchaseFailed() {}

    fun purchaseSku(sku: String) {
        billingViewModel.startBilling(context, sku)
    }
}
