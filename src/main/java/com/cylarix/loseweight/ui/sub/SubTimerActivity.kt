/*
 * Shows the limited-time yearly offer with the same persisted 15-minute countdown as the
 * /sub/subtimer1 screen. onStart checks that the window is still open, onPause cancels the job and
 * stamps the pause time, and onResume credits the paused time back and restarts the job. When the
 * config's pay2 is 1, the screen hands off to /sub/subtimer1 and closes before any setup runs.
 * Otherwise skuforpay2 can swap the product id, and onProductsLoaded writes the original and
 * current prices.
 */
package com.cylarix.loseweight.ui.sub

import android.graphics.Paint
import androidx.lifecycle.lifecycleScope
import annotations.Keep
import app.billing.SkuModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.databinding.ActivitySubTimerBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.TimerUtils
import app.util.AppUtils
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Keep
@Route(path = "/sub/subtimer")
class SubTimerActivity: AbsSubActivity<ActivitySubTimerBinding>() {
    override fun getSkus() = arrayOf(skuId)

    override fun getLayoutId() = R.layout.activity_sub_timer

    /**
     * Default product id, replaced in initView only when pay2 is not 1 and skuforpay2 is 1.
     */
    private var skuId = "yearly_v100_limitedtime_211014_29.99"
    private var countdownJob: Job?= null

    override fun initListeners() {
        binding.l.setOnClickListener {
            //800ms内防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // A tap within 800 ms of the last accepted tap on the same view is dropped.
            if (currentTimeMillis - AppUtils.getLastClickTime(it) > 800) {
                AppUtils.setLastClickTime(it, currentTimeMillis)
                purchaseSku(skuId)
                // No prefix is passed here, unlike the subtimer1 screen, which sends "Test1_".
                billingViewModel.sendPurchaseClickEvents(context)
            }
        }
        binding.t.rightTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppUtils.getLastClickTime(it) > 800) {
                AppUtils.setLastClickTime(it, currentTimeMillis)
                observePurchaseResult()
                // The restore event is sent with an empty prefix.
                billingViewModel.sendRestoreEvents(context, "")
            }
        }
    }

    override fun initView() {
        ConsUtils.findConfig().apply {
            // pay2 takes precedence, so with pay2 equal to 1 the skuforpay2 branch is never
            // checked.
            if (pay2 == 1) {
                RouterUtils.navigation("/sub/subtimer1")
                // Calling super.finish() bypasses the override, so this hand-off posts no
                // EventMessage(4); the return then skips super.initView() and the show event.
                super.finish()
                return
            } else if (skuforpay2 == 1) {
                skuId = "yearly_v112_limitedtime_220121_19.99"
                binding.m.text = "-67"
            }
        }

        super.initView()
        billingViewModel.sendShowEvents(context)
        binding.o.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.s.text = "/" + getString(R.string.year)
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
                binding.o.text = product.currency + product.originalPrice
                binding.p.text = product.currency + product.price
                // Posts an invalidate on o so it is redrawn after its text changes.
                binding.o.post { binding.o.invalidate() }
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
                binding.q.text = String.format("%02d", s)
            },
            onFinish = {
                finish()
            },
            scope = lifecycleScope,
        )
    }

    override fun isBackInterceptEnabled() = true

    override fun finish() {
        // All closes except the pay2 hand-off post EventMessage(4) here first.
        EventBus.getDefault().post(EventMessage(4))
        super.finish()
    }

    override fun onPause() {
        super.onPause()
        // A cancelled job is the signal onResume uses to restart the countdown.
        countdownJob?.cancel()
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
            // This closes the screen and calls subTimerDisplayed() when the saved start is in the
            // future or more than 15 minutes old; a stored 0 still passes.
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
