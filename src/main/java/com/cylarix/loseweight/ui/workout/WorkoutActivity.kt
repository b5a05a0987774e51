/*
 * Runs a landscape workout session from the routed WorkoutParams: the action list goes to the
 * shared WorkoutManager and a single PlayerView, and a pager steps through the actions. Player
 * callbacks update the remaining-time text and progress bar and count elapsed seconds while
 * playing. On completion or error they advance to the next action or finish, and for non-VIP users
 * near the end of the last action they may show an interstitial. EventBus codes 110–113 ask for
 * previous or next, a start once downloads finish, or the leave dialog. initListeners depends on
 * the player that initView creates, and returns early when initView bailed out. finishWorkout
 * turns counted time into minutes and reports completion once two are reached.
 */
package com.cylarix.loseweight.ui.workout

import ads.InterstitialAds
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.databinding.ActivityWorkoutBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.event.NextAction
import com.cylarix.loseweight.entity.model.WorkoutCompleteModel
import com.cylarix.loseweight.entity.model.WorkoutParams
import com.cylarix.loseweight.entity.response.ActionBean
import com.cylarix.loseweight.ui.workout.viewmodel.WorkoutViewModel
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.widget.dialog.LeaveWorkoutDialog
import app.util.AppUtils.appPrefs
import common.calcProgress
import ext.clicks
import common.timeFormat
import common.toPlaylist
import app.download.ActionLoader
import java.io.File
import app.workout2.WorkoutManager
import me.jessyan.autosize.internal.CancelAdapt
import annotations.Keep
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import media.player.IjkVideoPlayer
import media.player.PlayerView
import media.player.PlayerFactory
import media.player.VideoPlayer
import android.view.ViewGroup
import com.cylarix.loseweight.core.base.BaseComponent
import ext.visible
import workout.LeaveDismissListener
import workout.LeaveKeyListener
import workout.LoopListener
import app.workout.PageChangeCallback
import workout.PlayerStateListener
import app.workout.WorkoutDisplayCoroutine

@Keep
@Route(path = "/course/workout")
class WorkoutActivity : BaseActivity<ActivityWorkoutBinding>(), CancelAdapt {
    override fun isChildViewAdjustEnabled(): Boolean = false

    private val viewModel: WorkoutViewModel by viewModels()
    private lateinit var mMixMediaPlayer: PlayerView
    val videoComponent = VideoComponent()
    private var relaxComponent: RelaxComponent? = null
    /**
     * Taken once when the activity object is built and later sent as the start time in the
     * completion event.
     */
    private val startTime = getServerTime()

    // 计算开始时间
    private fun getServerTime(): Long {
        val serverTime = appPrefs.getLong("key_server_time")
        // A stored value of zero or less falls back to wall-clock time; otherwise the stored value
        // is added to time since boot, e.g. 500 stored with elapsedRealtime 2,000 gives 2,500.
        return if (serverTime > 0) SystemClock.elapsedRealtime() + serverTime else System.currentTimeMillis()
    }

    /**
     * Carries only the one-second elapsed-time tick; callers clear all of its messages with a null
     * token before rescheduling.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var leaveDialog: LeaveWorkoutDialog? = null
    /**
     * Grows by 1,000 per tick, and only while the player reports PLAYING, so paused or loading
     * time is not counted.
     */
    private var elapsedMillis = 0L
    private val completeMinutes = 2
    /**
     * Read once at construction; startWorkout uses it as the data source and the leave dialog's
     * confirm replays it.
     */
    private val mediaId = WorkoutManager.getInstance().getResourceUri()

    /**
     * Injected by ARouter under "workout_params"; a null value or an empty action list makes
     * initView finish at once.
     */
    @JvmField
    @Autowired(name = "workout_params")
    var params: WorkoutParams? = null
    /**
     * Holds only actions with a non-empty actionId, so its indexes match pager positions and the
     * "last item" checks.
     */
    private var actions = ArrayList<ActionBean>()

    override fun getLayoutId(): Int = R.layout.activity_workout
    private fun attachView(container: ViewGroup, component: BaseComponent<*>) = component.attach(this, container)
    override fun isBackInterceptEnabled(): Boolean = true

