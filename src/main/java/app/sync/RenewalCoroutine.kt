/*
 * Under the restore lock, re-sends pending messages for one accepted, non-waiting contact. It then
 * records that contact's talk state in counters, so an identical state object skips the work on
 * the next call.
 */
package app.sync

import im.amika.core.Renewal
import kotlinx.coroutines.sync.withLock

/** renewal */
suspend fun renewalCoroutine(viewModel: ChatSync, uin: Int, forceReseal: Boolean) {
    viewModel.restore.withLock {
        val book = viewModel.book ?: return@withLock
        val talk = book.talk(uin) ?: return@withLock
        if (talk.waiting || !talk.accepted) return@withLock
        val key = talk.state
        // The comparison uses ===, so only the very same state object counts as unchanged.
        if (key != null && key === viewModel.counters[uin]) return@withLock
        viewModel.fileCache.withLock {
            try {
                val outbox = viewModel.planned
                val planned = outbox.listPlanned()
                if (Renewal.mark(planned, uin) != 0) {
                    outbox.bumpRevision()
                    // retry this contact's resealed entries, stopping at the first one that is not retried
                    for (item in planned) {
                        if (item.uin == uin && item.reseal && !outbox.retryPlanned(item.id)) break
                    }
                }
            } catch (t: Throwable) {
                // A failure in the outbox pass is reported, but resendPending still runs
                // afterwards.
                viewModel.onFailure(t, false)
            }
            viewModel.resendPending(talk, forceReseal)
        }
        viewModel.counters[uin] = talk.state
    }
    // This runs after the lock is released, even when an early return skipped the renewal.
    viewModel.drainPending()
}
