/*
 * Clears the typing state for id after a three-second delay.
 */
package app.sync

import kotlinx.coroutines.delay

class DelayedRefreshJob(
    private val id: Int,
    private val app: ChatSync,
) {
    suspend fun run() {
        delay(3000)
        app.clearTyping(id)
    }
}
