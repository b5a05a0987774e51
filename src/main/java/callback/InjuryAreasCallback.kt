package callback

import android.content.DialogInterface
import com.cylarix.loseweight.ui.guide.fragment.GuideAnimFragment

/** The analysis goes on once the injury dialog is closed. */
class InjuryAreasCallback(private val fragment: GuideAnimFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.animator?.resume()
    }
}
