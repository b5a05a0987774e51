package app.player

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.workout2.WorkoutManager
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.event.NextAction
import media.player.PlayerView
import media.player.VideoPlayer
import org.greenrobot.eventbus.EventBus

private fun MediaPopup.player(path: String?): VideoPlayer? = (mediaPlayer as? PlayerView)?.getVideoPlayer(path)

private fun MediaPopup.toggleSpeedLayout() {
    val layout = binding.speedLayout
    layout.visibility = if (layout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    controller.cancelHide()
}

/** Goes on to the next action (event 111). */
class NextClickListener(private val view: View, private val popup: MediaPopup) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss()
        EventBus.getDefault().post(EventMessage(111, NextAction()))
    }
}

/** Goes back to the previous action (event 110). */
class PreviousClickListener(private val view: View, private val popup: MediaPopup) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss()
        EventBus.getDefault().post(EventMessage(110))
    }
}

/** Pauses the action's video, or resumes it and lets the controls hide again. */
class PauseClickListener(private val view: View, private val popup: MediaPopup) : View.OnClickListener {
    override fun onClick(v: View) {
        val player = popup.player(WorkoutManager.getInstance().getCurrentVideoPath()) ?: return
        if (player.isPlaying) {
            player.pause()
            popup.controller.cancelHide()
        } else {
            player.start()
            popup.controller.autoHide()
        }
    }
}

/** Mutes or unmutes the background music; the icon is selected while it is muted. */
class BgmClickListener(private val view: View, private val popup: MediaPopup) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isSelected = !view.isSelected
        popup.player(WorkoutManager.getInstance().getResourceUri())?.setMuted(view.isSelected)
        popup.controller.autoHide()
    }
}

/** Shows or hides the speed choices. */
class SettingClickListener(private val view: View, private val popup: MediaPopup) : View.OnClickListener {
    override fun onClick(v: View) = popup.toggleSpeedLayout()
}

/** Shows or hides the speed choices. */
class SpeedClickListener(private val view: View, private val popup: MediaPopup) : View.OnClickListener {
    override fun onClick(v: View) = popup.toggleSpeedLayout()
}

/** Picks the speed at index. */
class SpeedItemClickListener(private val view: TextView, private val selector: SpeedSelector, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View) = selector.select(index)
}

/** A tap beside the controls closes them. */
class RootClickListener(private val view: View, private val popup: MediaPopup) : View.OnClickListener {
    override fun onClick(v: View) = popup.dismiss()
}

/** The speed choices start closed the next time the controls show. */
class DismissListener(private val popup: MediaPopup) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        popup.binding.speedLayout.visibility = View.GONE
    }
}
