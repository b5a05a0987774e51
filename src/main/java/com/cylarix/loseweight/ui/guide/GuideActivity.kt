/*
 * Runs the onboarding questionnaire as a ViewPager of 18 fragments that cannot be swiped, ending
 * with an animation page; the pages change only through nextPage and previousPage. Continue moves
 * forward only after the current GuideFragment has a non-null answer, which it saves first. Back
 * steps backward, and leaves the activity from page 0. Skip stores the user's weight and opens the
 * main screen. Fragments post EventMessage events: what 0 advances the page, and what 1 carries a
 * GuideState that toggles Continue, the title bar and Skip. Each page change updates the progress
 * bar and logs a per-page analytics event.
 */
package com.cylarix.loseweight.ui.guide

import android.os.Build
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.adapter.VPAdapter
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.databinding.ActivityGuideBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.event.GuideState
import com.cylarix.loseweight.entity.model.QName
import com.cylarix.loseweight.ui.guide.fragment.AgeFragment
import com.cylarix.loseweight.ui.guide.fragment.AreasFocusedFragment
import com.cylarix.loseweight.ui.guide.fragment.GuideAnimFragment
import com.cylarix.loseweight.ui.guide.fragment.GuideFragment
import com.cylarix.loseweight.ui.guide.fragment.HeightFragment
import com.cylarix.loseweight.ui.guide.fragment.MoreQuesFragment
import com.cylarix.loseweight.ui.guide.fragment.SingleAnsFragment
import com.cylarix.loseweight.ui.guide.fragment.WeightFragment
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.WeightModel
import annotations.Keep
import app.util.AppUtils
import app.coroutine2.AppInfo
import app.coroutine2.ViewAnimations
import ext.updateMargin
import ext.visibleOrInvisible
import org.greenrobot.eventbus.Subscribe
import router.RouterService
import org.greenrobot.eventbus.ThreadMode

