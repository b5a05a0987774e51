/*
 * Shows a subscription paywall with a yearly and a monthly product and sends the user's choice to
 * the billing purchase flow. In initView, config.pay1 can send the user to another paywall route
 * and close this one; otherwise the product pair is chosen from config and the purchase source,
 * and the yearly product is selected. selectedProductId is the shared state: the two select
 * listeners write it and the subscribe listener reads it. onProductsLoaded fills in the prices,
 * and EventBus messages close the screen or show a limited-offer dialog. Each click listener
 * ignores clicks on its view within 800 ms of the last accepted one.
 */
package com.cylarix.loseweight.ui.sub

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cylarix.loseweight.entity.model.PurchaseSrc
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import annotations.Keep
import app.billing.SkuModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.databinding.ActivitySubscriptionBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.response.ConfigBean
import com.cylarix.loseweight.ui.sub.adapter.PrivilegeAdapter
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import listener.TitleBarScrollListener
import money.MoneyUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AppUtils

@Route(path = "/sub/subscription")
@Keep
class SubscriptionActivity : AbsSubActivity<ActivitySubscriptionBinding>() {
    /**
     * Filled from the "style" intent extra and left at -1 when the extra is missing. It is passed
     * on to the redirect route, the show events and the purchase-click events.
     */
    @JvmField
    @Autowired
    var style = -1

    /**
     * This default pair survives initView only when skuforpay1 is not 1 and the purchase source
     * equals PurchaseSrc.Inter1.
     */
    @JvmField
    var yearlyProductId = "yearly_v100_newuser_211014_39.99"
    @JvmField
    var monthlyProductId = "monthly_v100_newuser_211014_19.99"
    @JvmField
    var selectedProductId: String = yearlyProductId

    override fun getLayoutId(): Int {
        return R.layout.activity_subscription
    }

