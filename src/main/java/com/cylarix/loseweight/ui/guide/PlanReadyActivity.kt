/*
 * Shows the finished plan at the end of the guide and decides where the start button leads.
 * initView fills the summary from the stored user, starts purchase queries and a restore on
 * billingViewModel, and sends the user message through guideViewModel, while initData collects
 * billingViewModel's flows. On a tap, a VIP goes straight to the main screen; anyone else waits
 * for the force-pay query, and a success with forcePay set starts billing for specialSku, whose
 * purchaseResult then opens the billing flow or, on error, falls through to the main screen.
 * Closing posts EventMessage(12), and onDestroy replaces the stored weight records with one entry
 * for the current weight.
 */
package com.cylarix.loseweight.ui.guide

import android.os.SystemClock

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.coroutine2.ViewAnimations

import app.billing.BillingMgrImpl

import annotations.Keep

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.databinding.ActivityPlanReadyBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.model.WorkoutDuration
import com.cylarix.loseweight.entity.response.ForcePayBean
import com.cylarix.loseweight.ui.guide.viewmodel.GuideViewModel
import com.cylarix.loseweight.ui.sub.viewmodel.BillingViewModel
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.WeightModel

import coroutine.launchAsync
import coroutine.launchOnLifecycle

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import router.RouterService

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import purchase.BillingPurchaseListener

import storage.KeyValueStore

import ext.applyTitleStyle

import ext.clicks

@Keep
@Route(path = "/guide/ready")
class PlanReadyActivity : BaseActivity<ActivityPlanReadyBinding>() {
    private val billingViewModel: BillingViewModel by viewModels()
    private val guideViewModel: GuideViewModel by viewModels()

    /**
     * Product id passed to startBilling when the force-pay query says to charge; it is not read
     * anywhere else here.
     */
    private val specialSku = "yearly_v100_channelspecial_211014_29.99"

    override fun isLightStatusBar() = false

    override fun getLayoutId(): Int = R.layout.activity_plan_ready

    /**
     * Every exit path, including those in handlePlanResult, purchaseResult and onEvent, goes
     * through here, so EventMessage(12) is posted before each close.
     */
    override fun finish() {
        EventBus.getDefault().post(EventMessage(12))
        super.finish()
    }

