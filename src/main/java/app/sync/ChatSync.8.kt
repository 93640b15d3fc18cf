package app.sync

import android.content.Context
import android.os.Handler
import android.util.Base64
import app.sync.CallManager
import feedback.Haptics
import im.amika.core.Anon
import im.amika.core.Chain
import im.amika.core.ChainProof
import im.amika.core.Envelope
import im.amika.core.Homes
import im.amika.core.Links
import im.amika.core.Live
import im.amika.core.PassBook
import im.amika.core.Saved
import im.amika.core.Sealed
import im.amika.core.Server
import im.amika.core.Store
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.json.JSONArray
import org.json.JSONObject

class ChatSync {
    @JvmField var syncing = false
    @JvmField @Volatile var lastError: Throwable? = null
    @JvmField @Volatile var stopped = false
    @JvmField var keepAlive: kotlinx.coroutines.Job? = null
    @JvmField var retries = 0
    @JvmField var active = false
    @JvmField var identityKey: ByteArray? = null
    @JvmField var title: String? = null
    @JvmField var openTalkUin: Int? = null
    @JvmField var openCallUin: Int? = null
    @JvmField var book: Store.Book? = null
    @JvmField var pendingResult: Z3.m_2? = null
    @JvmField @Volatile var passBook: PassBook? = null
    @JvmField @Volatile var paused = false
    @JvmField val context: Context
    @JvmField val storage: SecureStorage
    @JvmField val server: Server
    @JvmField val live: Live
    @JvmField val connectionState: J0.i0_2
    @JvmField val bookStore: BookStore
    @JvmField val bookState: J0.i0_2
    @JvmField val talks: T0.v_2
    @JvmField val cache4: HashMap<Int, Any>
    @JvmField val pending2: HashMap<Int, kotlinx.coroutines.Job>
    @JvmField val choresById: HashMap<Int, kotlinx.coroutines.Job>
    @JvmField val trust: ChainProof.Trust
    @JvmField val listeners: CopyOnWriteArrayList<BookEntry>
    @JvmField val sessions: ConcurrentHashMap<String, Long>
    @JvmField val drafts: HashMap<Any, Any>
    @JvmField val bannedHashes: LinkedHashSet<String>
    @JvmField val pendingSet: LinkedHashSet<String>
    @JvmField val mainHandler: Handler
    @JvmField val callState: J0.i0_2
    @JvmField val anonState: J0.i0_2
    @JvmField val syncState: J0.i0_2
    @JvmField val linkState: J0.i0_2
    @JvmField val backupKeys: HashMap<Any, Any>
    @JvmField val cache: ConcurrentHashMap<Any, Any>
    @JvmField val cancelledLetters: ConcurrentHashMap.KeySetView<String, Boolean>
    @JvmField val haptics: Haptics
    @JvmField val callSession: CallSession
    @JvmField val backlog: ArrayList<Pair<Store.Talk, Envelope.Called>>
    @JvmField val handled: HashSet<Any>
    @JvmField val notices: T0.v_2
    @JvmField val uploads: HashMap<Any, Any>
    @JvmField val capacity: Int
    @JvmField val attachments: HashMap<String, String>
    @JvmField val events: kotlinx.coroutines.sync.Mutex
    @JvmField val profileState: J0.i0_2
    @JvmField val themeState: J0.i0_2
    @JvmField val downloads: ConcurrentHashMap<Any, Any>
    @JvmField val previews: ConcurrentHashMap<Any, Any>
    @JvmField val collector: HashMap<Int, CachedImage>
    @JvmField val ioExecutor: ExecutorService
    @JvmField val createdAt: Long
    @JvmField val timeoutMs: Long
    @JvmField val bookLock: ReentrantLock

    /** Connected, permanent entry that is not rate limited and has the smallest value in
     *  sessions (missing counts as Long.MAX_VALUE); null if none qualifies. */
    fun pickLeastRecentPeer(l: Long): BookEntry? = listeners
        .filter { it.isPermanent && it.live?.connected == true && !isRateLimited(l, it.key) }
        .minByOrNull { sessions[it.key] ?: Long.MAX_VALUE }

    /** Replays the queued call envelopes; an offer whose call already ended is reported once as missed. */
    fun dropStaleCalls() {
        active = false
        // Work on a copy and empty the queue first. Envelopes queued during the replay stay for
        // the next round and are not lost when it is cleared.
        val book = ArrayList(backlog); backlog.clear(); handled.clear()
        // A call counts as ended when any queued envelope with its id is a "bye", wherever it sits
        // in the batch.
        val ended = book.filter { it.second.step == "bye" }.map { it.second.id }.toSet()
        val missed = HashSet<Any?>()
        for ((talk, h) in book) {
            // Ended calls never reach dropCall. The set check keeps a call from being reported as
            // missed twice when its offer was queued more than once.
            if (h.id in ended) { if (h.step == "offer" && missed.add(h.id)) notifyMissedCall(talk, h); continue }
            dropCall(talk, h, null)
        }
    }

