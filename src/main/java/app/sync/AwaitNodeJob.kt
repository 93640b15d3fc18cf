/*
 * Waits up to 8 seconds, polling every 100 ms, for the secure phase to become RetryPolicy. It then
 * clears waitOpen and resumeTabId, and runs syncAll only when no call is active and the open tab
 * is still the captured target.
 */
package app.sync

import J0.i0_2
import kotlinx.coroutines.delay

class AwaitNodeJob(
    private val waitOpen: i0_2<Boolean>,
    private val resumeWho: i0_2<Int?>,
    private val app: ChatSync,
) {
    suspend fun run() {
        if (!waitOpen.value) return
        resumeWho.value?.let { app.resumeTabId = it }
        if (app.currentScreen() !is Unlock) return
        val target = app.resumeTabId
        var waitedMs = 0
        // ждём безопасную фазу до 8 секунд, пока вкладка для возврата ещё задана
        while (app.zrtp.securePhase !is RetryPolicy && waitedMs < 8000) {
            // If something else clears resumeTabId, the job ends early and waitOpen stays set.
            if (app.resumeTabId == null) return
            delay(100)
            waitedMs += 100
        }
        waitOpen.value = false
        app.resumeTabId = null
        val zrtp = app.zrtp
        if (zrtp.securePhase is RetryPolicy && !zrtp.isInCall && target != null &&
            zrtp.openTab == target
        ) {
            app.syncAll()
        }
    }
}
