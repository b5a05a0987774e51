/*
 * Drives the first-run guide through WelcomeActivity, GuideActivity's pager pages and
 * PlanReadyActivity under Robolectric, tapping and scrolling real views, then reads the stored
 * User back to check each answer and the derived units. Every activity built goes into controllers
 * so tearDown can destroy it before releasing UserUtils and clearing AppUtils.application. Helpers
 * find the current page through the pager's current item in the adapter's fragmentCache, so each
 * helper acts on whatever page the previous tap moved to, and a test must call them in the guide's
 * page order.
 */
package com.cylarix.loseweight.ui.guide

import app.TestHost
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.http2.LocalApi
import app.util.AppUtils
import com.cylarix.loseweight.R
import com.cylarix.loseweight.entity.model.User
import com.cylarix.loseweight.entity.response.ConfigBean
import com.cylarix.loseweight.ui.guide.fragment.AgeFragment
import com.cylarix.loseweight.ui.guide.fragment.AreasFocusedFragment
import com.cylarix.loseweight.ui.guide.fragment.GuideAnimFragment
import com.cylarix.loseweight.ui.guide.fragment.HeightFragment
import com.cylarix.loseweight.ui.guide.fragment.MoreQuesFragment
import com.cylarix.loseweight.ui.guide.fragment.SingleAnsFragment
import com.cylarix.loseweight.ui.guide.fragment.WeightFragment
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.widget.wheel.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** The first-run guide, driven through its real screens and pages as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp")
class GuideTest {
    /**
     * Holds the controllers in build order; tearDown walks them backwards so later activities are
     * destroyed first.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    /**
     * ARouter keeps the first App it was initialised with (one per JVM here, one per test under
     * Robolectric), so it is pointed at this test's App.
     */
    @Before
    fun setUp() {
        TestHost.pointRouterAtApp()
        // Deletes the stored user with the current uid so answers from an earlier test cannot be
        // read back.
        UserUtils.delete(UserUtils.getUser().uid)
    }

    /** Activities left registered on EventBus would get the next test's events. */
    @After
    fun tearDown() {
        // runCatching lets the remaining controllers still be destroyed when one of them throws.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        UserUtils.release()
        AppUtils.application = null
    }

    @Test
    fun metricWalkFromWelcomeStoresEveryAnswer() {
        val guide = enterGuide()
        // Five single-choice pages in order, checked below as gender, current body type, target
        // body type, fitness level and workouts weekly.
        answer(guide, 1, 2, 0, 1, 2)
        yesNo(guide, yes = false)
        // After the yes/no page (stored as sedentaryLifestyle 0), three more single-choice pages,
        // stored as plankPose 1, jumpingJacks 0 and walkDaily 3.
        answer(guide, 1, 0, 3)
        // Arms and belly come back as focusedAreas [0, 4].
        areas(guide, R.id.arms_tv, R.id.belly_tv)
        age(guide, "30")
        val height = page<HeightFragment>(guide).binding
        // In metric only the decimal wheel is scrolled: 180 is stored as heightCm 180, and
        // heightIn holds feet, 180 / 30.48 = 5.905.
        scroll(height.decimalWheel, "180")
        tapContinue(guide)
        // 80 and 5 give 80.5 kg, stored with 177.5 lb (80.5 × 2.2046 = 177.47); the goal 70.4 kg
        // gives 155.2 lb.
        weight(guide, "80", "5")
        weight(guide, "70", "4")
        yesNo(guide, yes = true)
        yesNo(guide, yes = false)
        yesNo(guide, yes = true)
        finishAnalysis(guide)

        val user = storedUser()
        assertEquals(listOf(1, 2, 0, 1, 2), listOf(user.gender, user.currentBodyType, user.targetBodyType, user.fitnessLevel, user.workoutWeekly))
        assertEquals(listOf(0, 1, 0, 3), listOf(user.sedentaryLifestyle, user.plankPose, user.jumpingJacks, user.walkDaily))
        assertEquals(listOf(0, 4), user.focusedAreas)
        assertEquals(30, user.age)
        assertEquals(0, user.unit)
        assertEquals(180, user.heightCm)
        assertEquals(5.905f, user.heightIn!!, 0.001f)
        assertEquals(listOf(80.5f, 177.5f, 70.4f, 155.2f), listOf(user.weightKg, user.weightLb, user.goalWeightKg, user.goalWeightLb))
        assertEquals(listOf(1, 0, 1), listOf(user.getFitter, user.moreRelaxed, user.sleepBetter))
    }

