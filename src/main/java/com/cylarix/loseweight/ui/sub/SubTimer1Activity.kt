/*
 * Shows a limited-time subscription offer for one product id, with a 15-minute countdown whose
 * start time is stored through ConsUtils. onStart decides whether the offer window is still open
 * and either starts the countdown or finishes. onPause cancels the countdown job and stamps the
 * pause time, and onResume shifts the saved start forward by the paused span before restarting the
 * job. onProductsLoaded fills in the per-week and full prices once billing delivers products, and
 * every close through the overridden finish() posts EventMessage(4) first.
 */
package com.cylarix.loseweight.ui.sub

import android.graphics.Paint
import android.text.Html
import androidx.lifecycle.lifecycleScope
import annotations.Keep
import app.billing.SkuModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.databinding.ActivitySubTimer1Binding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.TimerUtils
import app.util.AppUtils
import java.math.BigDecimal
import kotlinx.coroutines.Job
import money.toMoney
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Keep
@Route(path = "/sub/subtimer1")
class SubTimer1Activity: AbsSubActivity<ActivitySubTimer1Binding>() {
    /**
     * skuId is read at call time, so this returns the replacement id once initView has swapped it.
     */
    override fun getSkus() = arrayOf(skuId)

    override fun getLayoutId() = R.layout.activity_sub_timer1

    /**
     * Default product id; initView replaces it when skuforpay2 is 1, and both purchase and price
     * matching use the current value.
     */
    private var skuId = "yearly_v100_limitedtime_211014_29.99"
    /**
     * Kept so onPause can cancel it and onResume can use isCancelled to decide whether a restart
     * is needed.
     */
    private var countdownJob: Job?= null
    private val sourcePrefix = "Test1_"

    override fun initListeners() {
        binding.l.setOnClickListener {
            //800ms内防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Per-view debounce: a tap within 800 ms of the last accepted tap on the same view is
            // ignored.
            if (currentTimeMillis - AppUtils.getLastClickTime(it) > 800) {
                AppUtils.setLastClickTime(it, currentTimeMillis)
                purchaseSku(skuId)
                billingViewModel.sendPurchaseClickEvents(context, prefix = sourcePrefix)
            }
        }
        binding.u.rightTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppUtils.getLastClickTime(it) > 800) {
                AppUtils.setLastClickTime(it, currentTimeMillis)
                // The purchase result is observed before the restore event is sent.
                observePurchaseResult()
                billingViewModel.sendRestoreEvents(context, sourcePrefix)
            }
        }
    }

    override fun initView() {
        // skuId is replaced before super.initView() is called, so anything reached from there
        // through getSkus() gets the new id.
        if(ConsUtils.findConfig().skuforpay2 == 1){
            skuId = "yearly_v112_limitedtime_220121_19.99"
            binding.m.text = "67%OFF"
        }
        super.initView()
        billingViewModel.sendShowEvents(context, prefix = sourcePrefix)
        binding.o.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.t.text = "12 " + getString(R.string.months).uppercase()
        binding.q.text = getString(R.string.privilege).uppercase()
        binding.v.text = Html.fromHtml(getString(R.string.unlock_every))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.what) {
            7 -> finish()
        }
    }

    override fun onProductsLoaded(list: List<SkuModel>) {
        for (product in list) {
            if(skuId == product.sku){
                val price = product.price.toMoney()
                // Weekly price is the price divided by termWeeks, rounded half-up to two decimals;
                // for example 29.99 over 52 weeks gives 0.5767, which becomes 0.58.
                val unitPrice = AppUtils.divide(price, product.termWeeks, 2, BigDecimal.ROUND_HALF_UP)
                val formatPriceStr = AppUtils.formatNumber(unitPrice)
                //拆分整数与小数部分
                val priceList = formatPriceStr.split(".")
                // split always returns at least one element, so priceNum is the text before the
                // first dot, or the whole string when there is no dot.
                val priceNum = priceList.getOrNull(0) ?: ""
                binding.x.text = product.currency + priceNum
                val index = formatPriceStr.indexOf(priceNum)
                // Removing the integer part keeps the dot and decimals: "0.58" puts "0" after the
                // currency in x and ".58" before the week label in w; a string with no dot leaves
                // only the slash and label.
                val decimalStr = if (index >= 0) formatPriceStr.removeRange(index, index + priceNum.length) else formatPriceStr
                binding.w.text = decimalStr + "/" + getString(R.string.week)
                binding.o.text = product.currency + product.originalPrice
                binding.p.text = product.currency + product.price
            }
        }
    }

    fun startCountdown() {
        //保证Activity被销毁时，倒计时也被取消
        countdownJob = TimerUtils.countdown(
            count = ConsUtils.subCountdownTime().let {
                if (it == 0L){
                    System.currentTimeMillis().apply{ ConsUtils.saveSubTime(this) }
                }else{
                    it
                }
            }.let { (15*60*1000 - System.currentTimeMillis() + it)/1000 }.toInt(),
            onTick = { sec ->
                val m = sec / 60
                val s = sec % 60
                binding.n.text = String.format("%02d", m)
                binding.r.text = String.format("%02d", s)
            },
            onFinish = {
                finish()
            },
            scope = lifecycleScope,
        )
    }

    override fun isBackInterceptEnabled() = true

    /**
     * Every close, whether from the countdown, the event handler or onStart, passes here and posts
     * EventMessage(4) before the activity finishes.
     */
    override fun finish() {
        EventBus.getDefault().post(EventMessage(4))
        super.finish()
    }

    override fun onPause() {
        super.onPause()
        // This cancellation is what makes the isCancelled check in onResume true and triggers a
        // restart.
        countdownJob?.cancel()
        // onStop clears this again, so only a pause without a stop is credited back.
        AppUtils.appPrefs.putLong("key_pause_time", System.currentTimeMillis())
    }

    override fun onResume() {
        super.onResume()
        val pauseTime = AppUtils.appPrefs.getLong("key_pause_time")
        if(pauseTime > 0){
            //记录倒计时时长
            ConsUtils.saveSubTime(ConsUtils.subCountdownTime() + System.currentTimeMillis() - pauseTime)
        }
        //恢复倒计时
        if(countdownJob?.isCancelled == true){
            startCountdown()
        }
    }

    override fun onStart() {
        super.onStart()
        var isPermitOpen = ConsUtils.subTimerDisplay()
        if(isPermitOpen){
            //加了一层保护，再获取一次进入逻辑
            val saveTime = ConsUtils.subCountdownTime()
            val currTime = System.currentTimeMillis()
            // The offer is refused if the saved start lies in the future or more than 15 minutes
            // have passed since it. A stored 0 passes this check, because the countdown then
            // records a fresh start.
            if (currTime < saveTime || saveTime > 0 && currTime - saveTime > 15*60*1000){
                isPermitOpen = false
                ConsUtils.subTimerDisplayed()
            }
        }

        if (isPermitOpen) {
            startCountdown()
        } else {
            finish()
        }
    }

    override fun onStop() {
        //清除KEY_PAUSE_TIME值
        AppUtils.appPrefs.putLong("key_pause_time", 0)
        super.onStop()
    }
}