    override fun initData() {
        launchOnLifecycle {
            // The empty body keeps this flow collected for the lifecycle, but its values drive
            // nothing on this screen.
            billingViewModel.restoreState.collect { }
        }
        lifecycleScope.launchWhenStarted {
            // Here a successful query with forcePay true only logs an analytics event; acting on
            // the result happens in handlePlanResult after the tap.
            billingViewModel.queryState.collect {
                when (it) {
                    is Result.Success -> {
                        it.data?.let { forcePayBean->
                            if (forcePayBean.forcePay) {
                                FirebaseUtils.sendEvent(
                                    mContext,
                                    "Guide_WPlan_SpecialChannel_Show"
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        // Plain launch rather than launchWhenStarted, so results are still handled while the
        // activity is stopped, until the lifecycle scope ends.
        lifecycleScope.launch {
            billingViewModel.purchaseResult.collect {
                when (it) {
                    is Result.Success -> {
                        // The data goes straight to launchBillingFlow; the loading dialog opened
                        // by the tap is closed first.
                        val skuDetails = it.data
                        dismissLoadingDialog()
                        BillingMgrImpl
                            .getInstance()
                            .launchBillingFlow(this@PlanReadyActivity, skuDetails)
                    }
                    is Result.Error -> {
                        // A failure doesn't keep the user here: it logs, closes the dialog and
                        // moves on to the main screen.
                        FirebaseUtils.sendEvent(
                            mContext,
                            "Guide_WPlan_SpecialChannel_PayFailed"
                        )
                        dismissLoadingDialog()
                        RouterUtils.navigation("/main/main")
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initListeners() {
        mBinding.startTv.clicks {
            FirebaseUtils.sendEvent(mContext, "Guide_WPlan_Btn_Click")
            ViewAnimations.bounceAnimation(it) {
                // Runs for VIP and non-VIP users alike, before the branch.
                ConsUtils.planReady()
                if (UserUtils.isVip()) {
                    RouterUtils.navigation("/main/main")
                    finish()
                } else {
                    showLoadingDialog()
                    // The current value is read once; if the query is still loading, a collector
                    // waits for a settled value instead of acting on Loading.
                    val state = billingViewModel.queryState.value
                    if (state is Result.Loading) {
                        // Wait until the force-pay query has finished
                        lifecycleScope.launchWhenStarted {
                            // Loading values are skipped and each later value is handed to
                            // handlePlanResult.
                            billingViewModel.queryState.collect { result ->
                                when(result) {
                                   is Result.Loading -> { }
                                    else -> {
                                        handlePlanResult(result)
                                    }
                                }
                            }
                        }
                    } else {
                        handlePlanResult(state)
                    }
                }
            }
        }
    }

    /**
     * Success with forcePay true starts billing and leaves the loading dialog open for
     * purchaseResult to close; success with null data or forcePay false, and any error, close the
     * dialog and open the main screen. Null and Loading do nothing.
     */
    private fun handlePlanResult(result: Result<ForcePayBean?>?) {
        when (result) {
            is Result.Success -> {
                val forcePayBean = result.data
                if (forcePayBean != null && forcePayBean.forcePay) {
                    FirebaseUtils.sendEvent(
                        mContext,
                        "Guide_WPlan_SpecialChannel_Btn_Click"
                    )
                    // The special channel and purchase source are recorded before billing starts.
                    ConsUtils.setSpecialChannel()
                    ConsUtils.setPurchaseSrc(BuyPageLaunchMode.DEFAULT.value)
                    billingViewModel.startBilling(mContext, specialSku)
                } else {
                    dismissLoadingDialog()
                    RouterUtils.navigation("/main/main")
                    finish()
                }
            }
            is Result.Error -> {
                dismissLoadingDialog()
                RouterUtils.navigation("/main/main")
                finish()
            }
            else -> {}
        }
    }

    override fun initView() {
        FirebaseUtils.sendEvent(mContext, "Guide_WPlan_Show")
        mBinding.titleTv.applyTitleStyle()

        // guideCompleted is called here only when closeableForSub1 returns true.
        if (ConsUtils.closeableForSub1()) {
            ConsUtils.guideCompleted()
        }
        // The listener wraps billingViewModel, the same instance whose flows initData collects.
        BillingMgrImpl
            .getInstance()
            .queryPurchases(BillingPurchaseListener(billingViewModel))
        // Runs in the view model's scope, not the activity's lifecycle scope.
        billingViewModel.viewModelScope.launch {
            billingViewModel.restorePurchases()
        }

        mBinding.targetWeightTv.text = UserUtils.targetWeight()?.toString()
        mBinding.unitTv.text = UserUtils.weightUnit(mContext)
        mBinding.week1Tv.text = getString(R.string.week_num, 1)
        mBinding.week2Tv.text = getString(R.string.week_num, 2)
        mBinding.week3Tv.text = getString(R.string.week_num, 3)
        launchAsync {
            guideViewModel.sendUserMessage()
        }
        val user = UserUtils.getUser()
        user.fitnessLevel?.let {
            // fitnessLevel is shown one higher than stored: 0 shows as L1, 2 as L3.
            mBinding.levelTv.text = "L${it + 1}"
        }
        // workoutWeekly indexes this array: 0 shows 2, 1 shows 4, 2 shows 6; a missing value uses
        // index 0, and an index outside 0..2 makes getOrNull return null, which is printed as
        // "null".
        val workoutWeeklies = arrayOf(2, 4, 6)
        mBinding.frequencyTv.text = "${workoutWeeklies.getOrNull(user.workoutWeekly ?: 0)} / " +
                getString(R.string.week)
        val answers = mContext.resources.getStringArray(R.array.workout_duration_answers)

        // A null duration and MINUTES_NO both show answers[0]; any other value is used as an
        // index, so 2 shows answers[2], and an out-of-range index also falls back to answers[0].
        mBinding.durationTv.text =
            user.workoutDuration?.takeUnless { it == WorkoutDuration.MINUTES_NO.value }?.let {
                answers.getOrNull(it.toInt()) ?: answers[0]
            } ?: answers[0]
    }

    override fun onDestroy() {
        // The weight view's animators are cancelled before teardown.
        mBinding.weightView.let {
            it.animator?.cancel()
            it.goalAnimator?.cancel()
        }
        RouterService.getService().removeActivity(WelcomeActivity::class.java)
        val weightKg = UserUtils.getUser().weightKg
        val weightLb = UserUtils.getUser().weightLb
        // Only when both units are stored: every row in the weight table is deleted and a single
        // record with the current weight is written.
        if (weightKg != null && weightLb != null) {
            val currentDay = RealDatabase.getInstance()
            val weightDao = currentDay.weightDao()
            weightDao.deleteAll()
            // Prefer the server time offset when one has been stored
            val serverTimeOffset = KeyValueStore.getLong("key_server_time")
            val entity = WeightModel(
                recordTime = if (serverTimeOffset > 0L) SystemClock.elapsedRealtime() + serverTimeOffset
                else System.currentTimeMillis(),
                weightKg = weightKg,
                weightLb = weightLb,
            )
            weightDao.insert(entity)
        }
        super.onDestroy()
    }

    /**
     * Delivered on the main thread; only what == 7 is handled, opening the main screen and
     * closing, which in turn posts EventMessage(12).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.what) {
            7 -> {
                RouterUtils.navigation("/main/main")
                finish()
            }
            else -> {}
        }
    }
}
