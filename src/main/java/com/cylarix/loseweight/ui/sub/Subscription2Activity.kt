/*
 * Subscription screen that offers a yearly and a monthly plan. initView picks which SKU pair to
 * use, then sets up the feature video and the comment banner. getSkus exposes that pair, and
 * onProductsLoaded fills in the prices. Taps on the two plan rows move selectedSku between them,
 * and the buy button purchases whatever is selected. Video and banner playback follow onResume and
 * onPause. EventBus messages either close the screen or show the limited-offer dialog.
 */
package com.cylarix.loseweight.ui.sub

import com.cylarix.loseweight.entity.model.PurchaseSrc
import android.graphics.Paint
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.view.banner.adapter.CBPageAdapter
import com.cylarix.loseweight.databinding.ActivitySubscription2Binding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.ui.sub.adapter.CommentAdapter
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import app.billing.SkuModel
import app.util.AppUtils
import app.util.ViewUtils
import ext.clicks
import org.greenrobot.eventbus.Subscribe
import annotations.Keep
import money.MoneyUtils
import org.greenrobot.eventbus.ThreadMode
import ext.visible

@Keep
@Route(path = "/sub/subscription2")
class Subscription2Activity : AbsSubActivity<ActivitySubscription2Binding>() {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * These are defaults; initView may replace both before getSkus or any click reads them.
     */
    private var yearlySku = "yearly_v100_newuser_211014_39.99"
    private var monthlySku = "monthly_v100_newuser_211014_19.99"
    private var selectedSku = yearlySku

    private val logTag = "Test3_"

    /**
     * Filled from the "style" intent extra by the ARouter injector and passed along with the
     * billing analytics events.
     */
    @JvmField
    @Autowired
    var style = -1

    override fun initView() {
        val closed = ConsUtils.closeableForSub1()
        binding.titleBar.backIv.visible(closed)
        // The config flag wins over the purchase source. skuforpay1 == 1 selects the test SKUs and
        // the 50% image. Otherwise any source other than Inter1 selects the in-app SKUs, and
        // Inter1 keeps the new-user defaults.
        if (ConsUtils.findConfig().skuforpay1 == 1) {
            yearlySku = "yearly_v112_test_220121_29.99"
            monthlySku = "monthly_v112_test_220121_9.99"
            binding.discountIv.setImageResource(R.drawable.ic_discount50)
        }else if (PurchaseSrc.Inter1.name != ConsUtils.purchaseSrc) {
            yearlySku = "yearly_v100_inapp_211014_39.99"
            monthlySku = "monthly_v100_inapp_211014_19.99"
        }
        // selectedSku was initialized from the original yearlySku string, so it must be re-synced
        // after the swap above.
        selectedSku = yearlySku
        billingViewModel.sendShowEvents(context, style, logTag)
        super.initView()
        ViewUtils.addStatusBarPadding(binding.titleBar)

        binding.yearLayout.isSelected = true
        // Assigning the flags, rather than OR-ing them in, leaves strike-through as the only paint
        // flag.
        binding.oriYearPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        binding.videoView.setVideoPath("android.resource://${packageName}/${R.raw.feature2}")
        // The placeholder is hidden only once the first video frame actually renders. Returning
        // false marks the info event as not handled.
        binding.videoView.setOnPreparedListener { mp: MediaPlayer ->
            mp.setOnInfoListener { _, what: Int, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding.placeHolderView.visibility = View.GONE
                }
                false
            }
        }

