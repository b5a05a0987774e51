/*
 * Shows a limited-time subscription offer with a five-minute countdown. initData records when the
 * offer window starts and picks the product id from remote config. It then queries that product's
 * price and collects the price and purchase flows from the billing view model. onResume rebuilds
 * the countdown from the stored start time, and onPause cancels it. Because the start time is
 * reset only after a full window has passed, reopening the dialog inside the window continues the
 * same countdown rather than restarting it.
 */
package com.cylarix.loseweight.widget.dialog

import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import ext.clicks
import app.billing.BillingMgrImpl
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.dialog.BaseDialogFragment
import com.cylarix.loseweight.core.dialog.LoadingDialog
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.databinding.DialogLimitOffBinding
import com.cylarix.loseweight.ui.sub.viewmodel.BillingViewModel
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.TimerUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LimitOffDialog : BaseDialogFragment<DialogLimitOffBinding>() {
    private val billingViewModel by viewModels<BillingViewModel>()
    private var loadingDialog: LoadingDialog? = null
    /**
     * This is the default product. initData can replace it before the price query, and the
     * purchase click reads the current value when it is tapped.
     */
    private var productId = "yearly_v100_limitedtime_211014_29.99"
    private var countdownJob: Job? = null

    init {
        dialogWidth = -1
        dialogStyle = R.style.FloatingStyle
    }

    override fun initView() {
        mBinding.closeIv.clicks {
            dismiss()
        }
        mBinding.titleTv.clicks {
            billingViewModel.startBilling(mActivity, productId)
            FirebaseUtils.sendEvent(mActivity, "Sub_Newer_Pro2_Popup_Btn_Click")
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_limit_off

    override fun initData() {
        // With cancelling turned off, the dialog closes only through the close icon or when the
        // countdown ends.
        isCancelable = false
        setCanceledOnTouchOutside(false)
        FirebaseUtils.sendEvent(mActivity, "Sub_Newer_Pro2_Popup_Show")

        // 获取服务器与本地时间偏差
        val startLimitTime = AppUtils.appPrefs.getLong("key_start_limit_time")
        // A positive stored value is added to elapsedRealtime to estimate server time. Otherwise
        // the device wall clock is used. onResume repeats the same calculation, so both methods
        // measure against the same clock.
        val serverTimeDiff = AppUtils.appPrefs.getLong("key_server_time")
        val newServerTime = if (serverTimeDiff > 0) {
            SystemClock.elapsedRealtime() + serverTimeDiff  // 当前服务器时间
        } else {
            System.currentTimeMillis()
        }
        // The start is moved to now only once five minutes have passed since the stored start; a
        // never-stored start also counts as passed. For example, reopening 2 minutes after the
        // start keeps the old start, and the countdown shows 3 minutes left.
        if (newServerTime - startLimitTime >= 5 * 60 * 1000L) {
            AppUtils.appPrefs.putLong("key_start_limit_time", newServerTime)
        }

        // 添加沉浸式
        dialogWindow?.apply {
            statusBarColor = Color.TRANSPARENT
            // On API 23 and above, the second assignment replaces these flags rather than adding
            // to them, so LAYOUT_STABLE is dropped and a light status bar is requested.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        // A config value of 1 switches to the alternate product and the 67% label. Any other value
        // keeps the default product with 50%.
        if (ConsUtils.findConfig().skuforpay2 == 1) {
            productId = "yearly_v112_limitedtime_220121_19.99"
            mBinding.offTv.text = getString(R.string.off_number, "67%")
        } else {
            mBinding.offTv.text = getString(R.string.off_number, "50%")
        }
        // This query must run after productId is settled, or the price shown would belong to the
        // wrong product.
        billingViewModel.querySkuModels(listOf(productId))

        val billingMgrImpl = BillingMgrImpl.getInstance()
        // When billing is not ready, showVipDialog receives a callback that repeats the price
        // query for the same product.
        if (!billingMgrImpl.isReady()) {
            billingMgrImpl.showVipDialog(mActivity) {
                billingViewModel.querySkuModels(listOf(productId))
            }
        }

        lifecycleScope.launch {
            // The price text is filled from the first SKU matching productId. A null list or no
            // match leaves the text unchanged.
            billingViewModel.skuModels.collect { list ->
                list?.firstOrNull { it.sku == productId }?.let { mBinding.priceTv.text = it.currency + it.price }
            }
        }
        lifecycleScope.launch {
            // Only Success results start the billing flow with their data. Other results are
            // ignored here.
            billingViewModel.purchaseResult.collect {
                if (it is Result.Success) BillingMgrImpl.getInstance().launchBillingFlow(requireActivity(), it.data)
            }
        }
        lifecycleScope.launch { loadLimitState() }
        lifecycleScope.launch { loadServerTime() }
    }

    private suspend fun loadLimitState() {
    }

    private suspend fun loadServerTime() {
    }

    override fun onPause() {
        super.onPause()
        // The countdown stops while the dialog is paused. Remaining time is derived from the
        // stored start, not from the job, so no time is lost when onResume restarts it.
        countdownJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // 获取服务器与本地时间偏差
        val timeout = AppUtils.appPrefs.getLong("key_start_limit_time") + 5 * 60 * 1000L
        val serverTimeDiff = AppUtils.appPrefs.getLong("key_server_time")
        val newServerTime = if (serverTimeDiff > 0) {
            SystemClock.elapsedRealtime() + serverTimeDiff  // 当前服务器时间
        } else {
            System.currentTimeMillis()
        }
        // The duration is in whole seconds. For example, with start S and now S+120000 ms, the
        // timeout is S+300000, so the duration is 180.
        val duration = (timeout - newServerTime) / 1000L

        countdownJob?.cancel()
        // Each tick splits the seconds into two-digit parts. For example, 3725 becomes days 00,
        // hours 01, minutes 02 and seconds 05. When the countdown finishes, the dialog dismisses
        // itself.
        countdownJob = TimerUtils.countdown(
            duration.toInt(), onTick = { sec ->
                val days = sec / 86400
                val hours = sec / 3600 % 24
                val minutes = sec / 60 % 60
                val seconds = sec % 60
                val dayString = if (days < 10) "0$days" else days.toString()
                val hourString = if (hours < 10) "0$hours" else hours.toString()
                val minuteString = if (minutes < 10) "0$minutes" else minutes.toString()
                val secondString = if (seconds < 10) "0$seconds" else seconds.toString()
                mBinding.countTv.text = getString(
                    R.string.limit_time_remain,
                    dayString,
                    hourString,
                    minuteString,
                    secondString
                )
            },
            onFinish = {
                dismiss()
            },
            scope = lifecycleScope
        )
    }

}
