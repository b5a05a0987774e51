package app.workout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.cylarix.loseweight.ui.workout.VideoComponent

/**
 * Ends the slide between two actions: drops the old video view, puts the new one back in place,
 * loads the path of the previous index and tells the page listener.
 */
class PageSwitchListener(
    private val component: VideoComponent,
    private val oldIndex: Int,
    private val index: Int,
    private val nextPath: String
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val container = component.binding.videoContainer
        if (container.childCount >= 2) container.removeViewAt(0)
        container.getChildAt(0)?.translationX = 0f
        if (oldIndex != index) {
            component.player?.load(arrayOf(nextPath))
            component.pageListener?.onPageSelected(index)
        }
    }
}