    @Test
    fun imperialWalkStoresFeetAndPounds() {
        val guide = enterGuide()
        answer(guide, 0, 1, 2, 0, 0)
        yesNo(guide, yes = true)
        answer(guide, 2, 2, 0)
        // The breasts area is stored as focusedAreas [1].
        areas(guide, R.id.breasts_tv)
        age(guide, "45")
        val height = page<HeightFragment>(guide).binding
        tap(height.imperialTv)
        // Tapping imperial switches the height title to ft before the feet and inch wheels are
        // scrolled.
        shown(height.titleTv, "ft")
        scroll(height.heightWheel, "6")
        // Six feet one inch is stored as heightIn 6 + 1/12 = 6.083 and heightCm 185 (6.083 × 30.48
        // = 185.4).
        scroll(height.decimalWheel, "1")
        tapContinue(guide)
        // In imperial the wheels give pounds: 180.2 lb is stored with 81.7 kg (180.2 / 2.2046 =
        // 81.74), and 150.0 lb with 68.0 kg (68.04).
        weight(guide, "180", "2")
        weight(guide, "150", "0")
        yesNo(guide, yes = true)
        yesNo(guide, yes = true)
        yesNo(guide, yes = false)
        finishAnalysis(guide)

        val user = storedUser()
        assertEquals(listOf(0, 1, 2, 0, 0), listOf(user.gender, user.currentBodyType, user.targetBodyType, user.fitnessLevel, user.workoutWeekly))
        assertEquals(listOf(1), user.focusedAreas)
        assertEquals(45, user.age)
        assertEquals(1, user.unit)
        assertEquals(6 + 1 / 12f, user.heightIn!!, 0.001f)
        assertEquals(185, user.heightCm)
        assertEquals(listOf(81.7f, 180.2f, 68.0f, 150.0f), listOf(user.weightKg, user.weightLb, user.goalWeightKg, user.goalWeightLb))
        assertEquals(0, user.sleepBetter)
    }

    @Test
    fun analysisPausesForBothDialogsAndThenOffersContinue() {
        // With animationDialog true in the saved config the analysis page pauses for two dialogs.
        // Position 17 opens the guide directly on that page; otherwise the GuideAnimFragment
        // members read below would not exist.
        ConsUtils.saveConfig(ConfigBean(animationDialog = true))
        val guide = start(GuideActivity::class.java, Intent().putExtra("position", 17))
        val anim = page<GuideAnimFragment>(guide)

        waitFor { anim.injuryAreasDialog?.isShowing() == true }
        val injury = anim.injuryAreasDialog!!
        // Continue stays disabled until an injury row is picked.
        assertTrue(!injury.binding.continueTv.isEnabled)
        tap(injury.binding.recyclerView.row(1))
        assertTrue(injury.binding.continueTv.isEnabled)
        tap(injury.binding.continueTv)

        waitFor { anim.explanationDialog?.isShowing() == true }
        assertTrue(!injury.isShowing())
        // Here too the title view holds No and the message view Yes; tapping the message answers
        // Yes, after which the dialog is gone and continue appears.
        shown(anim.explanationDialog!!.binding.titleTv, "No")
        shown(anim.explanationDialog!!.binding.messageTv, "Yes")
        tap(anim.explanationDialog!!.binding.messageTv)

        waitFor { guide.mBinding.continueTv.visibility == View.VISIBLE }
        assertTrue(!anim.explanationDialog!!.isShowing())
    }

    @Test
    fun backLeavesTheGuideFromPageZeroAndGoesBackFromAMiddlePage() {
        // Starting on page 6, the title bar's back moves the pager to 5 without finishing.
        val middle = start(GuideActivity::class.java, Intent().putExtra("position", 6))
        tap(middle.mBinding.titleBar.backIv)
        assertEquals(5, middle.mBinding.viewPager.currentItem)
        assertTrue(!middle.isFinishing)

        val first = start(GuideActivity::class.java, Intent())
        // On page 0 the back key finishes the activity instead.
        first.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(first.isFinishing)
    }

    @Test
    fun planReadyShowsThePlanAndItsStartLeavesForANonVipUser() {
        LocalApi.connect()
        UserUtils.setUserType(isVip = false)
        // The plan screen reads these stored values: goal 70 kg shows as 70.0 and fitnessLevel 1
        // as L2.
        UserUtils.update(UserUtils.getUser().apply {
            weightKg = 80f; weightLb = 176.4f; goalWeightKg = 70f; goalWeightLb = 154.3f
            fitnessLevel = 1; workoutWeekly = 2
        })
        val ready = start(PlanReadyActivity::class.java, Intent())
        assertEquals(listOf("70.0", "L2"), listOf(ready.mBinding.targetWeightTv.text, ready.mBinding.levelTv.text).map { it.toString() })
        assertTrue(ready.mBinding.frequencyTv.text.startsWith("6 / "))
        shown(ready.mBinding.startTv, "Get my plan")

        // For a non-VIP user the start finishes the screen and marks the plan ready.
        tap(ready.mBinding.startTv)
        waitFor { ready.isFinishing }
        assertTrue(ConsUtils.isPlanReady())
    }

    /**
     * Starts GuideActivity from the very intent Welcome's tap started, so the guide gets whatever
     * extras Welcome put in.
     */
    private fun enterGuide(): GuideActivity {
        val welcome = start(WelcomeActivity::class.java, Intent())
        shown(welcome.mBinding.frameLayout.getChildAt(0) as TextView, "Get started")
        tap(welcome.mBinding.frameLayout)
        val next = nextStarted()
        assertEquals(GuideActivity::class.java.name, next.component!!.className)
        return start(GuideActivity::class.java, next)
    }

