/*
 * Drives the home screen: a personalized program card, a list of today's tasks with a progress
 * counter, and a horizontal row of quick workouts. HomeViewModel exposes three flows (result,
 * pageState and data), and initDataObservable hands each one to its own private FlowCollector
 * class, which writes straight into the view binding. Click listeners and EventBus events push
 * work back through fetchData, loadDailyTasks or fetchWorkout, or route to other screens. A shared
 * network receiver and a TimeObserver also trigger reloads. Finished workouts that arrive as
 * events update the program history table and the workout records before the card is refreshed.
 */
package com.cylarix.loseweight.ui.home

import android.content.IntentFilter
import android.os.SystemClock
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import annotations.Keep
import coil.load
import com.cylarix.loseweight.R
import com.cylarix.loseweight.controller.TimeObserver
import com.cylarix.loseweight.core.base.BaseFragment
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.databinding.FragmentHomeBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.model.DailyTaskModel
import com.cylarix.loseweight.entity.model.FitnessLevel
import com.cylarix.loseweight.entity.model.PersonalModel
import com.cylarix.loseweight.entity.model.PurchaseSrc
import com.cylarix.loseweight.entity.model.QName
import com.cylarix.loseweight.entity.model.WorkoutCompleteModel
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.entity.response.Workout
import com.cylarix.loseweight.ui.home.adapter.DailyTaskAdapter
import com.cylarix.loseweight.ui.home.adapter.FastWorkoutAdapter
import com.cylarix.loseweight.ui.home.viewmodel.HomeViewModel
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.widget.dialog.WeightDialog
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.ProgramHistory
import com.cylarix.loseweight.work.model.WeightModel
import ext.clickTime
import ext.ratio
import app.util.AppUtils
import app.referrer.FontStyle
import app.referrer.NetworkRegistry
import app.referrer.FontProvider
import app.referrer.insertWeight
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.coroutine2.launchInLifecycle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import record.WorkoutRecordUtils
import app.coroutine2.ResourceUtils
import task.MoneyUtils
import ext.setDrawableStart
import ext.visible

@Keep
class HomeFragment : BaseFragment<FragmentHomeBinding>(), NetworkRegistry.NetworkListener {

    /**
     * Scoped to this fragment by viewModels(). All three UI flows and the repository used for the
     * last option day come from here.
     */
    val viewModel: HomeViewModel by viewModels()
    /**
     * Assigned only in initView. Any code that touches it earlier, including initListener and the
     * event handlers, throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: DailyTaskAdapter
    /**
     * Nullable and created in initView. Every use goes through ?., so calls made before then do
     * nothing.
     */
    var fastWorkoutAdapter: FastWorkoutAdapter? = null

    /**
     * Subscribes each ViewModel flow to a collector object, so each emission is rendered by that
     * collector's emit method. The quick workout flow uses lifecycleScope.launch directly, while
     * the other two go through launchInLifecycle.
     */
    override fun initDataObservable() {
        lifecycleScope.launch {
            viewModel.data.collect(WorkoutFlowCollector(this@HomeFragment))
        }

        launchInLifecycle {
            viewModel.pageState.collect(DailyTaskFlowCollector(this@HomeFragment))
        }

        launchInLifecycle {
            viewModel.result.collect(PersonalFlowCollector(this@HomeFragment))
        }
    }

