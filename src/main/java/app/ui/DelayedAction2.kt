/*
 * Waits 260 ms, then runs the action once; cancelling during the wait skips it.
 */
package app.ui

import kotlinx.coroutines.delay

class DelayedAction2(
    private val action: () -> Unit
) {
    suspend operator fun invoke() {
        delay(260L)
        action()
    }
}