    /**
     * Closes the screen on an accepted click. If the limited subscription has not started, it
     * first records DirectSub1 as the purchase source and opens the timer paywall.
     */
    class BackClickListener(private val targetView: View, private val activity: SubscriptionActivity) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            val nowTime = System.currentTimeMillis()
            val time = AppUtils.getLastClickTime(targetView)
            // Debounce check. With the last accepted click at 1000 ms, a click at 1700 ms gives
            // 700, which is not over 800, so it is ignored. A click at 1900 ms gives 900, so it is
            // accepted and becomes the new last time.
            if (nowTime - time > 800) {
                AppUtils.setLastClickTime(targetView, nowTime)
                val ivView = targetView as ImageView
                if (ConsUtils.isLimitSubNotStarted()) {
                    ConsUtils.setPurchaseSrc(PurchaseSrc.DirectSub1.name)
                    RouterUtils.navigation(
                        "/sub/subtimer"
                    )
                }
                activity.finish()
            }
        }

    }

    override fun isBackInterceptEnabled(): Boolean {
        return true
    }

    /**
     * Every normal close goes through here, including the back button and event 7, so the paywall
     * is marked as displayed before the activity closes.
     */
    override fun finish() {
        ConsUtils.subscribeDisplayed()
        super.finish()
    }

    public override fun initListeners() {
        // 回退
        binding.titleBar.backIv.setOnClickListener(
            BackClickListener(
                binding.titleBar.backIv,
                this
            )
        )

        // Restore
        binding.titleBar.rightTv.setOnClickListener(
            RightTextClickListener(
                binding.titleBar.rightTv,
                this
            )
        )

        // Year选中
        binding.yearCard.setOnClickListener(YearlySelectListener(binding.yearCard, this))

        // month 选中
        binding.monthLayout.setOnClickListener(
            MonthlySelectListener(
                binding.monthLayout,
                this
            )
        )

        // subscribe
        binding.yearPlanTv.setOnClickListener(SubscribeClickListener(binding.yearPlanTv, this))

        // The scroll view reports scroll changes to TitleBarScrollListener with this activity.
        binding.scrollView.setOnScrollChangeListener(
            TitleBarScrollListener(
                this, 8
            )
        )
    }

    /**
     * Reads the current fields, so it returns whichever pair initView last chose.
     */
    override fun getSkus(): Array<String> {
            return arrayOf<String>(yearlyProductId, monthlyProductId)
        }

    public override fun initView() {
        val config: ConfigBean = ConsUtils.findConfig()
        // When the paywall is not closeable, the back arrow is hidden and a no-close impression is
        // logged.
        if (!ConsUtils.closeableForSub1()) {
            FirebaseUtils.sendEvent(context, "Sub_Newer_Pro1_NoClose_Show")
            binding.titleBar.backIv.visibility = View.GONE
        }
        // A pay1 of 1 routes to subscription1 and 3 routes to subscription2. Any other value keeps
        // this screen.
        val ad: String = when (config.pay1) {
            1 -> "/sub/subscription1"
            3 -> "/sub/subscription2"
            else -> ""
        }
        if (ad.isNotEmpty()) {
            RouterUtils.navigation(
                ad
            ) { it.putInt("style", style) }
            // Calls the base finish directly, skipping this class's override, so a redirect does
            // not mark the paywall as displayed.
            super@SubscriptionActivity.finish()
            return
        }

        // The test pair takes precedence over the purchase-source check. These ids are set before
        // super.initView(), so any use of getSkus during that call sees the final pair.
        if (ConsUtils.findConfig().skuforpay1 == 1) {
            yearlyProductId = "yearly_v112_test_220121_29.99"
            monthlyProductId = "monthly_v112_test_220121_9.99"
        } else if (PurchaseSrc.Inter1.name != ConsUtils.getPurchaseSrc()) {
            yearlyProductId = "yearly_v100_inapp_211014_39.99"
            monthlyProductId = "monthly_v100_inapp_211014_19.99"
        }

        selectedProductId = yearlyProductId

        billingViewModel.sendShowEvents(context, style)
        super.initView()

        // adapter
        val privilegeAdapter = PrivilegeAdapter(context)
        binding.privilegeRv.layoutManager = LinearLayoutManager(context)
        binding.privilegeRv.adapter = privilegeAdapter
        val privilegeSize: Array<String>? =
            resources.getStringArray(R.array.privilege_arr)
        privilegeAdapter.setItems(privilegeSize?.toList())
        // Both labels are built from a number and a localized unit string.
        binding.yearNumTv.text = "12" + getString(R.string.months)
        binding.monthNumTv.text = "1" + getString(R.string.month)
    }

    class RightTextClickListener(private val targetView: View, private val activity: SubscriptionActivity) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            val nowTime = System.currentTimeMillis()
            val time = AppUtils.getLastClickTime(targetView)
            if (nowTime - time > 800) {
                AppUtils.setLastClickTime(targetView, nowTime)
                val rightTv = targetView as TextView
                // Starts observing the purchase result first, so the outcome of the restore that
                // follows is received.
                activity.observePurchaseResult()
                activity.billingViewModel.sendRestoreEvents(activity.context, "")
            }
        }

    }

    class SubscribeClickListener(private val targetView: View, private val activity: SubscriptionActivity) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            val nowTime = System.currentTimeMillis()
            val time = AppUtils.getLastClickTime(targetView)
            if (nowTime - time > 800) {
                AppUtils.setLastClickTime(targetView, nowTime)
                val subscribeTv = targetView as TextView
                // Buys whichever plan was last selected, which is yearly until the month card is
                // tapped.
                activity.purchaseSku(activity.selectedProductId)
                activity.billingViewModel.sendPurchaseClickEvents(activity.context, activity.style)
                if (!ConsUtils.closeableForSub1()) {
                    FirebaseUtils.sendEvent(
                        activity.context,
                        "Sub_Newer_Pro1_NoClose_Btn_Click"
                    )
                }
            }
        }

    }

    /**
     * Only the SKU equal to monthlyProductId fills the month views, and any other loaded SKU
     * overwrites the year views. For currency "$", price "39.99" and termWeeks 52, priceStr is
     * "$39.99/" and perStr wraps 39.99 ÷ 52 (about 0.77, as formatted by AppUtils) in "($…/" +
     * week + ")".
     */
    override fun onProductsLoaded(skuModels: List<SkuModel>) {
        for (skuModel in skuModels) {
            val isMonth = TextUtils.equals(skuModel.sku, monthlyProductId)
            val priceStr = skuModel.currency+skuModel.price + "/"
            val perStr =
                "(" + skuModel.currency + AppUtils.formatNumber(AppUtils.divide(MoneyUtils.parsePrice(skuModel.price), skuModel.termWeeks, 2, 4)) + "/" + getString(R.string.week) + ")"
            if (isMonth) {
                binding.monthPriceTv.text = (priceStr + getString(R.string.month_lower))
                binding.monthPerTv.text = perStr
            } else {
                binding.yearPriceTv.text = (priceStr + getString(R.string.year_lower))
                binding.yearPerTv.text = perStr
            }
        }
    }

    class YearlySelectListener(private val targetView: View, private val activity: SubscriptionActivity) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            val nowTime = System.currentTimeMillis()
            val time = AppUtils.getLastClickTime(targetView)
            if (nowTime - time > 800) {
                AppUtils.setLastClickTime(targetView, nowTime)
                val yearCard = targetView as ConstraintLayout
                // Selection is kept in two places: the product id for purchasing and the
                // isSelected flags that drive the card visuals. Both must change together.
                activity.selectedProductId = activity.yearlyProductId
                yearCard.isSelected = true
                activity.binding.monthLayout.isSelected = false
            }
        }

    }

    class MonthlySelectListener(private val targetView: View, private val activity: SubscriptionActivity) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            val nowTime = System.currentTimeMillis()
            val time = AppUtils.getLastClickTime(targetView)
            if (nowTime - time > 800) {
                AppUtils.setLastClickTime(targetView, nowTime)
                val monthLayout = targetView as ConstraintLayout
                activity.selectedProductId = activity.monthlyProductId
                monthLayout.isSelected = true
                activity.binding.yearCard.isSelected = false
            }
        }

    }

    /**
     * A failed purchase offers the limited-offer dialog only when the paywall cannot be closed.
     */
    override fun onPurchaseFailed() {
        if (!ConsUtils.closeableForSub1()) {
            showLimitOffDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Runs on the main thread because it touches the dialog and the activity. Code 7 closes
        // the dialog and then the screen; code 14 repeats the failed-purchase dialog rule. Other
        // codes are ignored.
        when (event.what) {
            7 -> {
                dismissLimitOffDialog()
                finish()
            }

            14 -> {
                if (!ConsUtils.closeableForSub1()) {
                    showLimitOffDialog()
                }
            }
        }
    }

    companion object {
        const val NONE: Int = 0
    }
}