        val adapter = CommentAdapter(context)
        binding.banner.run {
            // 第一次显示时，将最长的设置为占位View，避免切换时抖动
            var postIndex = 0
            // Finds the longest comment. The comparison is strict, so ties keep the earlier index:
            // lengths [10, 25, 25] give postIndex 1.
            adapter.comments.forEachIndexed { index, value ->
                if (value.length > adapter.comments[postIndex].length) {
                    postIndex = index
                }
            }
            // The invisible item is bound to the longest comment and added at index 0 as
            // MATCH_PARENT (-1) by WRAP_CONTENT (-2).
            val placeHolderView = View.inflate(adapter.context, R.layout.item_comment, null).apply {
                adapter.CommentHolder(this).bindData(postIndex)
                visibility = View.INVISIBLE
            }
            addView(placeHolderView, 0, ViewGroup.LayoutParams(-1, -2))


            // The page adapter is set on both the banner and its RecyclerView before loopHelper is
            // initialized with that RecyclerView.
            val pageAdapter = CBPageAdapter(adapter, isCanLoop)
            pageAdapter.let { pageAdapter1 ->
                this@run.pageAdapter = pageAdapter1
                this@run.recyclerView.adapter = pageAdapter1
            }
            loopHelper.initialize(recyclerView)
            setPageIndicator(indicatorResId)

        }
    }

    override fun initListeners() {
        binding.titleBar.backIv.clicks {
            // If the limited offer has not started, this records DirectSub1 as the purchase source
            // and opens the timer screen. finish runs either way.
            if (ConsUtils.isLimitSubNotStarted()) {
                ConsUtils.purchaseSrc = PurchaseSrc.DirectSub1.name
                RouterUtils.navigation("/sub/subtimer")
            }
            finish()
        }
        binding.titleBar.rightTv.clicks {
            observePurchaseResult()
            billingViewModel.sendRestoreEvents(context, logTag)
        }
        // The two plan rows are kept mutually exclusive in selected state, and selectedSku follows
        // the one tapped.
        binding.yearLayout.clicks {
            selectedSku = yearlySku
            (it as ConstraintLayout).isSelected = true
            binding.monthLayout.isSelected = false
        }
        binding.monthLayout.clicks {
            selectedSku = monthlySku
            (it as LinearLayout).isSelected = true
            binding.yearLayout.isSelected = false
        }
        binding.roundedView.clicks {
            // The extra Firebase event is sent only when the screen is not closeable.
            purchaseSku(selectedSku)
            billingViewModel.sendPurchaseClickEvents(context,style,logTag)
            if (!ConsUtils.closeableForSub1()) {
                FirebaseUtils.sendEvent(context, "Sub_Newer_Pro1_NoClose_Btn_Click")
            }
        }
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
        }
    }

    /**
     * Order is yearly then monthly, using the values initView settled on.
     */
    override fun getSkus(): Array<String> {
        return arrayOf<String>(yearlySku, monthlySku)
    }

    override fun onProductsLoaded(productItems: List<SkuModel>) {
        productItems.forEach {
            // Any SKU that is not monthlySku is treated as the yearly one.
            val isMonthly = TextUtils.equals(it.sku, monthlySku)
            val priceText = it.currency + it.price
            if (isMonthly) {
                binding.secondPriceTv.text = priceText
            } else {
                // 年度的价格
                var firstPrice = "${it.currency}${
                    AppUtils.formatNumber(AppUtils.divide(MoneyUtils.parsePrice(it.price), 12, 2, 4))
                }"
                binding.yearPriceTv.text = priceText
                binding.firstPriceTv.text = firstPrice
                binding.oriYearPriceTv.text = "${it.currency}${it.originalPrice}/${getString(R.string.year)}"

            }
        }
    }

    /**
     * Same condition as event 14: the offer dialog appears only when the screen cannot be closed.
     */
    override fun onPurchaseFailed() {
        if (!ConsUtils.closeableForSub1()) {
            showLimitOffDialog()
        }
    }

    override fun isChildViewAdjustEnabled() = false

    override fun getLayoutId(): Int = R.layout.activity_subscription2

    override fun isBackInterceptEnabled(): Boolean = true

    /**
     * Every exit path, including the back arrow and event 7, records that the subscription screen
     * was displayed.
     */
    override fun finish() {
        ConsUtils.subscribeDisplayed()
        super.finish()
    }

    override fun onDestroy() {
        binding.videoView.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.what) {
            // Event 7 dismisses the offer dialog and closes the screen; event 14 may show the
            // dialog.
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

    override fun onPause() {
        super.onPause()
        // Video and banner run only while the screen is resumed; onResume restarts both, with the
        // banner using its own turning interval.
        binding.videoView.pause()
        binding.banner.stopTurning()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
        binding.banner.startTurning(binding.banner.turningInterval)
    }
}
