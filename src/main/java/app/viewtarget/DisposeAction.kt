/*
 * Lets callers invoke the wrapped manager's a with null as a suspend call.
 */
package app.viewtarget

import coil.request.ViewTargetRequestManager

class DisposeAction(private val manager: ViewTargetRequestManager) {

    suspend operator fun invoke() {
        manager.a(null)
    }
}
