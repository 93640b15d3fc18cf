package app.sync

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.ShortcutManagerCompat
import im.amika.Bells
import im.amika.core.ChainProof
import im.amika.core.ChatPins
import im.amika.core.Live
import im.amika.core.PresenceBook
import im.amika.core.Saved
import im.amika.core.Server
import im.amika.core.Store
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray

class ChatStore(
    val context: Context,
    val storage: SecureStore,
    val live: Live,
    val imageCache: MediaShelf,
    val gifCache: MediaShelf,
    val tree: TreeState,
    val talkStates: SnapshotStateMap<*, *>,
    val letterStates: SnapshotStateMap<*, *>,
    val prefs: SharedPreferences,
    val peerStates: SnapshotStateMap<*, *>,
    val talkOrder: Comparator<Store.Talk>,
    val trust: ChainProof.Trust,
    val relays: CopyOnWriteArrayList<Relay>,
    val peerClock: HashMap<String, ArrayDeque<Pair<Long, Long>>>,
    val mainHandler: Handler,
    val invites: MutableState<List<Invite>>,
    val signedIn: MutableState<Boolean>,
    val lock: Any,
    val readyState: MutableState<Boolean>,
    val activeCalls: SnapshotStateList<*>,
    val checkCache: HashMap<Int, CheckEntry>,
    val checkExecutor: ExecutorService,
    val checkTimeoutMs: Long,
    val checkCacheMs: Long,
    val scope: CoroutineScope,
) {
    var presenceJob: Job? = null
    var bookKey: ByteArray? = null
    var book: Store.Book? = null
    var authKey: ByteArray? = null

    fun publishPresence() {
        val current = book ?: return
        val presence = presenceBook() ?: return
        // The stored camelCase standing is sent in snake_case, and a missing standing counts as
        // online. Unknown values pass through unchanged.
        val standing = when (val raw = current.me.standing) {
            null -> "online"
            "online" -> "online"
            "freeForChat" -> "free_for_chat"
            "notAvailable" -> "not_available"
            "doNotDisturb" -> "do_not_disturb"
            else -> raw
        }
        val (tag, expiresAt) = presence.frame(standing, current.me.showsLastSeen, trust.genesis)
        if (liveReady()) {
            live.publishTag(tag)
        }
        for (relay in relays) {
            // A relay gets the tag only while it is open and supports "ptag1"; the main connection
            // gets it only once live is ready.
            if (relay.isOpen() && supports(relay, "ptag1")) {
                relay.live?.publishTag(tag)
            }
        }
        presenceJob?.cancel()
        // Publish again a minute before the tag expires, but no sooner than 30 seconds from now.
        val delayMs = maxOf(30L, expiresAt - System.currentTimeMillis() / 1000 - 60) * 1000
        // For a tag expiring 300 s from now the next publish runs in 240 s; for one expiring in 50
        // s it runs in 30 s, because the 30 s floor wins over -10.
        presenceJob = scope.launch {
            delay(delayMs)
            publishPresence()
        }
    }

    // Median of the second values among the key's entries seen in the last ten minutes;
    // null when there are fewer than 15 of them.
    fun medianRecentAt(now: Long, key: String): Long? {
        val entries = peerClock[key] ?: return null
        val recent = entries.filter { now - it.first <= 600000L }
        if (recent.size < 15) {
            return null
        }
        val sorted = recent.map { it.second }.sorted()
        // With an even count this takes the upper middle value. For 16 values it returns index 8.
        return sorted[sorted.size / 2]
    }

    fun cachedCheck(id: Int, data: ByteArray): Boolean? {
        val now = System.currentTimeMillis()
        var result: Boolean? = null
        synchronized(checkCache) {
            val entry = checkCache[id]
            if (entry != null && entry.data.contentEquals(data) && now - entry.at < checkCacheMs) {
                return entry.result
            }
        }
        // The check is submitted outside the cache lock, so a slow check does not block other
        // cache lookups.
        val future: Future<Boolean?> = checkExecutor.submit(CheckTask(this, id, data))
        try {
            result = future.get(checkTimeoutMs, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            // Let the slow check finish in the background and remember its outcome.
            checkExecutor.execute {
                rememberCheck(id, data, runCatching { future.get() }.getOrNull())
            }
        } catch (e: Throwable) {
        }
        // After a timeout or failure, result is still null here, so callers get null and this null
        // is recorded too.
        rememberCheck(id, data, result)
        return result
    }

    fun isReady(): Boolean = readyState.value

    fun replaceInvite(code: String, id: String, oldId: String) {
        val updated: List<Invite>
        synchronized(lock) {
            val current = loadInvites()
            val at = current.firstOrNull { it.id == oldId }?.at ?: System.currentTimeMillis()
            // The new invite goes first and keeps the old invite's time when one existed. Removing
            // both ids prevents duplicates when id equals oldId or was already stored.
            updated = listOf(Invite(code, id, at)) + current.filter { it.id != oldId && it.id != id }
            saveInvites(updated)
        }
        // The list is saved under the lock, and the observable state is then changed on the main
        // thread.
        mainHandler.post { invites.value = updated }
    }

    fun stopLiveLocation(id: String) {
        if (locationShares().shares.any { it.id == id && it.until > System.currentTimeMillis() }) {
            locationShares().stop(id)
            return
        }
        val talks = book?.talks ?: return
        for (talk in talks) {
            // Only the user's own letter is ended, by setting its end time to now.
            val letter = talk.letters.firstOrNull { it.id == id && it.mine } ?: continue
            letter.location = letter.location?.copy(until = System.currentTimeMillis())
            save()
        }
    }

    fun save() {
        val current = book ?: return
        val key = bookKey ?: return
        prepareSave()
        storage.write(current, key)
        setPortrait(current.me.portrait)
        notifyBookChanged()
        syncBook()
    }

    fun acceptedTalks(): List<Store.Talk> {
        val current = book ?: return emptyList()
        return ChatPins.ordered(
            current.talks.filter { !it.waiting && it.accepted }.sortedWith(talkOrder),
            current.pins.toSet(),
        )
    }

    fun signOut(wipe: Boolean) {
        locationShares().stopAll(true)
        stopTimers()
        stopLive()
        // The push id is read before storage is stopped, and the token is read before book is
        // cleared, because unregistering needs both.
        val pushId = storage.pushId()
        relays.clear()
        storage.stop()
        Server.promoted = null
        val token = book?.token
        if (token != null) {
            val thread = Thread { Bells.unregister(context, pushId, token) }
            // As a daemon, this thread does not keep the JVM alive.
            thread.isDaemon = true
            thread.start()
        }
        // The book and keys are captured before the fields are cleared, so the background leave
        // call still has them.
        val key = bookKey
        val oldBook = book
        val auth = authKey
        if (key != null && oldBook != null && auth != null) {
            scope.launch(Dispatchers.IO) { leave(oldBook, auth, key) }
        }
        authKey = null
        signedIn.value = false
        setProfile(null)
        setActive(false)
        storage.setPassphrase(null)
        invites.value = emptyList()
        val uins = oldBook?.talks?.map { it.uin } ?: emptyList()
        runCatching { NotificationManagerCompat.from(context).cancelAll() }
        runCatching {
            // A failure to list dynamic shortcuts still lets the per-talk "amika.talk.<uin>"
            // shortcuts be removed.
            val dynamic = runCatching {
                ShortcutManagerCompat.getDynamicShortcuts(context).map { it.id }
            }.getOrDefault(emptyList())
            val ids = (dynamic + uins.map { "amika.talk.$it" }).distinct()
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
            if (ids.isNotEmpty()) {
                ShortcutManagerCompat.removeLongLivedShortcuts(context, ids)
            }
        }
        resetUi()
        if (wipe) {
            storage.dir.deleteRecursively()
            storage.vault.wipe()
            storage.file.delete()
            storage.cache = null
            val storePrefs = storage.prefs
            val editor = storePrefs.edit().remove("device").remove("work.counts").remove("lock.on")
                .putBoolean("left", true)
                .also { e -> storePrefs.all.keys.filter { it.startsWith("p3.") }.forEach { e.remove(it) } }
            SecureStore.seal(editor).apply()
        } else {
            storage.close()
        }
        bookKey = null
        imageCache.clear()
        gifCache.clear()
        book = null
        tree.pending = null
        tree.reserveAt = 0L
        tree.store.put("tree.pending", null)
        tree.store.put("tree.reserve_at", null)
        tree.persist()
        setPortrait(null)
        talkStates.clear()
        letterStates.clear()
        peerStates.clear()
        runCatching { prefs.edit().clear().apply() }
        activeCalls.clear()
        setPending(null)
        setSessionState(SignedOut)
    }

    fun loadInvites(): List<Invite> {
        val text = storage.read("invites")?.toString(Charsets.UTF_8) ?: return emptyList()
        val array = runCatching { JSONArray(text) }.getOrNull() ?: return emptyList()
        return (0 until array.length()).mapNotNull { index ->
            array.optJSONObject(index)?.let {
                Invite(it.optString("code"), it.optString("id"), it.optLong("at"))
            }
        }
    }

    fun syncTalk(talk: Store.Talk, data: ByteArray?, force: Boolean) {
        // Talks that do not reach the network are never uploaded.
        if (!Saved.reachesNetwork(talk.uin)) {
            return
        }
        scope.launch(Dispatchers.IO) { uploadTalk(talk, data, force) }
    }

    /**
     * Read receipts count as on when no book is loaded.
     */
    fun readReceiptsOn(): Boolean = book?.me?.readReceipts ?: true

    companion object {
        /**
         * Volatile makes a newly set instance visible to other threads.
         */
        @Volatile
        var instance: ChatStore? = null
    }
}
