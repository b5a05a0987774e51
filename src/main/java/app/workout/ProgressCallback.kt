package app.workout

import com.cylarix.loseweight.ui.workout.VideoComponent
import app.workout2.WorkoutManager
import ext.visible

/**
 * One tick of the notice countdown before an action: the ring and label count down from 10 s.
 * At the end the notice gives way to "Go" and the video starts when the component auto-plays.
 */
class ProgressCallback(private val component: VideoComponent, private val total: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val binding = component.binding
        val left = (total - value) / 1000f
        binding.anProgress.progress = left
        binding.anProgressTv.text = Math.ceil(left.toDouble()).toInt().toString()
        if (value >= total) {
            binding.noticeLayout.visible(false)
            binding.nameLayout.visible(false)
            binding.goTv.visible(true)
            val path = WorkoutManager.getInstance().getCurrentVideoPath()
            if (component.autoPlay && path != null) component.player?.play(listOf(path))
        }
    }
}
