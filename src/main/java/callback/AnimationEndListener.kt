package callback

import com.cylarix.loseweight.ui.guide.fragment.GuideAnimFragment

/** At the end of the analysis the host shows Continue. */
class AnimationEndListener(private val fragment: GuideAnimFragment) : () -> Unit {
    override fun invoke() {
        fragment.showProgress = true
        fragment.postGuideState()
    }
}
