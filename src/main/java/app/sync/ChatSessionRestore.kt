/*
 * Restores the signed-in chat session. It loads the stored key, reads or derives the seed, and
 * opens the book. It then brings up the connection state, live sync and refresh tasks. It ends
 * signed out when there is no key, or when the book cannot be opened and either the user has left
 * or sign-in fails.
 */
package app.sync

import im.amika.core.Crypto
import im.amika.core.Saved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public final class ChatSessionRestore(
    private val model: ChatSync,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val key = model.storage.loadWords()
        if (key == null) {
            model.setConnState(SignedOutState)
            // Even when signed out, one cycle still runs on the IO dispatcher with a null
            // argument.
            model.scope.launch(Dispatchers.IO) { model.runCycle(null) }
            return
        }
        // A saved seed is used first; otherwise one is derived from the key and saved for later
        // restores.
        val seed = model.storage.readBytes("seed") ?: Crypto.seed(key).also { model.storage.saveSeed(key, it) }
        model.identityKey = seed
        // When a book is already loaded and the worker is the empty overlay, only the self talk is
        // ensured.
        if (model.book != null && model.worker == EmptyOverlayState.instance) {
            model.ensureSelfTalk(model.book!!)
            return
        }
        val loaded = model.storage.openBook(seed)
        if (loaded == null) {
            if (model.storage.prefs.getBoolean("left", false)) {
                model.setConnState(SignedOutState)
                return
            }
            if (!signInJob(model, key, false, false)) {
                model.setConnState(SignedOutState)
                return
            }
            // After a successful sign-in, ready is set only when the worker is in the empty
            // overlay state.
            if (model.worker is EmptyOverlayState) {
                model.readyState.value = true
            }
            return
        }
        model.ensureSelfTalk(loaded)
        model.book = loaded
        model.applySoundSettings()
        model.setLastBytes(loaded.me.portrait)
        model.deviceKey = model.storage.readBytes("device")
        model.handler.post(ListUpdateTask(model, 0, model.loadInvites()))
        model.meter.start()
        loaded.talks?.let { talks ->
            for (talk in talks.toList()) {
                model.saveTalk(talk)
            }
        }
        model.setConnState(EmptyOverlayState.instance)
        model.restore()
        model.scope.launch { model.resumeSession() }
        model.syncBlocked(model.server, null)
        model.pushLastSeen(null, null)
        model.clearMutes(model.server, null, null)
        val permanent = model.listeners.filter { it.isPermanent() }
        for (account in permanent) {
            model.clearMutes(account.server, account.token, account.key)
        }
        val live = loaded.talks.filter { it.accepted && Saved.INSTANCE.reachesNetwork(it.uin) }.map { it.uin }
        if (live.isNotEmpty()) {
            model.scope.launch(Dispatchers.IO) {
                // A failed access key fetch is swallowed, so the sync still runs.
                runCatching { model.getAccessKey() }
                model.sync(live, false)
            }
        }
        model.handler.post(RefreshTask(model, 6))
        model.handler.post(RefreshTask(model, 7))
        model.handler.post(RefreshTask(model, 8))
    }
}
