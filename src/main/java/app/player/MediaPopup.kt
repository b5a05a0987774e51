package app.player

import android.content.Context
import app.ui.base.BaseBindingPopup
import com.cylarix.loseweight.databinding.PopupMediaControllerBinding
import com.cylarix.loseweight.widget.MediaController
import media.player.PlayerFactory

/**
 * The controls shown over the workout video: previous, pause, next, background music and speed.
 */
class MediaPopup(val controller: MediaController, context: Context) :
    BaseBindingPopup<PopupMediaControllerBinding>(context) {
    @JvmField
    var mediaPlayer: PlayerFactory? = null
}
