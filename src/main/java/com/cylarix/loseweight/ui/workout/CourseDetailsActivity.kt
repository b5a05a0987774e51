/*
 * Shows the detail screen for one training course and decides how a workout is started from it.
 * initView builds the lists, asks WorkoutViewModel to load the course for the injected cid and
 * sends a "show" analytics event. initData then collects three flows: the course result fills the
 * screen, the favorite result flips the heart icon, and the loading flow either opens the workout
 * route or runs a purchase check. Both click handlers read the latest course from
 * workoutViewModel.result, so they do nothing until a course has loaded. Analytics event names
 * depend on workoutParams.from.
 */
package com.cylarix.loseweight.ui.workout

import app.ads.AdManager
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.BillingMgrImpl
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.core.http.handle.handleResult
import com.cylarix.loseweight.databinding.ActivityCourseDetailBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.model.EquipmentModel
import com.cylarix.loseweight.entity.model.WorkoutParams
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.ui.workout.adapter.ActionsAdapter
import com.cylarix.loseweight.ui.workout.adapter.EquipmentAdapter
import com.cylarix.loseweight.ui.workout.viewmodel.FavoriteViewModel
import com.cylarix.loseweight.ui.workout.viewmodel.WorkoutViewModel
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.UserUtils
import app.util.AppUtils
import ext.clicks
import app.coroutine2.launchInLifecycle
import kotlinx.coroutines.launch
import task.MoneyUtils
import annotations.Keep
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import refresh.WorkoutRefresher
import app.report.ExitClickListener
import adjust.ViewAdjuster
import ext.visible
import app.workout.UnlockCourseHelper
import workout.WorkoutRouteCallback
import workout.WorkoutScrollListener

/**
 * 训练课程详情
 */
@Keep
@Route(path = "/course/detail")
class CourseDetailsActivity : BaseActivity<ActivityCourseDetailBinding>(), CancelAdapt {

    /**
     * Exposes two flows. result carries the loaded course and drives the page. loading carries the
     * outcome of startWorkout requests and drives navigation.
     */
    private val workoutViewModel: WorkoutViewModel by viewModels()
    /**
     * These adapters are lateinit and are assigned in initView. The result collector calls
     * setItems on them, so they must exist before the first Success is collected.
     */
    private lateinit var mEquipmentAdapter: EquipmentAdapter
    private lateinit var mActionsAdapter: ActionsAdapter

    /**
     * ARouter injects this from the "workout_params" extra. Every read is null-safe, so a missing
     * extra loads with a null cid and sends no analytics.
     */
    @JvmField
    @Autowired(name = "workout_params")
    var workoutParams: WorkoutParams? = null

    /** 收藏 **/
    private val favoriteViewModel: FavoriteViewModel by viewModels()

    /**
     * Runs two steps in order: it navigates to the workout route with a callback that holds the
     * course, then opens WorkoutEndActivity through the router service. The screen closes only
     * when finishWhenPlayed is exactly true, because null counts as false.
     */
    private fun startWorkout(data: CourseBean) {
        RouterUtils.navigation("/course/workout",
            navigationCallBack = WorkoutRouteCallback(this, data)
        )
        MoneyUtils.getRouterService().open(WorkoutEndActivity::class.java)
        if (workoutParams?.finishWhenPlayed == true) {
            finish()
        }
    }