    companion object {
        private const val INITIAL_INDEX = 0
        /**
         * Leaves both views unchanged when duration is null or not positive. For example, position
         * 15,000 and duration 30,500 show 15,500 ms remaining, while calcProgress receives 30,000,
         * and its result is scaled by 100 and truncated.
         */
        private fun ActivityWorkoutBinding.updateTimeAndProgress(currentPosition: Long, duration: Long?) {
            if (duration != null && duration > 0) {
                tipTv.text = timeFormat.format(duration - currentPosition)
                // progress is measured against the duration rounded down to whole seconds
                progressView.progress = (calcProgress(
                    currentPosition,
                    duration / 1000 * 1000
                ) * 100).toInt()
            }
        }
    }

    override fun initView() {
        val actions = params?.actions
        // Finishing here leaves mMixMediaPlayer unset, which is why initListeners and onDestroy
        // check isInitialized.
        if (actions.isNullOrEmpty()) {
            finish()
            return
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // markRelax receives the unfiltered list, before entries without an actionId are removed
        // below.
        viewModel.markRelax(params?.actions!!)
        this.actions = actions.filter { !it.actionId.isNullOrEmpty() } as ArrayList<ActionBean>
        // The manager is set up with the filtered list before the player is created and bound to
        // it.
        WorkoutManager.getInstance().setUp(mContext, this.actions)
        mMixMediaPlayer = PlayerView(mContext)
        WorkoutManager.getInstance().bindPlayer(mMixMediaPlayer)
        videoComponent.player = mMixMediaPlayer
        attachView(mBinding.videoLayout, videoComponent)
        videoComponent.pageListener = object : PageChangeCallback {
            override fun onPageSelected(position: Int) {
                // The page's UI is only updated when the action exists and is already cached; the
                // coroutine below is launched in either case.
                val action = this@WorkoutActivity.actions.getOrNull(position)
                    ?.takeIf { ActionLoader.getInstance().isCached(it, null) }
                action?.let {
                    mBinding.timerTv.text = it.name
                    mBinding.actionProgress.setProgress(position)
                    mBinding.workoutPager.currentItem = position
                    mBinding.workoutPager.setEnableLoop(true)
                    mBinding.stateLayout.removeAllViews()
                    mBinding.backIv.visible(false)
                    videoComponent.setControllerEnabled(true)
                }
                lifecycleScope.launch { WorkoutDisplayCoroutine() }
            }

            override fun onControlsShown() {
                mBinding.mediaLayout.visible(true)
            }

            override fun onControlsHidden() {
                mBinding.mediaLayout.visible(false)
            }
        }
        // With downloads pending, PrepareComponent takes the state layout, and the workout starts
        // later through event 113.
        if (WorkoutManager.getInstance().needsDownload()) {
            FirebaseUtils.sendEvent(mContext, "Course_Total_ServerPull")
            attachView(mBinding.stateLayout, PrepareComponent())
        } else {
            startWorkout()
        }
        mBinding.workoutPager.setOnLoopListener(LoopListener(this))
    }

    override fun initListeners() {
        // initView finishes without a player when no actions were passed.
        if (!::mMixMediaPlayer.isInitialized) return
        mBinding.backIv.clicks { showLeaveDialog() }
        // Fills the time views on prepare only while tipTv is still empty, which is before any
        // progress callback has written it.
        mMixMediaPlayer.addPreparedCallback {
            if (it !is IjkVideoPlayer) {
                return@addPreparedCallback
            }
            if (TextUtils.isEmpty(mBinding.tipTv.text)) {
                mBinding.updateTimeAndProgress(it.currentPosition, it.duration)
                mBinding.counterTv.text = timeFormat.format(elapsedMillis)
            }
        }
        // On an IjkVideoPlayer error, the file at the data source is deleted and the flow then
        // advances the same way as on completion; exceptions are only printed.
        mMixMediaPlayer.addErrorCallback { player, _, _ ->
            try {
                if (player is IjkVideoPlayer) {
                    player.dataSource?.let { dataSource ->
                        File(dataSource).delete()
                    }
                    if (mBinding.workoutPager.currentItem == actions.size - 1) {
                        finishWorkout(true)
                    } else {
                        playNext(smooth = true, relax = true, play = true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mMixMediaPlayer.addProgressCallback(object : PlayerFactory.ProgressCallback {
            // VIP status is read once, when this callback is created, and is not re-checked during
            // playback.
            private val vip = UserUtils.isVip()
            // Ensures that at most one interstitial is attempted per callback instance.
            private var triggered = false
            override fun onProgress(player: VideoPlayer, position: Long, duration: Long) {
                if (player !is IjkVideoPlayer) {
                    return
                }
                mBinding.updateTimeAndProgress(position, duration)
                if (vip || triggered || duration <= 0) return
                // Integer division truncates, so 7.9 seconds left counts as 7. With duration
                // 60,000 and position 53,500 this gives 6, which passes the check.
                val secondsLeft = (duration - position) / 1000
                if (secondsLeft >= 8) {
                    return
                }
                // Only the final action can trigger the ad, and it is shown only if one is already
                // loaded.
                if (mBinding.workoutPager.currentItem == actions.size - 1) {
                    triggered = true
                    if (InterstitialAds.instance.isReady()) {
                        InterstitialAds.instance.show(mContext.applicationContext)
                    }
                }
            }

        })
        mMixMediaPlayer.addStateCallback { it, state ->
            if (it !is IjkVideoPlayer) {
                return@addStateCallback
            }
            // Clearing before rescheduling keeps repeated PLAYING states from stacking ticks; any
            // other state stops counting, so a partial second is dropped.
            if (state == PlayerFactory.PlayerState.PLAYING) {
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(object : Runnable {

                    override fun run() {
                        elapsedMillis += 1000
                        handler.postDelayed(this, 1000)
                    }
                }, 1000)
            } else {
                handler.removeCallbacksAndMessages(null)
            }
        }
        mMixMediaPlayer.addCompletionCallback {
            if (it !is IjkVideoPlayer) {
                return@addCompletionCallback
            }
            // On the last pager item the workout ends with the stats screen; otherwise the next
            // action plays with relax, smooth and autoplay all enabled.
            if (mBinding.workoutPager.currentItem == actions.size - 1) {
                finishWorkout(true)
            } else {
                playNext(smooth = true, relax = true, play = true)
            }
        }
        mMixMediaPlayer.onStateChange = PlayerStateListener(this)
    }

    override fun onDestroy() {
        // Loader tasks are cancelled and the player released before the manager, and the tick is
        // stopped so it cannot fire after destruction.
        ActionLoader.getInstance().cancelTasks(null)
        if (::mMixMediaPlayer.isInitialized) mMixMediaPlayer.release()
        handler.removeCallbacksAndMessages(null)
        WorkoutManager.getInstance().release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.what) {
            111 -> {
                // Events whose arg is not a NextAction are ignored.
                val action = event.arg as? NextAction ?: return
                var smooth = action.smooth
                // When the event leaves autoplay unset, it defaults to the user's VIP status.
                var play = action.isPlayWhenPrepared ?: UserUtils.isVip()
                // While the leave dialog is showing, the next action is switched without animation
                // and without playing.
                if (leaveDialog != null && leaveDialog!!.isShowing()) {
                    smooth = false
                    play = false
                }
                playNext(smooth, action.relax, play)
            }
            110 -> {
                playPrevious()
            }
            113 -> {
                startWorkout()
            }
            112 -> {
                showLeaveDialog()
            }
        }
    }

    private fun finishWorkout(showStats: Boolean) {
        // Rounds elapsed seconds to the nearest minute: 89 s gives (89 + 30) / 60 = 1, while 90 s
        // gives 2.
        val workMinutes = ((elapsedMillis / 1000).toInt() + 30) / 60L
        if (showStats) {
            // The stats screen receives the same params object, with workTimes set to the rounded
            // minutes.
            RouterUtils.navigation("/course/workend") { bundle ->
                params?.let {
                    it.workTimes = workMinutes
                    bundle.putParcelable("workout_params", it)
                }
            }
        }
        // With completeMinutes at 2, a workout must count at least 90 seconds to post event 116.
        if (workMinutes >= completeMinutes) {
            params?.let {
                EventBus.getDefault()
                    .post(
                        EventMessage(
                            116, WorkoutCompleteModel(
                                it.cid, startTime, workMinutes, it.from
                            )
                        )
                    )
            }
        }
        finish()
    }

    private fun showLeaveDialog() {
        // The dialog is built once and reused, so its callbacks keep referring to this activity's
        // state.
        if (leaveDialog == null) {
            leaveDialog = LeaveWorkoutDialog().apply {
                onConfirm = onConfirm@{
                    // Looping is turned off before either early return below.
                    WorkoutManager.getInstance().setResourceLooping(false)
                    if (WorkoutManager.getInstance().released) {
                        return@onConfirm
                    }
                    // Media is not restarted while an attached relax component still has countdown
                    // seconds left.
                    if (relaxComponent != null && relaxComponent!!.isAttached &&
                        relaxComponent!!.countdownSeconds - relaxComponent!!.getElapsedSeconds() > 0
                    ) {
                        return@onConfirm
                    }
                    mMixMediaPlayer.play(toPlaylist(mediaId))
                }
                onCancel = {
                    if (!WorkoutManager.getInstance().needsDownload()) {
                        EventBus.getDefault()
                            .post(EventMessage(114))
                    }
                    finishWorkout(false)
                }
                onDismissListener = LeaveDismissListener(this@WorkoutActivity)
                onKeyListener = LeaveKeyListener(this@WorkoutActivity)
            }
        }
        leaveDialog?.show(supportFragmentManager)
    }

    private fun playNext(smooth: Boolean, relax: Boolean, play: Boolean) {
        val position = mBinding.workoutPager.currentItem + 1
        // Returns without changes when there is no next action, e.g. on the last item.
        val action = actions.getOrNull(position) ?: return
        videoComponent.unbindPlayer()
        mBinding.workoutPager.setEnableLoop(false)
        // The three branches are: a relax action when relax is allowed shows RelaxComponent; an
        // uncached action shows ActionLoadComponent with controls off; otherwise the state layout
        // is cleared and the action plays.
        if (action.relax && relax) {
            mBinding.backIv.visible(true)
            // The reference is kept so the leave dialog's confirm can check the remaining
            // countdown.
            relaxComponent = RelaxComponent().also { attachView(mBinding.stateLayout, it) }
            videoComponent.setControllerEnabled(false)
        } else if (!ActionLoader.getInstance().isCached(action, null)) {
            mBinding.backIv.visible(true)
            mBinding.mediaLayout.visible(false)
            attachView(mBinding.stateLayout, ActionLoadComponent(action, smooth))
            videoComponent.setControllerEnabled(false)
        } else {
            mBinding.stateLayout.removeAllViews()
            videoComponent.autoPlay = play
            videoComponent.showAction(position, smooth)
        }
    }

    private fun playPrevious() {
        val position = mBinding.workoutPager.currentItem - 1
        // At index 0 nothing is replayed, but pager looping is still disabled below.
        if (position >= 0) {
            videoComponent.unbindPlayer()
            videoComponent.autoPlay = true
            videoComponent.showAction(position, true)
        }
        mBinding.workoutPager.setEnableLoop(false)
    }

    private fun startWorkout() {
        // Sends an analytics event whose name is built from the source and the course ids; a null
        // or unlisted source sends nothing.
        params?.from?.let {
            when (it) {
                "FAST_WORKOUT" -> FirebaseUtils.sendEvent(
                    mContext, "FastWorkout_C${params!!.cid}_Play"
                )
                "FAVORITE" -> FirebaseUtils.sendEvent(mContext, "Favorite_C${params!!.cid}_Play")
                "DAILY_TASK" -> FirebaseUtils.sendEvent(mContext, "Task_C${params!!.cid}_Play")
                "PROGRAM" -> FirebaseUtils.sendEvent(
                    mContext, "Plan${params!!.pid}_D${params!!.pDay}_C${params!!.cid}_Play"
                )
                "WORK_LIBRARY" -> FirebaseUtils.sendEvent(
                    mContext, "Workout${params!!.style}_C${params!!.cid}_Play"
                )
            }
        }
        // The pager size and the progress bar's max both follow the filtered action count.
        mBinding.workoutPager.itemCount = actions.size
        mBinding.actionProgress.max = mBinding.workoutPager.itemCount
        mMixMediaPlayer.setDataSource(mediaId)
        mMixMediaPlayer.setAutoPlay(mediaId, true)
        mMixMediaPlayer.getVideoPlayer(mediaId)?.duck()
        // Only VIP users get the first action with autoPlay on.
        videoComponent.autoPlay = UserUtils.isVip()
        videoComponent.showAction(
            INITIAL_INDEX,
            true
        )
    }
}
