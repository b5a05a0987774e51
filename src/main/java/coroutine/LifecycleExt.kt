package coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs block while the owner is at least started, again each time it starts. */
fun LifecycleOwner.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }

fun LifecycleOwner.launchAsync(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch(Dispatchers.IO, block = block)