    /** Sends the request through the nodes from listAnonNodes (only those with targetKey, if given);
     *  a 502 or 429 moves on to the next node, any other failure gives null. */
    fun askAnon(path: String, body: String, method: String, targetKey: String?): Anon.Reply? {
        val (node, host) = findHome() ?: return null
        if (!node.anon) return null
        val nodes = listAnonNodes().let { all -> if (targetKey != null) all.filter { it.key == targetKey } else all }
        for (n in a4.m_2.B0(3, nodes))
            // Returns the first reply. A 502 or 429 moves on to the next node. An IOException or
            // any other code ends the search with null.
            try { return Anon.ask(host, Chain.unhex(n.key), path, body, method, anonymous = true) }
            catch (e: Server.Trouble) { if (e.code == 502 || e.code == 429) continue else return null }
            catch (e: IOException) { return null }
        return null
    }

    /** Deletes the cached reel and watch videos and the shared folder. */
    fun clearCache() {
        val dir = context.cacheDir
        // Only reel- and watch- files are removed. An unreadable directory or a failed delete is
        // skipped.
        dir.listFiles()?.forEach { if (it.name.startsWith("reel-") || it.name.startsWith("watch-")) runCatching { it.delete() } }
        runCatching { File(dir, "shared").deleteRecursively() }
    }

    fun hasPtag() = readNode()?.capabilities?.contains("ptag1") == true

    fun connectToServer(server: Server): Boolean {
        // A sign-in already in progress makes this call return false.
        if (syncing) return false
        val uin = identityKey ?: return false
        val bookSnapshot = book ?: return false
        syncing = true; bookStore.touch()
        return try {
            // Matching is by instance, not equality. A stored key that is not valid hex signs in
            // without a token instead of failing.
            val savedToken = listeners.find { it.server === server }?.key?.let { runCatching { Chain.unhex(it) }.getOrNull() }
            val resp = server.signIn(uin, trust.genesis, savedToken)
            requestFromServers(server, resp.token)
            // Only this.server updates the book. Any other server only refreshes its own
            // listener's token.
            if (server !== this.server) {
                listeners.find { it.server === server }?.let { listener ->
                    listener.token = resp.token; saveNodes()
                    mainHandler.post { startListener(listener) }
                }
            } else {
                // Re-read book under the lock, since it may have been replaced during sign-in.
                // Fall back to the snapshot only if it was cleared.
                bookLock.withLock {
                    val updated = (book ?: bookSnapshot).renewed(resp.token); book = updated; storage.saveBook(updated, uin)
                }
                mainHandler.post { onSignedIn(resp) }
            }
            maybeAudit(true)
            true
        } catch (error: Throwable) {
            // Any failure, including from requestFromServers or saving, returns false. The finally
            // block still clears syncing.
            lastError = error; false
        } finally {
            syncing = false
        }
    }

    /** Anonymous nodes, one per key, preferring those with the "chain" capability;
     *  nodes with the home node's key come last. */
    fun listAnonNodes(): List<Sealed.Node> {
        val (node, _) = findHome() ?: return emptyList()
        if (!node.anon) return emptyList()
        // distinctBy keeps the first node for each key, so pending entries win over readNode. If
        // no node has "chain", all are kept.
        val nodes = getPendingList().mapNotNull { parseNode(it) }
            .plus(listOfNotNull(readNode()))
            .filter { it.anon }.distinctBy { it.key }
            .let { all -> all.filter { "chain" in it.capabilities }.ifEmpty { all } }
        // nodes with the home node's key go to the end.
        return (nodes.filter { it.key != node.key } + nodes.filter { it.key == node.key })
    }

    /**
     * Clamp seen so it never exceeds the letters that remain.
     */
    fun dropLetter(talk: Store.Talk, h: Store.Letter) { cancelledLetters.remove(h.id); backupKeys.remove(h.id); deleteLetterFiles(h); talk.letters.remove(h); talk.seen = minOf(talk.seen, talk.letters.size); persist() }

    fun disconnectAll() { live.disconnect(); keepAlive?.c(null); keepAlive = null; listeners.forEach { it.live?.disconnect() } }

    fun cacheImage(uin: Int, portrait: ByteArray?, glass: Boolean?) { synchronized(collector) { collector[uin] = CachedImage(portrait, glass, System.currentTimeMillis()) } }

    /**
     * If Links.host yields nothing, the trimmed lowercased input is used. Blank or already trusted
     * sites are not added.
     */
    fun addTrustedSite(site: String) { val h = Links.host(site).ifEmpty { site.trim().lowercase() }; if (h.isNotEmpty() && h !in getMe().trustedSites) { getMe().trustedSites.add(h); persist() } }

    fun removeChore(book: Store.Book, h: Store.Chore) { cache.remove(h.id); synchronized(book.chores) { book.chores.removeAll { it.id == h.id } }; persist() }

