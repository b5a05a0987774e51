/*
 * Moves two video views together so the second stays a fixed distance behind the first.
 */
package app.workout

import android.animation.ValueAnimator
import com.cylarix.loseweight.ui.workout.VideoComponent

/**
 * 动画更新时平移视频容器中的前两个子视图
 *
 */
class VideoTranslationListener(private val component: VideoComponent, private val distance: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values. Example: value 300 with distance 1080 puts child 0
        // at 300 and child 1 at -780. Missing children are skipped.
        val value = animation.animatedValue as Int
        component.binding.videoContainer.getChildAt(0)?.translationX = value.toFloat()
        component.binding.videoContainer.getChildAt(1)?.translationX =
            value.toFloat() - distance
    }
}
