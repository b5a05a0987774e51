package workout

import com.cylarix.loseweight.ui.workout.WorkoutActivity
import media.player.IjkVideoPlayer
import media.player.PlayerFactory
import media.player.VideoPlayer

/**
 * Keeps the video controls in step with the action's video: they stay up while it is paused and
 * hide on their own once it plays.
 */
class PlayerStateListener(private val activity: WorkoutActivity) : PlayerFactory.StateCallback {
    override fun onStateChanged(vp: VideoPlayer, state: PlayerFactory.PlayerState) {
        if (vp !is IjkVideoPlayer || !activity.videoComponent.isAttached) return
        val controller = activity.videoComponent.binding.mediaController
        if (state == PlayerFactory.PlayerState.PLAYING) controller.autoHide() else controller.cancelHide()
    }
}
