/*
 * Runs a chain sync for a ChatStore, with the closed flag serving as a lock that is released in
 * finally, so a call that overlaps a running sync returns at once. When there is no profile, the
 * cached chain.last document is posted first. sendWithFallback then fetches the chain. On success
 * the code updates the sync timestamps, reports vouches, stores the new document and starts the
 * follow-up publishing and session restarts.
 */
package app.sync

import im.amika.core.Crypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

// Pulls the chain and applies it, retrying up to six times.
internal suspend inline fun syncLoop(service: ChatStore) {
    // Without a book there is nothing to sync, and the lock is never taken.
    if (service.book == null) { return }
    if (!service.closed.compareAndSet(false, true)) { return }
    try {
        if (service.profile == null) {
            val last = service.storage.read("chain.last")?.let { String(it, Charsets.UTF_8) }
            if (last != null) { val o = runCatching { JSONObject(last) }.getOrNull(); if (o != null) { service.mainHandler.post(AppTask(service, o, 1)) } }
        }
        var args = 0
        while (args < 6) {
            try {
                val r = service.sendWithFallback(ServerCallAdapter(1)) as Pair<*, *>
                val s = r.first as String; val bak = r.second as String
                service.chainSync.syncedAt = System.currentTimeMillis()
                service.chainSync.touchedAt = System.currentTimeMillis()
                service.mainHandler.post(DeferredAction3(service, bak, 3))
                val doc = JSONObject(s)
                // Vouches from the stored document are reported before setChainLast below
                // overwrites it.
                val last = service.storage.read("chain.last")?.let { String(it, Charsets.UTF_8) }
                if (last != null) { val o = runCatching { JSONObject(last) }.getOrNull(); if (o != null) { service.chainSync.reportVouches(o) } }
                service.chainSync.reportVouches(doc)
                service.storage.setChainLast(s)
                service.mainHandler.post(AppTask(service, doc, 2))
                ChatStore.authorizeThisDevice(service, doc)
                // paused becomes true only after publishIdentityBinding returns, so the binding is
                // published once per successful attempt.
                if (!service.paused) {
                    val ik = service.identityKey; val book = service.book
                    if (ik != null && book != null) {
                        try { service.server.publishIdentityBinding(Crypto.binding(ik), book.token); service.paused = true } catch (_: Throwable) { /* best-effort; the next sync retries */ }
                    }
                }
                if (!doc.optBoolean("nameless")) { ChatStore.publishLineageCommit(service) }
                service.scope.launch(Dispatchers.Default) { FlushStoreTask(service) }
                ChatStore.syncEpoch(service, doc.optLong("epoch"))
                service.publishHomes()
                service.restartSessions()
                return
            } catch (error: Throwable) {
                // A not-found error clears the stored chain and ends the sync without retrying.
                if (ChatStore.isNotFound(service, error)) { service.storage.setChainLast(null); service.mainHandler.post(ActionRunner(service, 26)); return }
                var retry = if (service.isMissingId()) true else { val lst = service.listeners; if (lst != null && lst.isEmpty()) false else lst!!.any { it.isPermanent() } }
                // Since args runs from 0 to 5, at most six attempts are made, one second apart.
                // The sixth failure, or any failure that should not be retried, posts the error
                // and stops.
                if (args != 5 && retry) { delay(1000L); args++ } else { service.mainHandler.post(ListUpdateTask(service, 5, error)); return }
            }
        }
    } finally { service.closed.set(false) }
}
