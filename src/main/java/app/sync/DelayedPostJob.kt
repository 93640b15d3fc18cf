package app.sync

import kotlinx.coroutines.delay

/** Waits 7 s, then posts the follow-up task to the main thread. */
class DelayedPostJob(private val mode: Int, private val host: ChatSync) {
    suspend fun run() {
        // delay only suspends, so cancelling the coroutine during the 7 s skips the post.
        delay(7000)
        host.mainHandler.post(CacheEvictor(host, mode, 1))
    }
}
