package app.workout

import android.view.animation.Animation
import com.cylarix.loseweight.ui.workout.RelaxComponent

/** When the rest page's exit animation ends, the page closes and the next action follows. */
class ExitAnimationListener(private val component: RelaxComponent) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        component.dismiss(true, null)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
