/*
 * Hosts the exercise video for the current workout action and drives a progress animator that runs
 * only while an IjkVideoPlayer reports PLAYING. showAction writes the new index into the
 * WorkoutManager singleton and points the player at the action's local video file. It resets the
 * labels, then either slides between pages with an 800 ms ValueAnimator or swaps directly and
 * notifies pageListener. unbindPlayer, onPause and onDestroy retarget or clear the player's
 * sources, and onStart reopens the controller popup after a pause.
 */
package com.cylarix.loseweight.ui.workout

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import app.download.ActionLoader
import ext.visible
import app.workout.PageChangeCallback
import app.workout.PageSwitchListener
import app.workout.ProgressCallback
import app.workout.VideoTranslationListener
import app.workout2.WorkoutManager
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseComponent
import com.cylarix.loseweight.databinding.FragmentVideoBinding
import com.cylarix.loseweight.utils.JobValueAnimator
import media.player.IjkVideoPlayer
import media.player.PlayerFactory
import media.player.PlayerView
import media.player.VideoPlayer

class VideoComponent : BaseComponent<FragmentVideoBinding>() {

    /**
     * Read once at construction; later used as a key when preparing and selecting player sources.
     */
    val mediaKey: String
    val resourceUri: String
    /**
     * While null, showAction still updates the index but stops before loading anything.
     */
    var player: PlayerView? = null
    /**
     * Set by onPause and read by onStart to tell a resume from the first start.
     */
    var paused = false
    var autoPlay = true
    var pageListener: PageChangeCallback? = null
    var progressAnimator: JobValueAnimator? = null
    /**
     * Cancelled on each showAction and ended on destroy.
     */
    var animatorSet: AnimatorSet? = null

    init {
        val wm = WorkoutManager.getInstance()
        mediaKey = wm.getResourceUri()
        val ctx = wm.context ?: AppUtils.getApplicationContext()
        resourceUri = "android.resource://${ctx?.packageName}/2131755011"
    }

    override fun getLayoutId(): Int = R.layout.fragment_video

    override fun onShow() {
        binding.mediaController.setMediaPlayer(player)
        binding.anProgressTv.text = "10"
        binding.anProgress.progress = 10f
    }

    fun showAction(index: Int, animate: Boolean) {
        val wm = WorkoutManager.getInstance()
        val oldIndex = wm.index
        // The index changes before the early returns below, so it moves even without a player or
        // action.
        wm.index = index
        wm.setResourceLooping(false)
        // Cancel previous page animation
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()

        val pv = player ?: return
        val it = wm.getCurrentAction() ?: return

        pv.setDataSources(arrayOf(ActionLoader.getInstance().findLocalFile(it.video)))
        wm.setSpeed(null)
        // The player view is detached from any previous parent before being added to fill the
        // container (-1 is MATCH_PARENT), since a View may have only one parent.
        pv.getVideoPlayer(ActionLoader.getInstance().findLocalFile(it.video))?.view?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            binding.videoContainer.addView(view, ViewGroup.LayoutParams(-1, -1))
        }

        progressAnimator?.cancel()
        // Replaces the previous progress animator; it starts paused if the player isn't ready, and
        // playerStateListener resumes it on PLAYING.
        val animator =
            JobValueAnimator().ofInt(0, 10000, 100, ProgressCallback(this, 10000), scope = lifecycleScope)
        if (!pv.isReady(wm.getCurrentVideoPath())) {
            animator.pause()
        }
        progressAnimator = animator
        pageListener?.reset()

        pv.addStateCallback(playerStateListener)
        binding.noticeLayout.visible(true)
        binding.nameLayout.visible(true)
        binding.goTv.visible(false)
        binding.anProgressTv.text = "10"
        binding.anProgress.progress = 10f
        wm.getCurrentAction()?.let { ait ->
            binding.actionNameTv.text = ait.name
            when {
                // Action ids starting with "C" get the cool-down label and those starting with "W"
                // the warm-up label.
                ait.actionId?.startsWith("C") == true -> binding.nextTv.setText(R.string.cool_down)
                ait.actionId?.startsWith("W") == true -> binding.nextTv.setText(R.string.warm_up)
                else -> binding.nextTv.setText(R.string.next_up)
            }
        }

        // Path of the page being left (oldIndex), or "" if there is none.
        val nextPath = wm.getVideoPath(oldIndex) ?: ""
        val childCount = binding.videoContainer.childCount
        // Slides only when the container holds at least two views and animate is set; the offset
        // is negative when moving forward, e.g. width 1080 going from 2 to 3 animates 0 to -1080.
        if (childCount >= 2 && animate) {
            var offset = binding.videoContainer.width
            if (oldIndex <= index) offset = -offset
            val animator = ValueAnimator.ofInt(0, offset).apply {
                addUpdateListener(VideoTranslationListener(this@VideoComponent, offset))
                addListener(PageSwitchListener(this@VideoComponent, oldIndex, index, nextPath))
                interpolator = AccelerateDecelerateInterpolator()
                duration = 800
            }
            animator.start()
        } else {
            // Without a slide, the oldest child is dropped, and nextPath is loaded and
            // pageListener notified only if the index really changed.
            if (childCount >= 2) {
                binding.videoContainer.removeViewAt(0)
            }
            if (oldIndex != index) {
                pv.load(arrayOf(nextPath))
                pageListener?.onPageSelected(index)
            }
        }
        binding.mediaController.setCurrentItem(index)
    }

    fun unbindPlayer() {
        progressAnimator?.cancel()
        player?.let { pv ->
            val wm = WorkoutManager.getInstance()
            // With a current path, that path is prepared and selected along with mediaKey;
            // otherwise only mediaKey is selected.
            wm.getCurrentVideoPath()?.let { videoPath ->
                pv.prepareSources(arrayOf(videoPath), null)
                pv.selectSources(emptyArray(), listOf(mediaKey, videoPath))
            } ?: pv.selectSources(emptyArray(), listOf(mediaKey))
            // Detaching the listener stops player states from pausing or resuming the cancelled
            // progress animator.
            pv.stateListeners.remove(playerStateListener)
            pv.setResourcePath(resourceUri)
        }
    }

    val playerStateListener = object : PlayerFactory.StateCallback {
        override fun onStateChanged(vp: VideoPlayer, state: PlayerFactory.PlayerState) {
            // Only IjkVideoPlayer states matter; any state other than PLAYING pauses the progress.
            if (vp is IjkVideoPlayer) {
                if (state == PlayerFactory.PlayerState.PLAYING) {
                    progressAnimator?.resume()
                } else {
                    progressAnimator?.pause()
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        animatorSet?.end()
        // Loading an empty array leaves the player with no sources.
        player?.load(emptyArray())
    }

    override fun onPause(owner: LifecycleOwner) {
        paused = true
        WorkoutManager.getInstance().setPlaying()
        // Sources are prepared empty under mediaKey while paused.
        player?.prepareSources(emptyArray(), listOf(mediaKey))
    }

    override fun onStart(owner: LifecycleOwner) {
        if (paused) {
            val controller = binding.mediaController
            // After a pause, the controller popup is shown again at 0,0, but only if the
            // controller is enabled.
            if (controller.enableController) {
                controller.popup.showAtLocation(controller, Gravity.NO_GRAVITY, 0, 0)
            }
        }
        paused = false
    }

    fun updateController(value: Int) {
        binding.mediaController.update(value)
    }

    fun setControllerEnabled(enabled: Boolean) {
        binding.mediaController.setEnableController(enabled)
    }
}
