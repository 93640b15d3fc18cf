/*
 * Runs the action every 5 seconds for as long as the loop condition holds.
 */
package app.ui

import kotlinx.coroutines.delay

class PollingLoop(
    private val stopped: Boolean,
    private val active: Boolean,
    private val ready: Boolean,
    private val action: () -> Unit
) {
    suspend operator fun invoke() {
        // The three flags are fixed at construction, so the loop either never runs or repeats
        // until the coroutine is cancelled.
        while (!stopped && active && ready) {
            action()

            // The action runs on entry, before the first wait.
            delay(5000L)
        }
    }
}
