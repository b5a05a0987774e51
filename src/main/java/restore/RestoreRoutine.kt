package restore

import com.cylarix.loseweight.core.dialog.LoadingDialog
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.sub.RestoreFragment
import com.cylarix.loseweight.ui.sub.viewmodel.BillingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the restore state: loading shows the loading dialog; a restored VIP runs the callback
 * and removes the fragment; anything else shows the restore failure dialog.
 */
class RestoreRoutine(private val fragment: RestoreFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.billingViewModelLazy.value as BillingViewModel).restoreState.collect { state ->
            when {
                state is Result.Loading -> {
                    val dialog = fragment.loadingDialog ?: LoadingDialog()
                    fragment.loadingDialog = dialog
                    dialog.showDialog(fragment.childFragmentManager)
                }
                state is Result.Success && state.data == true -> {
                    fragment.callback?.invoke()
                    fragment.removeFragment()
                }
                state != null -> {
                    fragment.loadingDialog?.dismiss()
                    fragment.showRestoreFailure()
                }
            }
        }
    }
}