    override fun initListener() {
        // Registered through a safe call, so if initView has not yet created the adapter, no
        // listener is ever attached.
        fastWorkoutAdapter?.itemClickListener = { _, position ->
            val item = fastWorkoutAdapter?.getItem(position)
            if (item != null) {
                // The purchase source is recorded before navigating, so a paywall reached from the
                // workout screen knows its entry point.
                ConsUtils.setPurchaseSrc(PurchaseSrc.FAST_WORKOUT.name)
                RouterUtils.toWorkoutInner(
                    item.id,
                    from = "FAST_WORKOUT"
                )
            }
        }
        // Every button below uses the same guard: a tap counts only if more than 800 ms have
        // passed since the last accepted tap stored in the view's clickTime. For example, a tap at
        // t and another at t+500 ms opens the workout once.
        mBinding.personalLayout.startButton.setOnClickListener {
            val st = System.currentTimeMillis()
            val ct = it.clickTime
            if (st - ct > 800L) {
                it.clickTime = st
                // Reads the current value instead of collecting. While the program is loading or
                // has failed, the tap is ignored.
                val result = viewModel.result.value
                if (result is Result.Success) {
                    val data = result.data ?: return@setOnClickListener
                    // When skipGuideIndex is non-negative and the guide is unfinished, the user is
                    // sent to the guide instead of the workout.
                    if (ConsUtils.skipGuideIndex() >= 0) {
                        if (!ConsUtils.isGuideCompleted()) {
                            RouterUtils.navigation("/guide/guide")
                            return@setOnClickListener
                        }
                    }
                    ConsUtils.setPurchaseSrc(PurchaseSrc.PERSONALIZED_TRAINING_PLAN1.name)
                    // The analytics event name depends on whether today's session is already done,
                    // which matches the replay/start label set by PersonalFlowCollector.
                    FirebaseUtils.sendEvent(mContext,
                        if (data.dailyCompleted)
                            "Plan1_Replay_Btn_Click"
                        else "Plan1_Start_Btn_Click")
                    // Opens the program workout with course id, program id, current day and total
                    // day count, tagged as coming from PROGRAM.
                    RouterUtils.toWorkoutInner(
                        data.cid,
                        data.pid,
                        data.day,
                        data.pNums,
                        "PROGRAM"
                    )
                }
            }
        }
        mBinding.personalLayout.startNewBtn.setOnClickListener {
            val st = System.currentTimeMillis()
            val ct = it.clickTime
            if (st - ct > 800L) {
                it.clickTime = st
                FirebaseUtils.sendEvent(mContext, "Plan1_StartNew_Btn_Click")
                // Stores option 1 in the repository and then refetches, so the ViewModel rebuilds
                // the program card from that option. The repeat button stores 2 instead, and a
                // finished day-1 workout resets it to 0 in onEvent.
                viewModel.repository.setLastOptionDay(1)
                viewModel.fetchData()
            }
        }
        mBinding.personalLayout.repeatBtn.setOnClickListener {
            val st = System.currentTimeMillis()
            val ct = it.clickTime
            if (st - ct > 800L) {
                it.clickTime = st
                FirebaseUtils.sendEvent(mContext, "Plan1_RepeatPlan_Btn_Click")
                viewModel.repository.setLastOptionDay(2)
                viewModel.fetchData()
            }
        }
        mBinding.personalLayout.refreshBtn.setOnClickListener {
            val st = System.currentTimeMillis()
            val ct = it.clickTime
            if (st - ct > 800L) {
                it.clickTime = st
                // Retry from the failure state simply refetches the personal program.
                refreshData()
            }
        }
        mBinding.titleBar.rightIv.setOnClickListener { v ->
            val st = System.currentTimeMillis()
            val ct = v.clickTime
            if (st - ct > 800L) {
                v.clickTime = st
                // The upgrade icon is only visible to non-VIP users; initView and event 6 toggle
                // its visibility.
                ConsUtils.setPurchaseSrc(PurchaseSrc.SUB_UPGRADE_NOW.name)
                RouterUtils.navigation("/sub/subscription")
            }
        }

        // Dispatches on the task type of the tapped row. Types outside 0–4 fall through the when
        // and do nothing.
        mAdapter.itemClickListener = { _, position ->
            val item: DailyTaskModel? = mAdapter.getItem(position)
            if (item != null) {
                when (item.task) {
                    // Subscription task
                    0 -> {
                        FirebaseUtils.sendEvent(mContext, "Today_Task_Subs_Btn_Click")
                        ConsUtils.setPurchaseSrc(PurchaseSrc.SUB_3DAYS.name)
                        RouterUtils.navigation("/sub/subtimer")
                    }
                    // Reminder task
                    1 -> {
                        FirebaseUtils.sendEvent(mContext, "Today_Task_Reminder_Show")
                        RouterUtils.navigation("/report/reminder") {
                            it.putString("from", "DAILY_TASK")
                        }
                    }
                    // Workout task
                    2 -> {
                        // The row body is cast safely, so a workout task without a CourseBean body
                        // is ignored instead of crashing.
                        val courseBean = item.body as? CourseBean
                        if (courseBean != null) {
                            ConsUtils.setPurchaseSrc(PurchaseSrc.DAILY_TASK.name)
                            RouterUtils.toWorkoutInner(
                                courseBean.id,
                                from = "DAILY_TASK"
                            )
                        }
                    }
                    // Weight task
                    3 -> {
                        FirebaseUtils.sendEvent(mContext, "Today_Task_Weigh_Show")
                        val dialog = WeightDialog.FACTORY.newInstance(QName.CURRENT_WEIGHT)
                        FirebaseUtils.sendEvent(mContext, "Today_Task_Weigh_Btn_Click")
                        dialog.weight = 80
                        dialog.show(childFragmentManager)
                        // Runs only after the user picks a weight. It saves the entry and then
                        // posts event 8 and marks task 3 complete, so the daily task list can
                        // reflect the new state.
                        dialog.onWeightSelected = { value, weight ->
                            val serverTimeBase = AppUtils.appPrefs.getLong("key_server_time")
                            insertWeight(
                                WeightModel(
                                    if (serverTimeBase > 0L) SystemClock.elapsedRealtime() + serverTimeBase
                                    else System.currentTimeMillis(),
                                    value, weight
                                )
                            )
                            EventBus.getDefault().post(EventMessage(8))
                            MoneyUtils.setTaskComplete(item.task, true)
                        }
                    }
                    // Share task
                    4 -> {
                        FirebaseUtils.sendEvent(mContext, "Today_Task_Share_Show")
                        RouterUtils.shareText(
                            activity,
                            "https://play.google.com/store/apps/details?id=com.cylarix.loseweight"
                        )
                        // The share task is marked complete as soon as the share sheet is
                        // requested, whatever the user does in it.
                        MoneyUtils.setTaskComplete(item.task, true)
                    }
                }
            }
        }
    }

