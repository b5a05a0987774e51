package app.coroutine2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] each time the activity's lifecycle is at least [state].
 */
suspend fun FragmentActivity.launch(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    // Suspends until the activity is destroyed. Block is cancelled when the lifecycle drops below
    // state and restarted on reaching it again.
    lifecycle.repeatOnLifecycle(
        state,
        block
    )
}

/** Starts [block] in the activity's lifecycleScope, running while the activity is at least started. */
fun FragmentActivity.launchInLifecycle(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch { this@launchInLifecycle.launch(Lifecycle.State.STARTED, block) }
