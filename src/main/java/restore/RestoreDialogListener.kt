package restore

import com.cylarix.loseweight.ui.sub.RestoreFragment
import dialog.ConfirmDialog

/**
 * The restore failure dialog's Continue button: closes the dialog and removes the fragment.
 */
class RestoreDialogListener(private val fragment: RestoreFragment) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        fragment.removeFragment()
    }
}