    fun refreshData() {
        // Reloads only the personal program flow. The daily tasks and quick workouts have their
        // own loaders.
        viewModel.fetchData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onNetworkChanged(isConnected: Boolean) {
        // Nothing happens on disconnect. On reconnect, each of the two flows is refetched only if
        // its current value is an Error, so successful data is not reloaded.
        if (isConnected) {
            // Re-fetch the data whose last load failed once the network is back
            val result = viewModel.result.value
            if (result is Result.Error) {
                val code = result.code
                val msg = result.msg
                refreshData()
            }
            val vData = viewModel.data.value
            if (vData is Result.Error) {
                val code = vData.code
                val msg = vData.msg
                viewModel.fetchWorkout()
            }
        }
    }

    override fun initView() {
        // NetworkRegistry is a shared instance. Its broadcast receiver is registered once for the
        // connectivity action, and the registered flag keeps later fragments from registering it
        // again.
        val receiver = NetworkRegistry.getInstance(mContext)
        if (!receiver.registered) {
            receiver.networkState = receiver.getNetworkState(receiver.context)
            // A SecurityException is swallowed and leaves registered false, so the next initView
            // tries again. This fragment is still added as a listener either way.
            try {
                receiver.context.registerReceiver(
                    receiver.broadcastReceiver,
                    IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                )
                receiver.registered = true
            } catch (e: SecurityException) {
            }
        }
        receiver.addListener(this)
        mAdapter = DailyTaskAdapter(mContext, lifecycleScope)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        // The upgrade icon is hidden for VIP users at start. Event 6 updates it later when the
        // subscription changes.
        mBinding.titleBar.rightIv.visible(!UserUtils.isVip())
        mBinding.workoutRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        fastWorkoutAdapter = FastWorkoutAdapter(mContext)
        mBinding.workoutRv.adapter = fastWorkoutAdapter
        mBinding.titleBar.titleTv.typeface = FontProvider.getTypeface(FontStyle.BOLD)
        val timeObserver = TimeObserver.getInstance()
        // Each TimeObserver callback reloads both the program and the daily tasks. The listener is
        // stored under itself with a TimeLifeCycle tied to this fragment.
        val timeListener = TimeObserver.TimeListener { refreshData(); loadDailyTasks() }
        timeObserver.listeners[timeListener] = TimeObserver.TimeLifeCycle(this, timeListener)
        // Initial loads of all three sections. The collectors from initDataObservable render
        // whatever these fetches emit.
        refreshData()
        loadDailyTasks()
        viewModel.fetchWorkout()
    }

    override fun onDestroy() {
        val receiver = NetworkRegistry.getInstance(mContext)
        // This fragment's listener is removed first, so the emptiness check below sees only the
        // other screens still listening.
        receiver.removeListener(this)
        // Unregisters the shared receiver only once no other listener is left on it.
        if (receiver.registered && receiver.listeners.isEmpty()) {
            receiver.context.unregisterReceiver(receiver.broadcastReceiver)
            receiver.listeners.clear()
            receiver.registered = false
        }
        // Called last, after the receiver bookkeeping is done.
        super.onDestroy()
    }

    private class DailyTaskFlowCollector(private val fragment: HomeFragment) : FlowCollector<List<DailyTaskModel>?> {
        /**
         * A null list means nothing to show yet, and the current rows are left as they are.
         */
        override suspend fun emit(value: List<DailyTaskModel>?) {
            if (value == null) {
                return
            }

            try {
                // Child views are removed before the new items are set.
                fragment.mBinding.recyclerView.removeAllViews()
                fragment.mAdapter.setItems(value)
                // Progress is the count of complete tasks. For example, 2 complete out of 5 shows
                // "2/5", with the bar's max at 5 and progress at 2.
                val doneCount = value.filter { it.complete }.size
                fragment.mBinding.progressTv.text = "$doneCount/${value.size}"
                fragment.mBinding.progressBar.max = value.size
                fragment.mBinding.progressBar.progress = doneCount
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class PersonalFlowCollector(private val fragment: HomeFragment) : FlowCollector<Result<PersonalModel>> {
        override suspend fun emit(value: Result<PersonalModel>) {
            // A Success with null data is skipped entirely, so the card keeps its previous state.
            if (value is Result.Success) {
                val data = value.data ?: return
                fragment.showPersonalState(0)

                fragment.mBinding.personalLayout.workoutIv2.load(data.cover)

                // The pro badge shows only for a pro program while the user is not VIP.
                fragment.mBinding.personalLayout.proIv.visible(data.pro && !UserUtils.isVip())

                fragment.mBinding.personalLayout.actionTv.setText(if (data.dailyCompleted) R.string.replay else R.string.start)

                fragment.mBinding.personalLayout.actionIv.setImageResource(if (data.dailyCompleted) R.drawable.ic_replay else R.drawable.ic_start)

                // Days are counted as done up to the current day only once today's session is
                // finished. For example, day 3 not yet completed gives 2, and after completion it
                // gives 3.
                val doneDays = if (data.dailyCompleted) data.day else data.day - 1
                // Week count is the total days divided by 7, rounded to the nearest integer: 28
                // days gives 4 weeks, and 10 days (1.43) gives 1.
                val weeks = (data.pNums / 7f).roundToInt()
                fragment.mBinding.personalLayout.weekPlanTv.text = fragment.getString(R.string.week_plan, weeks)
                fragment.mBinding.programNameTv.text = data.pName
                fragment.mBinding.personalLayout.progressBar.max = data.pNums
                fragment.mBinding.personalLayout.progressBar.progress = doneDays
                // The percentage is the ratio result times 100, truncated by toInt rather than
                // rounded.
                fragment.mBinding.personalLayout.progressTv.text = "${(ratio(doneDays.toFloat(), data.pNums) * 100).toInt()}%"

                // A null fitness level falls back to the NEWBIE value. That level is used as an
                // index into both the answer strings and the three level icons, and getOrNull
                // gives null for out-of-range indexes instead of throwing.
                val level = UserUtils.getUser().fitnessLevel ?: FitnessLevel.NEWBIE.value
                fragment.mBinding.personalLayout.courseNameTv.text = data.cName
                fragment.mBinding.personalLayout.dayTv.text = fragment.getString(R.string.day_num, data.day)
                fragment.mBinding.personalLayout.levelTv.text =
                    ResourceUtils.getStringArray(fragment.mContext, R.array.fitness_level_answers).getOrNull(level)

                val drawables = arrayOf(
                    R.drawable.ic_fitness_level0,
                    R.drawable.ic_fitness_level1,
                    R.drawable.ic_fitness_level2
                )
                fragment.mBinding.personalLayout.levelTv.setDrawableStart(drawables.getOrNull(level))

                // The wave animation restarts on every successful load, in addition to onResume.
                fragment.mBinding.personalLayout.waveView.start()
            }
            if (value is Result.Error) {
                val code = value.code
                val msg = value.msg
                // Code -101 switches to the completed view and formats msg into its text. Codes
                // 600 and 602 show their own no-internet and timeout texts. Any other code shows
                // the generic failure text, which the refresh button can retry.
                when (code) {
                    -101 -> {
                        fragment.showPersonalState(1)
                        fragment.mBinding.personalLayout.completeTv.text =
                            fragment.getString(R.string.program_completed, msg)
                    }
                    600 -> {
                        fragment.showPersonalState(2)
                        fragment.mBinding.personalLayout.failureTitleTv.setText(R.string.no_internet)
                        fragment.mBinding.personalLayout.failureDescTv.setText(R.string.check_internet)
                    }
                    602 -> {
                        fragment.showPersonalState(2)
                        fragment.mBinding.personalLayout.failureTitleTv.setText(R.string.timeout_net)
                        fragment.mBinding.personalLayout.failureDescTv.setText(R.string.timeout_net_desc)
                    }
                    else -> {
                        fragment.showPersonalState(2)
                        fragment.mBinding.personalLayout.failureTitleTv.setText(R.string.oops)
                        fragment.mBinding.personalLayout.failureDescTv.setText(R.string.something_wrong)
                    }
                }
            }
            // Loading only switches to the loading layout and leaves the other layouts' contents
            // as they were.
            if (value is Result.Loading) {
                fragment.showPersonalState(3)
            }
        }
    }


    private class WorkoutFlowCollector(private val fragment: HomeFragment) : FlowCollector<Result<Workout?>> {
        override suspend fun emit(value: Result<Workout?>) {

            if (value is Result.Error) {
                val code = value.code
                val msg = value.msg
                // On error the whole quick workout section is hidden, and onNetworkChanged
                // refetches it once the network returns.
                fragment.mBinding.workoutLayout.visibility = View.GONE
            }

            if (value is Result.Success) {
                val workout: Workout? = value.data
                // The section is visible only when the workout has a non-empty list. A null
                // workout or an empty list hides it, and the adapter still receives the list.
                // Loading emissions are ignored.
                fragment.mBinding.workoutLayout.visible(workout?.data.isNullOrEmpty().not())
                fragment.mBinding.workoutTv.text = workout?.name
                fragment.fastWorkoutAdapter?.setItems(workout?.data)
            }
        }
    }

    override fun onPause() {
        // The animation is stopped by clearing its running flag and pending waves and then
        // redrawing. onResume starts it again.
        val waveView = mBinding.personalLayout.waveView
        waveView.running = false
        waveView.waves.clear()
        waveView.invalidate()
        super.onPause()
    }

    override fun onResume() {
        mBinding.personalLayout.waveView.start()
        super.onResume()
    }

    // Shows one personal program state: 0 program, 1 completed, 2 failure, 3 loading
    fun showPersonalState(state: Int) = with(mBinding.personalLayout) {
        // Exactly one of the four layouts is visible for states 0–3. Any other value hides all
        // four.
        programLayout.visible(state == 0)
        completeLayout.visible(state == 1)
        failureLayout.visible(state == 2)
        loadingLayout.visible(state == 3)
    }

    fun loadDailyTasks() {
        // Loads the daily task list into the pageState flow, which DailyTaskFlowCollector renders.
        viewModel.loadDailyTasks(mContext)
    }

    /**
     * Delivered on the main thread, so the database calls below run on it as well. Messages are
     * told apart by their what code, and unknown codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.what) {
            4 -> {
                loadDailyTasks()
            }
            116 -> {// Complete a workout
                // The payload is cast safely. A missing or differently typed arg makes the whole
                // branch a no-op.
                val second = event.arg
                val completeModel: WorkoutCompleteModel? = second as? WorkoutCompleteModel
                completeModel?.let { cm ->
                    val cid = cm.cid
                    // Check if it is fast workout
                    val temp = viewModel.data.value
                    // Once quick workouts are loaded, membership in that list decides. Otherwise
                    // the check falls back to ConsUtils.isFastWorkout.
                    val isFastWorkout = if (temp is Result.Success) {
                        val workout = temp.data
                        workout?.data?.map { it.id }?.contains(cid) == true
                    } else ConsUtils.isFastWorkout(cid)

                    // Only fast workouts or workouts of at least 5 are recorded
                    if (isFastWorkout || cm.workTime >= 5) {
                        // Workout belongs to the current personal program
                        val result = viewModel.result.value
                        // Only a workout whose course matches the loaded program's course counts
                        // toward program history. All other qualifying workouts are saved with an
                        // empty program id in the else branch.
                        if (result is Result.Success && result.data != null && result.data.cid == cm.cid) {
                            val plan = result.data
                            val pid = plan.pid
                            val cid = cm.cid
                            val pNums = plan.pNums
                            val startTime = cm.startTime
                            val workTime = cm.workTime
                            val serverTimeBase = AppUtils.appPrefs.getLong("key_server_time")
                            // Same clock choice as the weight entry: a stored server time offset
                            // plus elapsedRealtime, or else the wall clock.
                            val today = if (serverTimeBase > 0L) {
                                SystemClock.elapsedRealtime() + serverTimeBase
                            } else {
                                System.currentTimeMillis()
                            }

                            val history =
                                RealDatabase.getInstance().programHistoryDao().latest()
                            // The history row is kept only while it belongs to the current
                            // program and the plan has not gone back behind it. A null row,
                            // another pid or a repeated plan (its day 1 behind the row's day)
                            // starts a new row at day 1 with this program's pNums and this
                            // workout's start time.
                            if (history?.pid == pid && history.day <= plan.day) {
                                val endTime = history.endTime

                                // Computes local midnight of "today". The history day advances
                                // only if the last session ended before that midnight. For
                                // example, an endTime yesterday at 21:00 with today at 08:00 gives
                                // day+1, while a second session on the same day leaves the day
                                // unchanged. endTime is updated in both cases.
                                val calendar = Calendar.getInstance()
                                calendar.timeInMillis = today
                                calendar[Calendar.HOUR_OF_DAY] = 0
                                calendar[Calendar.MINUTE] = 0
                                calendar[Calendar.SECOND] = 0
                                calendar[Calendar.MILLISECOND] = 0
                                if (endTime < calendar.timeInMillis) {
                                    history.day += 1
                                }
                                history.endTime = today
                                RealDatabase.getInstance().programHistoryDao().update(listOf(history))
                            } else {
                                RealDatabase.getInstance().programHistoryDao().insert(
                                    ProgramHistory(pid, pNums, 1, startTime, today),
                                )
                            }
                            // The workout record is saved whether the history row was updated or
                            // newly inserted.
                            WorkoutRecordUtils.saveWorkoutRecord(pid, cid, startTime, workTime)

                            // A finished workout on program day 1 resets the stored last option
                            // day to 0.
                            if (plan.day == 1) {
                                viewModel.repository.setLastOptionDay(0)
                            }
                            // Refetching lets the card show the new day and completion state.
                            refreshData()
                        } else {
                            val wc = cm
                            WorkoutRecordUtils.saveWorkoutRecord("", wc.cid, wc.startTime, wc.workTime)
                        }
                        // A workout started from the daily task list marks workout task 2
                        // complete. Any other source reloads the task list instead.
                        if (TextUtils.equals(cm.from, "DAILY_TASK")) {
                            MoneyUtils.setTaskComplete(2, true)
                        } else {
                            loadDailyTasks()
                        }
                        // Event 115 is posted after every recorded workout, whether or not it
                        // belonged to the program.
                        EventBus.getDefault().post(EventMessage(115))
                    }
                }
            }
            6 -> {// Subscription state changed
                // For VIP users the countdown timer is marked as displayed, so the timed offer is
                // not shown again. The adapter is fully rebound so its rows reflect the new vip
                // flag.
                val isVip = UserUtils.isVip()
                mBinding.titleBar.rightIv.visible(!isVip)
                if (isVip) {
                    ConsUtils.subTimerDisplayed()
                }
                loadDailyTasks()
                fastWorkoutAdapter?.run {
                    vip = isVip
                    notifyDataSetChanged()
                }
            }
            11 -> {// Reload daily tasks while no workout task is listed
                // Items are cast to DailyTaskModel one by one. The reload runs only when no
                // workout task (type 2) is listed yet and the course history table has at least
                // one row.
                val taskList: List<*>? = mAdapter.items
                if (taskList == null || taskList.find { (it as DailyTaskModel).task == 2 } == null) {
                    val db = RealDatabase.getInstance().courseHistoryDao()
                    if (db.count() > 0) {
                        loadDailyTasks()
                    }
                }
            }
            12 -> {
                // When the program has loaded, its workout is opened. Independently of that,
                // non-VIP users are also sent to a subscription page, so both navigations can
                // happen from one event.
                val temp = viewModel.result.value
                if (temp is Result.Success && temp.data != null) {
                    val data = temp.data
                    ConsUtils.setPurchaseSrc(PurchaseSrc.PERSONALIZED_TRAINING_PLAN1.name)
                    RouterUtils.toWorkoutInner(
                        data.cid,
                        data.pid,
                        data.day,
                        data.pNums,
                        "PROGRAM"
                    )
                }

                // Non-VIP users see the countdown subscription page while its timer is valid, otherwise the regular one
                if (!UserUtils.isVip()) {
                    var display = ConsUtils.subTimerDisplay()
                    if (display) {
                        val time = ConsUtils.subCountdownTime()
                        val ct = System.currentTimeMillis()
                        // The countdown offer is dropped if the clock is before the stored time,
                        // or if more than 15 minutes have passed since a positive stored time. For
                        // example, a stored time T and now T+20 min gives 20 > 15, so the timer is
                        // marked displayed and the regular subscription page opens instead.
                        if (ct < time || time > 0L && ct - time > 15 * DateUtils.MINUTE_IN_MILLIS) {
                            ConsUtils.subTimerDisplayed()
                            display = false
                        }
                    }
                    if (display) {
                        ConsUtils.setPurchaseSrc(PurchaseSrc.SUB_24_HOURS.name)
                        RouterUtils.navigation("/sub/subtimer")
                    } else {
                        ConsUtils.setPurchaseSrc(PurchaseSrc.PERSONALIZED_TRAINING_PLAN.name)
                        RouterUtils.navigation("/sub/subscription")
                    }
                }
            }
            else -> Unit
        }
    }

}
