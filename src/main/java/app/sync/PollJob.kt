/*
 * Suspends until the host's poll finishes and adds nothing around it.
 */
package app.sync

class PollJob(private val host: ChatSync) {
    suspend fun run() { host.pollSuspend() }
}
