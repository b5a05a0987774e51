package app.suspend

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Suspends the caller and resumes it with [exception] from the default dispatcher,
 * so the exception is thrown only after the coroutine has suspended.
 */
suspend fun suspendAndThrow(exception: Exception): Nothing {
    // The caller suspends because the block returns COROUTINE_SUSPENDED; the runnable resumes it
    // later.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() resumes on the continuation's own dispatcher.
            continuation.intercepted().resumeWithException(exception)
        })
        COROUTINE_SUSPENDED
    }
}
