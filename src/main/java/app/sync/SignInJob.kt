/*
 * Signs in from a seed phrase: it derives an identity, registers with the server, reconciles the
 * result with any locally stored account book, publishes keys, restores backup state and starts
 * syncing. The paused2 flag admits one sign-in at a time, and ActionRunner codes posted to the
 * main handler mark its stages. The force and forceFresh flags decide whether mismatching or
 * unreadable local data is wiped or the attempt stops with a message. It returns true only when
 * the whole sequence completes.
 */
package app.sync

import im.amika.core.Crypto
import im.amika.core.Server
import im.amika.core.Store
import kotlinx.coroutines.launch

internal suspend fun signInJob(session: ChatStore,
                               seed: List<String>,
                               force: Boolean,
                               forceFresh: Boolean): Boolean {
    val server = session.server
    val paused = session.paused2
    val store = session.storage
    // compareAndSet lets only one caller in. A concurrent call returns false here, before the try,
    // so it leaves the flag it did not set alone.
    if (!paused.compareAndSet(false, true)) return false
    session.mainHandler.post(ActionRunner(session, 27))
    try {
        val identity = Crypto.seed(seed)
        val entry = server.signIn(identity, session.trust.genesis)
        val previous = store.getDecrypted("uin")?.let { String(it, Charsets.UTF_8).toIntOrNull() }
        // A stored uin that differs from the server's means the phrase belongs to another account,
        // e.g. stored 100 against returned 200.
        if (previous != null && previous != entry.uin) {
            val book = store.bookFile
            if (book.exists()) {
                // Without force, the other account's book is kept and the attempt stops. With
                // force, storage, node settings, the promoted server and the cache are all
                // cleared.
                if (!force) {
                    session.mainHandler.post(ActionRunner(session, 29))
                    session.showMessage(session.getText(R.string.msg_wrong_phrase))
                    return false
                }
                store.wipe()
                store.clearNodeSettings()
                Server.setPromoted(null)
                session.clearCache()
            }
        }
        session.mainHandler.post(ActionRunner(session, 0))
        val restored = store.loadBook(identity)
        // A null result while the file exists means the book could not be loaded with this
        // identity. forceFresh then chooses between stopping and wiping.
        if (restored == null && store.bookFile.exists()) {
            if (!forceFresh) {
                session.mainHandler.post(ActionRunner(session, 1))
                session.showMessage(session.getText(R.string.msg_backup_missing))
                return false
            }
            store.wipe()
            store.clearNodeSettings()
            Server.setPromoted(null)
            session.clearCache()
        }
        session.mainHandler.post(ActionRunner(session, 2))
        // A restored book is reused only when its uin matches the server's. Otherwise fresh keys
        // are published and a new book is built.
        val loaded = if (restored != null && restored.uin == entry.uin) restored else null
        val book = if (loaded != null) {
            val renewed = loaded.renewed(entry.token)
            // A failure to republish keys is swallowed, so the renewed book is still used.
            try {
                @Suppress("UNCHECKED_CAST")
                server.publishKeysReusing(identity, entry.token, renewed.signedPrekeyPrivate, BranchFunction(session, renewed, identity, 3) as (Map<Int, ByteArray>) -> Unit)
            } catch (error: Throwable) {
                error.message
            }
            renewed
        } else {
            val fresh = server.publishKeys(identity, entry.token)
            Store.Book(
                uin = entry.uin,
                token = entry.token,
                signedPrekeyPrivate = fresh.signedPrekeyPrivate,
                oneTime = fresh.oneTimePrivate,
            )
        }
        store.savePhrase(seed, identity)
        session.identityKey = identity
        // The uin is stored so that a later sign-in can detect an account switch in the check
        // above.
        store.encryptAndPut("uin", false, entry.uin.toString().toByteArray(Charsets.UTF_8))
        session.restoreBackup(book, identity)
        // Blocks and mutes are fetched best-effort, and a failed call leaves the book unchanged.
        // Blocks are merged without duplicates. Mutes are taken only when the book has none.
        runCatching { server.blocks(entry.token) }.getOrNull()?.forEach { contact ->
            if (!book.blocked.contains(contact)) book.blocked.add(contact)
        }
        if (book.mutes.isEmpty()) {
            runCatching { server.mutes(entry.token) }.getOrNull()?.let { ids ->
                book.mutes.addAll(ids)
            }
        }
        session.ensureSelfTalk(book)
        session.book = book
        session.requestFromServers(server, entry.token)
        session.persist()
        val invites = session.loadInvites()
        session.mainHandler.post(ListUpdateTask(session, 0, invites))
        session.chainSync.refresh()
        session.setConnState(EmptyOverlayState.instance)
        session.start()
        session.mainHandler.post(ActionRunner(session, 3))
        // The sync loop is launched in the session scope and keeps running after this function
        // returns.
        session.scope.launch { syncLoop(session) }
        return true
    } catch (error: Throwable) {
        // A server 404 gets the unknown-phrase message. Any other error is worded by
        // describeError.
        session.showMessage(
            if (error is Server.Trouble && error.code == 404) session.getText(R.string.msg_unknown_phrase)
            else session.describeError(error)
        )
        return false
    } finally {
        // This runs on every exit from the try, including the early returns, so the flag is
        // released and ActionRunner 28 is posted.
        paused.set(false)
        session.mainHandler.post(ActionRunner(session, 28))
    }
}