    /**
     * setClass points the intent at cls in this test's App, so intents taken from another start,
     * or built empty, open the intended activity. The controller is kept for tearDown, and the
     * looper is idled so setup's posted work runs.
     */
    private fun <A : android.app.Activity> start(cls: Class<A>, intent: Intent): A {
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        controllers.add(controller)
        return controller.setup().get().also { idle() }
    }

    /** Taps one answer on each of the next single-choice pages. */
    private fun answer(guide: GuideActivity, vararg positions: Int) = positions.forEach {
        tap(page<SingleAnsFragment>(guide).binding.recyclerView.row(it))
    }

    /**
     * The No answer is the question view and the Yes answer the hint view; the tap must leave the
     * chosen view selected.
     */
    private fun yesNo(guide: GuideActivity, yes: Boolean) {
        val page = page<MoreQuesFragment>(guide).binding
        shown(page.questionTv, "No")
        shown(page.hintTv, "Yes")
        val answer = if (yes) page.hintTv else page.questionTv
        tap(answer)
        assertTrue(answer.isSelected)
    }

    /**
     * Taps each area by view id, then the page's own continue button rather than the activity's.
     */
    private fun areas(guide: GuideActivity, vararg ids: Int) {
        val page = page<AreasFocusedFragment>(guide).binding
        ids.forEach { tap(page.areasLayout.findViewById<TextView>(it)!!) }
        tap(page.continueTv)
    }

    /**
     * The age wheel is set directly, not through scroll; the stored ages 30 and 45 show this is
     * enough on this page.
     */
    private fun age(guide: GuideActivity, age: String) {
        page<AgeFragment>(guide).binding.wheelView.setCurrentItem(age)
        tapContinue(guide)
    }

    /**
     * The wheel named decimalWv sits left and takes the whole part, and numberWv takes the tenths.
     * The x check guards that order, and only the whole wheel is moved as a user's scroll.
     */
    private fun weight(guide: GuideActivity, whole: String, tenths: String) {
        val page = page<WeightFragment>(guide).binding
        assertTrue("whole before tenths", page.decimalWv.x < page.numberWv.x)
        scroll(page.decimalWv, whole)
        page.numberWv.setCurrentItem(tenths)
        tapContinue(guide)
    }

    /**
     * Waits for the analysis animation to show continue, taps it, and expects the guide to finish
     * and start PlanReadyActivity.
     */
    private fun finishAnalysis(guide: GuideActivity) {
        page<GuideAnimFragment>(guide)
        waitFor { guide.mBinding.continueTv.visibility == View.VISIBLE }
        tapContinue(guide)
        assertTrue(guide.isFinishing)
        val next = nextStarted()
        assertEquals(PlanReadyActivity::class.java.name, next.component!!.className)
    }

    /** ARouter starts the activity from its own thread, through the main looper. */
    private fun nextStarted(): Intent {
        // The peek waits without consuming; nextStartedActivity then takes the intent off
        // Robolectric's queue, so a later call sees a later start.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    private fun tapContinue(guide: GuideActivity) = tap(guide.mBinding.continueTv)

    /** A control a user reads or taps: laid out, visible and holding its word. */
    private fun shown(view: TextView, text: String) {
        // isShown needs the view and all its ancestors visible and attached, and width > 0 shows
        // it was laid out.
        assertTrue("$text not shown", view.isShown && view.width > 0)
        assertEquals(text, view.text.toString())
    }

    /**
     * The cast is unchecked: a wrong page type fails only where a member of the fragment is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F> page(guide: GuideActivity): F =
        guide.mAdapter.fragmentCache[guide.mBinding.viewPager.currentItem] as F

    private fun storedUser(): User {
        // Releasing UserUtils before getUser means the check reads what getUser returns after a
        // release, not the instance the guide's pages held.
        UserUtils.release()
        return UserUtils.getUser()
    }

    /** A finger moving the wheel to the item (the listeners hear only a user's scroll). */
    private fun scroll(wheel: WheelView, item: String) {
        // The flag is set only around setCurrentItem and then cleared, leaving the wheel as after
        // a finished scroll.
        wheel.scroller.scrollingPerformed = true
        wheel.setCurrentItem(item)
        wheel.scroller.scrollingPerformed = false
        idle()
    }

    /** A tap more than the 800 ms debounce after the last one, then the bounce and page change. */
    private fun tap(view: View) {
        // Resetting the view's last click time to 0 keeps each tap outside the debounce window,
        // however soon it follows the last. performClick returning true means a click listener
        // handled it.
        AppUtils.setLastClickTime(view, 0L)
        assertTrue(view.performClick())
        idle()
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Advances the main looper's clock 600 ms, running posted and delayed work that falls due in
     * that span, such as the page change.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** The analysis animation runs on real time (4 s), its values arriving through the main looper. */
    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 10 s of wall time, advancing the looper 20 ms and sleeping 10 ms each
        // round so values from other threads can arrive. The assert fails the test on time-out.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
