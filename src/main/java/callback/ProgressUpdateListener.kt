package callback

import com.cylarix.loseweight.ui.guide.fragment.GuideAnimFragment

/** Hands each animated value to the analysis page. */
class ProgressUpdateListener(private val fragment: GuideAnimFragment) : (Int) -> Unit {
    override fun invoke(value: Int) = fragment.updateProgress(value)
}
