/*
 * Waits four seconds and then runs the action, unless target is null.
 */
package app.ui

import kotlinx.coroutines.delay

private class DelayedAction(private val target: Any?, private val action: () -> Unit) {
    suspend fun run() {
        if (target == null) return
        delay(4000)
        action()
    }
}