    override fun initData() {
        // Each emission goes to loadLayout first, so loading and error states show even when no
        // course is present.
        launchInLifecycle {
            // 课程
            workoutViewModel.result.collect { result ->
                mBinding.loadLayout.setResult(result)
                // The option bar is shown only for Success and hidden for every other state.
                mBinding.optionLayout.visible(result is Result.Success<*>)
                val courseBean = (result as? Result.Success<*>)?.data as? CourseBean
                courseBean?.let { data ->
                    mBinding.coverImage.load(data.cover_detail) {
                        placeholder(R.drawable.layer_placeholder)
                    }
                    mBinding.nameTv.text = data.name
                    mBinding.leftTipTv.text = "${data.nums} ${getString(R.string.workout)}"
                    // Integer Long division truncates the estimate. For example, nums=8 and
                    // times=600 give (80+600+30)/60 = 710/60 = 11 minutes.
                    mBinding.rightTipTv.text = "${(data.nums * 10 + data.times + 30) / 60L}" + getString(R.string.min)
                    mBinding.aboutTv.text = data.desc
                    mBinding.collectIcon.isSelected = data.fav
                    // Maps equipment codes 1 to 5 to an icon and a label. Any other code becomes
                    // null and is removed by filterNotNull. If props is null, a null list is
                    // passed to setItems.
                    val equipmentList = data.props?.map {
                        when (it.toInt()) {
                            1 -> EquipmentModel(it.toInt(), R.drawable.ic_yoga_mat, R.string.yoga_mat)
                            2 -> EquipmentModel(it.toInt(), R.drawable.ic_dumbbel, R.string.dumbbell)
                            3 -> EquipmentModel(it.toInt(), R.drawable.ic_yoga_belt, R.string.resistance_band)
                            4 -> EquipmentModel(it.toInt(), R.drawable.ic_yoga_chair, R.string.chair)
                            5 -> EquipmentModel(it.toInt(), R.drawable.ic_fitness_ball, R.string.fitness_ball)
                            else -> null
                        }
                    }?.filterNotNull()

                    mEquipmentAdapter.setItems(equipmentList)
                    // Drops any action whose actionId is null or empty before it reaches the list.
                    val actions = data.actions?.filter { model ->
                        !model.actionId.isNullOrEmpty()
                    }
                    mActionsAdapter.setItems(actions)
                }

            }
        }
        launchInLifecycle {
            // The loading dialog shown by the favorite click is always dismissed here. On success
            // the icon is inverted locally, not read back from the server, and EventMessage(2) is
            // posted. On failure the icon keeps its old state.
            favoriteViewModel.favoriteListFlow.collect { result ->
                dismissLoadingDialog()
                if (result is Result.Success<*>) {
                    mBinding.collectIcon.isSelected = !mBinding.collectIcon.isSelected
                    EventBus.getDefault().post(EventMessage(2))
                }
            }
        }

        // Handles the outcome of workoutViewModel.startWorkout. A course whose first action has a
        // video opens the workout immediately. A null course, or one without a first video, starts
        // a purchase query and leaves the loading dialog open. An error is handled and the dialog
        // is closed.
        lifecycleScope.launch {
            // 加载
            workoutViewModel.loading.collect { result ->
                if (result is Result.Loading) {
                    showLoadingDialog()
                }
                if (result is Result.Success<*>) {
                    val courseBean = (result as? Result.Success<*>)?.data as? CourseBean
                    if (courseBean == null) {
                        BillingMgrImpl.getInstance().queryPurchases(PurchaseVerifier(this@CourseDetailsActivity))
                    } else {
                        val firstActionBean = courseBean.actions?.firstOrNull()
                        if (!TextUtils.isEmpty(firstActionBean?.video)) {
                            dismissLoadingDialog()
                            startWorkout(courseBean)
                        } else {
                            BillingMgrImpl.getInstance().queryPurchases(PurchaseVerifier(this@CourseDetailsActivity))
                        }
                    }
                }
                if (result is Result.Error<*>) {
                    handleResult(result)
                    dismissLoadingDialog()
                }
            }
        }
    }

    override fun initListeners() {
        // The scroll listener gets a threshold of 30dp converted to pixels.
        val bigTitleHeight = AppUtils.dp2px(30)
        mBinding.scrollView.setOnScrollChangeListener(
            WorkoutScrollListener(this, bigTitleHeight)
        )
        // 收藏
        mBinding.collectIcon.clicks {
            // Uses the current snapshot of the course flow. A tap before a successful load has no
            // effect.
            val result = workoutViewModel.result.value
            val courseBean = (result as? Result.Success<*>)?.data as? CourseBean
            courseBean?.let {
                showLoadingDialog()
                // The analytics event is sent only when adding a favorite, that is, while the icon
                // is still unselected. The "FAVORITE" source has no favorite event.
                if (!mBinding.collectIcon.isSelected) {
                    // 上报收藏事件
                    workoutParams?.run {
                        when (from) {
                            "FAST_WORKOUT" -> FirebaseUtils.sendEvent(mContext,
                                "FastWorkout_C${cid}_Favorite")

                            "PROGRAM" -> FirebaseUtils.sendEvent(mContext,
                                "Plan${pid}_D${pDay}_C${cid}_Favorite")

                            "WORK_LIBRARY" -> FirebaseUtils.sendEvent(mContext,
                                "Workout${style}_C${cid}_Favorite")

                            "DAILY_TASK" ->
                                FirebaseUtils.sendEvent(
                                    mContext,
                                    "Task_C${cid}_Favorite"
                                )
                        }
                    }
                }
                // Requests the opposite of the current icon state. The icon itself changes only
                // after the favorite flow reports success.
                favoriteViewModel.toggleFavorite(it.id, !mBinding.collectIcon.isSelected)
            }
        }

        // 开始
        mBinding.bottomTv.clicks {
            val result = workoutViewModel.result.value
            val courseBean = (result as? Result.Success<*>)?.data as? CourseBean
            courseBean?.let {
                // A pro course shown to a non-VIP user opens the unlock dialog. After a successful
                // unlock, a start is requested with "1", and its result arrives on the loading
                // flow.
                if (it.pro && !UserUtils.isVip()) {
                    UnlockCourseHelper.showUnlockDialog(
                        this,
                        workoutParams
                    ) {
                        // 解锁成功后，加载次结果
                        workoutViewModel.startWorkout(workoutParams?.cid, "1")
                    }
                } else {
                    val firstActionBean = courseBean.actions?.firstOrNull()
                    // With no video on the first action, the screen asks the view model with an
                    // empty second argument and waits for the loading flow. Otherwise it navigates
                    // directly with the data it already has.
                    if (TextUtils.isEmpty(firstActionBean?.video)) {
                        workoutViewModel.startWorkout(workoutParams?.cid, "")
                    } else {
                        startWorkout(courseBean)
                    }
                }
            }

            // 上报点击事件
            workoutParams?.run {
                // The click event is sent whether or not a course was loaded, and even when the
                // unlock dialog appears.
                when (from) {
                    "FAST_WORKOUT" -> {
                        FirebaseUtils.sendEvent(mContext,
                            "FastWorkout_C${cid}_Btn_Click")
                    }

                    "PROGRAM" -> {
                        FirebaseUtils.sendEvent(mContext,
                            "Plan${pid}_D${pDay}_C${cid}_Btn_Click")
                    }

                    "WORK_LIBRARY" -> {
                        FirebaseUtils.sendEvent(mContext,
                            "Workout${style}_C${cid}_Btn_Click")
                    }

                    "FAVORITE" -> {
                        FirebaseUtils.sendEvent(mContext,
                            "Favorite_C${cid}_Btn_Click")
                    }

                    "DAILY_TASK" -> {
                        FirebaseUtils.sendEvent(mContext,
                            "Task_C${cid}_Btn_Click")
                    }
                }
            }
        }

        // Tapping reload on the load layout goes to ExitClickListener with code 1.
        mBinding.loadLayout.setOnReloadListener(ExitClickListener(this, 1))
    }

