/*
 * Runs splash startup only when this activity is the task root, as two independent coroutines. A
 * background job waits for the referrer, fetches and stores the Android config, registers the
 * reminder receiver once per process and schedules reminders. A foreground flow picks the
 * destination screen from the guide state and holds the splash for about three seconds. It then
 * starts the destination and finishes. Nothing orders the two jobs, so navigation can happen
 * before the config is saved.
 */
package com.cylarix.loseweight.ui.splash

import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.billing.BillingMgrImpl
import app.ext.appService
import app.http2.HttpManager
import app.referrer.UserTokenManager
import app.reminder.ReminderScheduler
import app.util.ScreenAdapter
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.databinding.ActivitySplashBinding
import com.cylarix.loseweight.entity.response.ConfigBean
import com.cylarix.loseweight.ui.MainActivity
import com.cylarix.loseweight.ui.guide.PlanReadyActivity
import com.cylarix.loseweight.ui.guide.WelcomeActivity
import com.cylarix.loseweight.ui.report.reminder.RemindReceiver
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.UserUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Top-level, so it outlives any single activity instance; compareAndSet lets only the first caller
 * register the receiver.
 */
private val remindReceiverRegistered = AtomicBoolean(false)

class SplashActivity : BaseActivity<ActivitySplashBinding>(), CancelAdapt {
    override fun isBackInterceptEnabled() = true
    override fun getLayoutId() = R.layout.activity_splash

    override fun initView() {
        // 不是任务栈的根时直接关闭
        if (!isTaskRoot()) {
            // Returning here means neither coroutine starts.
            finish()
            return
        }
        // This scope is not tied to the activity's lifecycle, so the job continues after finish().
        CoroutineScope(Dispatchers.IO).launch {
            UserTokenManager.instance.awaitReferrer()
            (HttpManager.getInstance().request<ConfigBean> {
                appService.getAndroidConfig()
            } as? Result.Success<ConfigBean>)?.let {
                ConsUtils.saveConfig(it.data)
            }
            val reminderScheduler = ReminderScheduler.getInstance()
            if (remindReceiverRegistered.compareAndSet(false, true)) {
                val receiver = RemindReceiver()
                val filter = IntentFilter()
                filter.addAction("com.cylarix.loseweight.reminder")
                ContextCompat.registerReceiver(applicationContext, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
            // Runs whether or not the config fetch succeeded.
            reminderScheduler.schedule(context)
        }

        flow {
            val startTime: Long = System.currentTimeMillis()
            ConsUtils.setPurchaseSrc()
            BillingMgrImpl.getInstance().showVipDialog(context, null)
            val intent: Intent = Intent(context, MainActivity::class.java)
            // Only a negative index routes by guide state; otherwise the intent keeps
            // MainActivity.
            if (ConsUtils.skipGuideIndex() < 0) {
                if (!ConsUtils.isGuideCompleted()) {
                    // Receives the device's ANDROID_ID, or an empty string if the lookup throws.
                    UserUtils.delete(
                        try {
                            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    )
                    intent.setClass(context, WelcomeActivity::class.java)
                } else if (!ConsUtils.isPlanReady()) {
                    if (ConsUtils.isSpecialChannel()) {
                        FirebaseUtils.sendEvent(context, "Guide_WPlan_SpecialChannel_KillProcess")
                    }
                    intent.setClass(context, PlanReadyActivity::class.java)
                }
            }
            // Waits out the rest of 3000 ms; if routing took 400 ms the wait is 2600 ms. A
            // negative value makes delay return at once.
            val delay: Long = 3000 - (System.currentTimeMillis() - startTime)
            delay(delay)
            emit(intent)
        }.flowOn(Dispatchers.IO).onEach { intent: Intent ->
            startActivity(intent)
            finish()
        }.flowOn(Dispatchers.Main).launchIn(lifecycleScope)
    }

    override fun onAttachedToWindow() {
        ScreenAdapter.adapt(this)
    }
}
