package controller

import app.player.MediaPopup
import media.player.IjkVideoPlayer
import media.player.PlayerFactory
import media.player.VideoPlayer

/**
 * Keeps the popup's pause icon in step with the action's video: selected while it plays.
 */
class PlayerListener(private val popup: MediaPopup) : PlayerFactory.StateCallback {
    override fun onStateChanged(player: VideoPlayer, state: PlayerFactory.PlayerState) {
        if (player is IjkVideoPlayer) {
            popup.binding.pauseIv.isSelected = state == PlayerFactory.PlayerState.PLAYING
        }
    }
}