    override fun initView() {
        // The ad library is initialised only for users who are not VIP.
        if (!UserUtils.isVip()) {
            AdManager.getInstance().initLib(mContext.applicationContext)
        }
        ViewAdjuster.adjust(mBinding.titleBar)
        mEquipmentAdapter = EquipmentAdapter(mContext)
        mBinding.equipmentRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,
            false)
        mBinding.equipmentRv.adapter = mEquipmentAdapter
        mActionsAdapter = ActionsAdapter(mContext)
        mBinding.actionsRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.actionsRv.adapter = mActionsAdapter
        // The scroll view is attached to loadLayout before the course request is made, so the
        // first state emitted can be shown over it.
        mBinding.loadLayout.attach(mBinding.scrollView)
        workoutViewModel.loadCourse(workoutParams?.cid)
        workoutParams?.run {
            when (from) {
                "FAST_WORKOUT" -> FirebaseUtils.sendEvent(mContext,
                    "FastWorkout_C${cid}_Show")

                "PROGRAM" -> FirebaseUtils.sendEvent(mContext,
                    "Plan${pid}_D${pDay}_C${cid}_Show")

                "WORK_LIBRARY" -> FirebaseUtils.sendEvent(mContext,
                    "Workout${style}_C${cid}_Show")

                "FAVORITE" -> FirebaseUtils.sendEvent(mContext,
                    "Favorite_C${cid}_Show")

                "DAILY_TASK" -> FirebaseUtils.sendEvent(mContext,
                    "Task_C${cid}_Show")
            }
        }
        // The fast-workout layout applies when either the source is FAST_WORKOUT or ConsUtils
        // recognises the cid. The cover is set to a height-constrained 375:232 ratio, and the
        // divider is moved up by 18dp.
        if (workoutParams?.from == "FAST_WORKOUT" || ConsUtils.isFastWorkout(workoutParams?.cid)) {
            // 快速训练 375 -> 232
            ConstraintSet().run {
                clone(mBinding.coverLayout)
                setDimensionRatio(R.id.cover_iv, "h,375:232")
                applyTo(mBinding.coverLayout)
            }
            mBinding.divider.translationY = -AppUtils.dp2px(18).toFloat()
        }
    }

    /**
     * 收到事件 114 时标记返回页面时需要刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Only code 114 sets the flag. All other event codes are ignored.
        if (event.what == 114) {
            needRefresh = true
        }
    }

    /**
     * Set by onEvent and consumed in onResume. The refresh runs on the next resume after the
     * event, not at the moment the event arrives.
     */
    var needRefresh: Boolean = false

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the refresh, so several 114 events received before one resume
        // cause only one refresh.
        if (needRefresh) {
            WorkoutRefresher(mContext).refresh()
            needRefresh = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_detail
    }

    /**
     * Returns false for this screen's child view adjustment. The title bar is adjusted directly in
     * initView through ViewAdjuster.
     */
    override fun isChildViewAdjustEnabled(): Boolean = false
}
