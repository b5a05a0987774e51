/*
 * Shows a subscription paywall with yearly and monthly plans, and buys whichever plan the user has
 * selected. initView first settles the SKU pair from remote config and the recorded purchase
 * source, then calls super.initView, so anything read through getSkus afterwards sees the final
 * pair. Prices arrive in onProductsLoaded. The purchase button buys selectedSku. While the page is
 * not closeable, back presses and EventBus message 14 show a limited-offer dialog, and message 7
 * dismisses it and closes the page.
 */
package com.cylarix.loseweight.ui.sub

import com.cylarix.loseweight.entity.model.PurchaseSrc
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import annotations.Keep
import app.billing.SkuModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.databinding.ActivitySubscription1Binding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.ui.sub.adapter.Privilege1Adapter
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import app.util.AppUtils
import app.util.ViewUtils
import ext.clicks
import ext.visible
import org.greenrobot.eventbus.Subscribe
import money.MoneyUtils
import org.greenrobot.eventbus.ThreadMode

@Keep
@Route(path = "/sub/subscription1")
class Subscription1Activity : AbsSubActivity<ActivitySubscription1Binding>() {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Injected by the router and defaults to -1 when absent; it is passed unchanged into the show
     * and purchase-click analytics events.
     */
    @JvmField @Autowired
    var style: Int = -1

    private var yearlySku = "yearly_v100_newuser_211014_39.99"
    private var monthlySku = "monthly_v100_newuser_211014_19.99"
    /**
     * This captures only the initial yearly id, so it must be reassigned after initView swaps the
     * SKU pair.
     */
    private var selectedSku = yearlySku

    private var animator : ObjectAnimator? = null

    override fun getLayoutId(): Int = R.layout.activity_subscription1

    override fun isChildViewAdjustEnabled(): Boolean = false

    override fun isBackInterceptEnabled(): Boolean = true

    override fun onBackIntercepted() {
        // Offer the limited discount instead of leaving when the page may not be closed
        if (!ConsUtils.closeableForSub1()) {
            showLimitOffDialog()
        }
    }

    override fun getSkus(): Array<String> {
        return arrayOf(yearlySku, monthlySku)
    }

    override fun initView() {
        // The back icon is hidden while the page is not closeable, so the only exit is through the
        // intercepted back press.
        mBinding.titleBar.backIv.visible(ConsUtils.closeableForSub1())

        val config = ConsUtils.findConfig()
        // When skuforpay1 is 1, the test-priced pair wins regardless of source. Otherwise every
        // source except Inter1 gets the in-app pair, and Inter1 keeps the new-user ids.
        if (config.skuforpay1 == 1) {
            yearlySku = "yearly_v112_test_220121_29.99"
            monthlySku = "monthly_v112_test_220121_9.99"
            mBinding.discountTv.text = "50% OFF"
        }else if(PurchaseSrc.Inter1.name != ConsUtils.purchaseSrc) {
            yearlySku = "yearly_v100_inapp_211014_39.99"
            monthlySku = "monthly_v100_inapp_211014_19.99"
        }
        // Without this line a purchase before any plan tap would use the default new-user yearly
        // id even when another pair was chosen above.
        selectedSku = yearlySku

        billingViewModel.sendShowEvents(context, style)

        // Posting defers the start until the view is attached, and the safe cast skips backgrounds
        // that are not frame animations.
        mBinding.discountIv.post { (mBinding.discountIv.background as? AnimationDrawable)?.start() }

        super.initView()

        ViewUtils.addStatusBarPadding(mBinding.titleBar)

        val adapter = Privilege1Adapter(context)
        mBinding.privilegeRv.layoutManager = LinearLayoutManager(context)
        mBinding.privilegeRv.adapter = adapter
        adapter.setItems(resources.getStringArray(R.array.privilege1_arr)?.toMutableList())

        mBinding.yearlyDurationTv.text = "12 ".plus(getString(R.string.months))
        mBinding.monthlyDurationTv.text = "1 ".plus(getString(R.string.month))

        // The yearly card starts highlighted to match selectedSku; the two click handlers keep
        // highlight and selection in step.
        mBinding.yearlyLayout.isSelected = true

        mBinding.yearlyOriginalPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun initListeners() {
        mBinding.titleBar.backIv.clicks {
            // If the limited offer has not started, the source is recorded as DirectSub1 and the
            // timer page opens. The page then finishes either way.
            if(ConsUtils.isLimitSubNotStarted()) {
                ConsUtils.purchaseSrc = PurchaseSrc.DirectSub1.name
                RouterUtils.navigation("/sub/subtimer")
            }
            finish()
        }
        mBinding.titleBar.rightTv.clicks {
            observePurchaseResult()
            billingViewModel.sendRestoreEvents(context, "")
        }
        mBinding.yearlyLayout.clicks {
            selectedSku = yearlySku
            it.isSelected = true
            mBinding.monthlyLayout.isSelected = false

        }
        mBinding.monthlyLayout.clicks {
            selectedSku = monthlySku
            it.isSelected = true
            mBinding.yearlyLayout.isSelected = false
        }

        mBinding.purchaseTv.clicks {
            purchaseSku(selectedSku)
            billingViewModel.sendPurchaseClickEvents(context, style)
            if(!ConsUtils.closeableForSub1()) {
                FirebaseUtils.sendEvent(context, "Sub_Newer_Pro1_NoClose_Btn_Click")
            }
        }

        // The title bar turns opaque only after scrolling past the discount image's height and
        // goes transparent again above it.
        mBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            mBinding.titleBar.setBackgroundResource(
                    if(scrollY > mBinding.discountIv.height)
                        R.drawable.bg_title
                    else R.drawable.transparent
            )
        }
    }

    override fun onResume() {
        animator?.resume()

        super.onResume()
    }

    override fun onPause() {
        animator?.pause()

        super.onPause()
    }

    override fun onDestroy() {
        animator?.cancel()
        super.onDestroy()
    }

    /**
     * Any SKU not equal to monthlySku fills the yearly fields. The weekly figure divides the
     * parsed price by termWeeks, so a price of 39.99 over 52 weeks gives about 0.77 per week.
     */
    override fun onProductsLoaded(list: List<SkuModel>) {
        list.forEach {
            val monthly = TextUtils.equals(it.sku, monthlySku)
            val price = it.currency.plus(it.price)
            val perWeek = it.currency.plus(AppUtils.formatNumber(AppUtils.divide(MoneyUtils.parsePrice(it.price), it.termWeeks, 2, 4)))
                .plus("/")
                .plus(getString(R.string.week))
            if (monthly) {
                mBinding.monthlyPriceTv.text = price
                mBinding.monthlyWeekPriceTv.text = perWeek
            } else {
                mBinding.yearlyPriceTv.text = price
                mBinding.yearlyWeekPriceTv.text = perWeek
                mBinding.yearlyOriginalPriceTv.text = it.currency.plus(it.originalPrice)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // 7 closes both the dialog and the page, and 14 re-shows the dialog only while the page is
        // not closeable.
        when(event.what) {
            7 -> {
                dismissLimitOffDialog()
                finish()
            }
            14 -> {
                if(!ConsUtils.closeableForSub1()) showLimitOffDialog()
            }
        }
    }

    /**
     * Back, message 7 and any other exit all pass through here, so the display is recorded once
     * per close.
     */
    override fun finish() {
        ConsUtils.subscribeDisplayed()
        super.finish()
    }

}
