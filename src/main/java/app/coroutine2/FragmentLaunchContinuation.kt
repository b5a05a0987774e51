package app.coroutine2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

/** Starts [block] in the fragment's lifecycleScope, running while the fragment is at least started. */
fun Fragment.launchInLifecycle(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch { this@launchInLifecycle.launch(Lifecycle.State.STARTED, block) }
