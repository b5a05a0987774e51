package app.player

import android.view.View
import app.workout2.WorkoutManager

/**
 * Applies the chosen playback speed to the workout and marks it in the popup.
 */
class SpeedSelector(private val popup: MediaPopup, private val speeds: Array<Float>, private val names: Array<String>) {
    fun select(index: Int) {
        val speed = speeds[index]
        WorkoutManager.getInstance().setSpeed(speed)
        val layout = popup.binding.speedLayout
        for (i in 0 until layout.childCount) {
            layout.getChildAt(i).isSelected = i == index
        }
        popup.binding.speedTv.text = "${speed}x"
        layout.visibility = View.GONE
        popup.controller.autoHide()
    }
}
