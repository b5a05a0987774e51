package app.coroutine2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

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
