/*
 * Runs the block inline in the calling coroutine, adding no scope.
 */
package app.coroutine2

suspend fun globalLaunch(
    block: suspend () -> Unit
) {
    block.invoke()
}
