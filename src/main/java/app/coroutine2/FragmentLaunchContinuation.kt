package app.coroutine2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] each time the fragment's lifecycle is at least [state].
 */
suspend fun Fragment.launch(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    // Uses the fragment's own lifecycle, not its view lifecycle. Suspends until the fragment is
    // destroyed.
    lifecycle.repeatOnLifecycle(
        state,
        block
    )
}