    fun stopTyping(uin: Int) { if (!Saved.reachesNetwork(uin)) return; choresById.remove(uin)?.c(null); sendOrQueue(uin, false, "typing") }

    fun saveContactFeatures(uin: Int, names: List<String>) {
        synchronized(storage) {
            // merge with the stored features, without duplicates
            val known = storage.getContactFeatures(uin)
            val merged = a4.m_2.i0(known + names)
            if (merged.size == known.size) return  // nothing new to record
            // A missing or unparseable stored map starts from an empty object.
            val map = storage.getDecrypted("contact.features")?.toString(Charsets.UTF_8)
                ?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
            map.put(uin.toString(), JSONArray(merged))
            storage.encryptAndPut("contact.features", false, map.toString().toByteArray(Charsets.UTF_8))
        }
    }

    fun applySoundSettings() {
        haptics.enabled = getMe().haptics
        callSession.apply {
            sounds.apply {
                ringtone = this@ChatSync.getMe().ringtone
                callTones = this@ChatSync.getMe().callTones
                knockSound = this@ChatSync.getMe().knockSound
            }
        }
    }

    fun deleteLetterFiles(h: Store.Letter) { (listOfNotNull(h.file) + h.pack).forEach { storage.deleteFile(it.id); deleteVideoFiles(it.id) } }

    /**
     * A talk still waiting counts as not accepted.
     */
    fun isTalkAccepted(uin: Int): Boolean { val b = book ?: return false ; val t = b.talk(uin); return t != null && t.accepted && !t.waiting }

    fun storeHome(raw: String, uin: Int, sig: ByteArray) {
        synchronized(storage) {
            val home = Homes.parse(raw) ?: return
            // Homes for another uin, or with a signature that does not verify, are dropped
            // silently.
            if (home.first.uin != uin || !home.first.verifiedBy(sig, home.second)) return
            val map = storage.getContactHomes()?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
            val old = map.optJSONObject(uin.toString())
            // Only a strictly later issued_at replaces the stored home. A missing issued_at reads
            // as 0.
            if (old == null || old.optLong("issued_at") < home.first.issuedAt) {
                map.put(uin.toString(), JSONObject(raw))
                storage.encryptAndPut("contact.homes", false, map.toString().toByteArray(Charsets.UTF_8))
                home.first.nodes.size
            }
        }
    }

    /**
     * The chore is cancelled either way. A stop message goes out only if cache4 held an entry for
     * uin.
     */
    fun clearTyping(uin: Int) { pending2.remove(uin)?.c(null); if (cache4.remove(uin) == null) return; sendOrQueue(uin, false, "typing") }

    /**
     * Reel files are deleted for the id and for its attachments entry. The set avoids deleting the
     * same file twice. The watch file is only keyed by id.
     */
    fun deleteVideoFiles(id: String) { (sequenceOf(id, attachments[id]).filterNotNull().toSet().forEach { runCatching { File(context.cacheDir, "reel-$it.mp4").delete() } }) ; runCatching { File(context.cacheDir, "watch-$id.mp4").delete() } }

    fun isSeen(k: String): Boolean = synchronized(pendingSet) { k in pendingSet }

    fun setPortraitId(uin: Int, id: String?) { synchronized(storage) { val map = getPortraitIds(); if (id == null) map.remove(uin.toString()) else map.put(uin.toString(), id); storage.putEncrypted("portrait.ids", map.toString()) } }

    /**
     * Copy the keys first, because clearTyping removes from cache4.
     */
    fun clearAllTyping() { cache4.keys.toList().forEach { clearTyping(it) } }

    /**
     * The notification id is uin + 1_000_000, so uin 42 dismisses 1000042.
     */
    fun notifyMissedCall(talk: Store.Talk, h: Envelope.Called) { CallManager(context).dismiss(talk.uin + 1_000_000); addCallLetter(talk, false, "missed", h.video == true) }

    /**
     * The SHA-256 digest is Base64-encoded without line breaks, so it compares against the stored
     * strings.
     */
    fun isHashBanned(bs: ByteArray): Boolean = synchronized(bannedHashes) { Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(bs), Base64.NO_WRAP) in bannedHashes }

    /**
     * A key already present returns before anything is written. Past 5000 entries the oldest are
     * evicted in insertion order. Each new key rewrites the whole set.
     */
    fun markSeen(k: String) { synchronized(pendingSet) { if (!pendingSet.add(k)) return; while (pendingSet.size > 5000) pendingSet.remove(pendingSet.first()); storage.encryptAndPut("seen.ids", false, JSONArray(pendingSet.toList()).toString().toByteArray(Charsets.UTF_8)) } }

    fun getText(resId: Int, vararg args: Any?): String = ChatLabels.format(context, resId, *args)

    companion object { @JvmField val provider = StoreProvider() }
}