@Keep
@Route(path = "/guide/guide")
class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    /**
     * Assigned in initView; nextPage, previousPage and ContinueClickListener read its count and
     * fragmentCache, so none of them may run before initView.
     */
    lateinit var mAdapter: VPAdapter
    /**
     * Starting page index, filled from the intent extra "position" by the generated ARouter
     * injector; it defaults to START_INDEX.
     */
    @Autowired
    @JvmField
    var position: Int = START_INDEX
    companion object {
        const val START_INDEX = 0
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    /**
     * Each listener keeps the view it debounces on and a reference back to this activity.
     */
    override fun initListeners() {
        mBinding.titleBar.backIv.setOnClickListener(BackClickListener(mBinding.titleBar.backIv, this))
        mBinding.titleBar.rightTv.setOnClickListener(SkipClickListener(mBinding.titleBar.rightTv,this))
        mBinding.continueTv.setOnClickListener(ContinueClickListener(mBinding.continueTv,this))
    }

    override fun initView() {
        // On API 28+ the title bar is pushed down by the stored "barHeight" when it is nonzero;
        // otherwise AppUtils.getStatusBarHeight() is used. Nothing changes unless the params are
        // MarginLayoutParams.
        if (mBinding.titleBar.layoutParams is ViewGroup.MarginLayoutParams) {
            (mBinding.titleBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && AppUtils.appPrefs.getInt(
                        "barHeight"
                    ) != 0
                )
                    AppUtils.appPrefs.getInt("barHeight")
                else
                    AppUtils.getStatusBarHeight()
        }

        // With this behavior only the visible page's fragment is resumed.
        mAdapter = VPAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // Swiping is off, so Continue's answer check cannot be bypassed by dragging.
        mBinding.viewPager.setMScrollEnabled(false)
        mBinding.viewPager.adapter = mAdapter
        // The slot index is the page position, and it must stay aligned with sendEventId, the Skip
        // goalIds and ConsUtils.skipGuide(currentItem).
        val fragments = arrayOfNulls<GuideFragment<*>>(18)

        // The same fragment classes are reused for different questions; setQName tells each
        // instance which question it shows.
        fragments[0] = SingleAnsFragment().apply {
            AppUtils.setQName(this, QName.GENDER)
        }
        fragments[1] =SingleAnsFragment().apply {
            AppUtils.setQName(this, QName.CURRENT_BODY_TYPE)
        }
        fragments[2] = SingleAnsFragment().apply {
            AppUtils.setQName(this, QName.TARGET_BODY_TYPE)
        }
        fragments[3] =SingleAnsFragment().apply {
            AppUtils.setQName(this, QName.FITNESS_LEVEL)
        }
        fragments[4] = SingleAnsFragment().apply {
            AppUtils.setQName(this, QName.WORKOUT_PERWEEK)
        }
        fragments[5] = MoreQuesFragment().apply {
            AppUtils.setQName(this, QName.SEDENTARY_LIFESTYLE)
        }
        fragments[6] = SingleAnsFragment().apply {
            AppUtils.setQName(this, QName.PLANK_POSE)
        }
        fragments[7] = SingleAnsFragment().apply {
            AppUtils.setQName(this, QName.JUMPING_JACKS)
        }

        fragments[8] = SingleAnsFragment().apply {
            AppUtils.setQName(this, QName.WALK_DAILY)
        }

        fragments[9] = AreasFocusedFragment().apply {
            AppUtils.setQName(this, QName.FOCUSED_AREAS)
        }
        // Age and Height get no QName.
        fragments[10] = AgeFragment()
        fragments[11] = HeightFragment()
        fragments[12] = WeightFragment().apply {
            AppUtils.setQName(this, QName.CURRENT_WEIGHT)
        }
        fragments[13] = WeightFragment().apply {
            AppUtils.setQName(this, QName.GOAL_WEIGHT)
        }
        fragments[14] = MoreQuesFragment().apply {
            AppUtils.setQName(this, QName.GET_FITTER)
        }
        fragments[15] = MoreQuesFragment().apply {
            AppUtils.setQName(this, QName.MORE_RELAXED)
        }
        fragments[16] = MoreQuesFragment().apply {
            AppUtils.setQName(this, QName.SLEEP_BETTER)
        }
        // This is the last page (index 17). nextPage finishes the guide from here, and
        // previousPage ignores back here.
        fragments[17] = GuideAnimFragment()
        mAdapter.fragments = fragments.asList()
        mAdapter.titles = null
        mAdapter.notifyDataSetChanged()

        // Event names indexed by page position. There are 17 entries for pages 0–16, so getOrNull
        // yields null for page 17.
        val sendEventId =  arrayOf(
            "Guide_Gender_Show",
            "Guide_Cbodytype_Show",
            "Guide_Tbodytype_Show",
            "Guide_FLevel_Show",
            "Guide_WTimes_Show",
            "Guide_Lifestyle_Show",
            "Guide_PlankPose_Show",
            "Guide_Jumpingjack_Show",
            "Guide_WalkDaily_Show",
            "Guide_FArea_Show",
            "Guide_Age_Show",
            "Guide_Height_Show",
            "Guide_CWeight_Show",
            "Guide_TWeight_Show",
            "Guide_GetFitter_Show",
            "Guide_MoreRelaxed_Show",
            "Guide_SleepBetter_Show")

        // The pager is already at item 0, so setting currentItem to 0 fires no onPageSelected; the
        // first page's event is therefore sent by hand.
        if (position == START_INDEX){
            FirebaseUtils.sendEvent( context,sendEventId.first())
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The page number is one-based, e.g. page 0 shows progress 1.
                mBinding.progressBar.progress = position + 1
                FirebaseUtils.sendEvent(context,sendEventId.getOrNull(position))
            }
        })


        // Set after the listener is added, so a nonzero start position triggers onPageSelected and
        // logs that page's event.
        mBinding.viewPager.currentItem = position
        //小屏幕手机按钮往上移动
        if (AppInfo.isSmallScreen(context)) {
            mBinding.continueTv.updateMargin(bottom = AppUtils.dp2px(20))
        }
        // Skip starts hidden; a fragment can show it through GuideState.skipEnable.
        mBinding.titleBar.rightTv.visibleOrInvisible(false)
        //progress bar初始化
        mBinding.progressBar.max = mAdapter.count - 1
        // Initial progress follows the same one-based rule as onPageSelected.
        mBinding.progressBar.progress = position + 1
    }

    /**
     * A click counts only if more than 800 ms have passed since the last accepted click stored for
     * this view.
     */
    class BackClickListener(val view: View, val activity: GuideActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            //800ms内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppUtils.getLastClickTime(view) > 800L) {
                AppUtils.setLastClickTime(view, currentTimeMillis)
                activity.previousPage()
            }
        }
    }

    class SkipClickListener(val view: View, val activity: GuideActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppUtils.getLastClickTime(view) > 800L) {
                AppUtils.setLastClickTime(view, currentTimeMillis)
                val currentItem = activity.mBinding.viewPager.currentItem
                // Only pages 0 and 1 have skip event names; on later pages getOrNull passes null.
                val goalIds = arrayOf(
                    "Guide_Goal_Skip_Btn_Click",
                    "Guide_FArea_Skip_Btn_Click"
                )
                FirebaseUtils.sendEvent( activity.context,goalIds.getOrNull(currentItem))
                val user = UserUtils.user
                val weightKg = user.weightKg
                val weightLb = user.weightLb
                //skip默认体重记录体重
                if (weightKg != null && weightLb != null) {
                    val dao = RealDatabase.getInstance().weightDao()
                    dao.deleteAll()
                    val time = AppUtils.appPrefs.getLong("key_server_time")
                    // A positive stored "key_server_time" is added to elapsedRealtime; a zero or
                    // missing value falls back to the wall clock.
                    val nowTime = if (time > 0) SystemClock.elapsedRealtime()+time else System.currentTimeMillis()
                    dao.insert(WeightModel(nowTime, weightKg, weightLb))
                }
                // WelcomeActivity is dropped and this activity finished, so back from the main
                // screen does not return to onboarding.
                RouterService.getService().removeActivity(WelcomeActivity::class.java)
                ConsUtils.skipGuide(currentItem)
                RouterUtils.navigation("/main/main")
                activity.finish()
            }
        }
    }

    class ContinueClickListener(val view: View, val activity: GuideActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppUtils.getLastClickTime(view) > 800L) {
                AppUtils.setLastClickTime(view, currentTimeMillis)
                // The answer check runs in the animation's callback, after the bounce.
                ViewAnimations.bounceAnimation(view as TextView) {
                    val currentItem = activity.mBinding.viewPager.currentItem
                    // The fragment is looked up by page position; no cached fragment means no
                    // move.
                    val fragment = activity.mAdapter.fragmentCache[currentItem]
                    if (fragment == null) return@bounceAnimation
                    // Without an answer Continue does nothing and the page stays.
                    if (fragment !is GuideFragment<*> || fragment.answer == null) return@bounceAnimation

                    //保存本页答案
                    fragment.saveSelection()
                    activity.nextPage()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // what 0 advances, what 1 applies a GuideState, and other values are ignored.
        when (event.what) {
            //点击简单操作下一页
            0 -> nextPage()
            1 -> {
                //fragment控制
                val state = event.arg as? GuideState ?: return
                //显示/隐藏下一步
                state.isNextVisible?.let { mBinding.continueTv.visibleOrInvisible(it) }
                //修改下一步状态
                state.isNextEnable?.let { mBinding.continueTv.isEnabled = it }
                //隐藏/显示标题栏
                state.isTitleBarVisible?.let { mBinding.titleBar.visibleOrInvisible(it) }
                //返回按钮颜色
                state.backColorRes?.let { mBinding.titleBar.backIv.setColorFilter(ContextCompat.getColor(context, it)) }
                state.skipEnable?.let { mBinding.titleBar.rightTv.visibleOrInvisible(it) }

            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key is consumed and routed to previousPage, so on the last page it
        // does nothing at all.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            previousPage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }



    fun nextPage() {
        val currentItem = mBinding.viewPager.currentItem
        // On the last index (17) it logs, marks the guide complete, opens "/guide/ready" and
        // finishes. Otherwise it scrolls one page forward.
        if (currentItem == mAdapter.count - 1) {
            //统计埋点下一页
            FirebaseUtils.sendEvent(context, "Guide_Animation_Btn_Click")
            //完成引导
            ConsUtils.guideAnimComplete()
            RouterUtils.navigation("/guide/ready")
            finish()
        } else {
            mBinding.viewPager.setCurrentItem(currentItem + 1, true)
        }
    }

    fun previousPage() {
        val currentItem = mBinding.viewPager.currentItem
        // Back is blocked on the final animation page.
        if (currentItem == mAdapter.count - 1) return

        // On page 0 back closes the guide.
        if (currentItem <= 0) finish()
        else mBinding.viewPager.setCurrentItem(currentItem - 1, true)
    }

}
