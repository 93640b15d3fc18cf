package app.sync

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import im.amika.core.ChainProof
import im.amika.core.ChatMutes
import im.amika.core.Crypto
import im.amika.core.Envelope
import im.amika.core.Json
import im.amika.core.Known
import im.amika.core.Live
import im.amika.core.LocationRules
import im.amika.core.PassBook
import im.amika.core.Ratchet
import im.amika.core.Saved
import im.amika.core.Sealed
import im.amika.core.Server
import im.amika.core.Sessions
import im.amika.core.Store
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class Messenger(
    val storage: AccountStore,
    val live: Live,
    val readPrefs: SharedPreferences,
    val trust: ChainProof.Trust,
    val server: Server,
    val hub: EventHub,
    val passCarriers: Set<String>,
    val pageSize: Int,
    val historyLimit: Int,
    val batchSize: Int,
    val timeoutMs: Long,
    val deviceName: String,
    val workExecutor: ExecutorService,
    val typingExecutor: ExecutorService,
    val ioExecutor: ExecutorService,
    val syncConfigLazy: Lazy<SyncConfig>,
) {
    @Volatile
    var paused = false
    var spareTurn = 0
    var homeNode: String? = null
    var identityKey: ByteArray? = null
    var openUin: Int? = null
    var book: Store.Book? = null
    @Volatile
    var passBookCache: PassBook? = null
    @Volatile
    var closing = false

    val versionState = mutableStateOf(0)
    val talksState = mutableStateOf<Any?>(null)
    val contactsState = mutableStateOf<Any?>(null)
    val chatsState = mutableStateOf<Any?>(null)
    val callState = mutableStateOf<Any?>(null)
    val nodeInfoState = mutableStateOf<JSONObject?>(null)
    val profileState = mutableStateOf<Any?>(null)
    val inviteState = mutableStateOf<Any?>(null)
    val searchState = mutableStateOf<Any?>(null)
    val syncState = mutableStateOf<Any?>(null)
    val readyState = mutableStateOf(false)
    val errorState = mutableStateOf<Any?>(null)

    /** Highest read position per chat, mirrored into [readPrefs]. */
    val readUpTo = mutableStateMapOf<Int, Long>()
    val draftMap = mutableStateMapOf<Any, Any>()

    val pendingAcks = HashMap<Any, Any>()
    val pendingReceipts = HashMap<Any, Any>()
    val bookLock = Any()
    val peerCache = ConcurrentHashMap<Any, Any>()
    val routeCache = ConcurrentHashMap<Any, Any>()

    /** Latency samples per server address; the second value is the latency. */
    val latencySamples = HashMap<String, ArrayDeque<Pair<Long, Long>>>()

    /** Keys of the spare nodes currently in use. */
    val spareNodes = ArrayList<String>()
    val seenIds = LinkedHashSet<Any>()
    val mainHandler = Handler(Looper.getMainLooper())
    val connecting = AtomicBoolean()
    val syncing = AtomicBoolean()
    val uploads = ConcurrentHashMap<Any, Any>()
    val activeIds: ConcurrentHashMap.KeySetView<Any, Boolean> = ConcurrentHashMap.newKeySet()
    val sendQueues = HashMap<Any, Any>()

    /** Handshakes started by us, kept until the peer answers. */
    val handshakes = ConcurrentHashMap<Int, Ratchet.Handshake>()
    val downloads = ConcurrentHashMap<Any, Any>()
    val sendLock = Any()
    val retries = HashMap<Any, Any>()
    val lastSeen = HashMap<Any, Any>()

    fun encodeLetter(letter: Store.Letter): ByteArray {
        val files = listOfNotNull(letter.file) + letter.pack
        val location = letter.location
        // A location letter sends a map link text instead of its own text.
        val text = if (location != null) {
            string(if (location.isLive) 2131821193 else 2131821194, LocationRules.osmUrl(location))
        } else {
            letter.text
        }
        // One file goes as a single reference and several go as a list; with no files both stay
        // null.
        val single = if (files.size == 1) attachmentRef(files.first()) else null
        val many = if (files.size > 1) files.map { attachmentRef(it) } else null
        return Envelope.message(
            text, myName(), letter.id, letter.replyTo, letter.replyAuthor, letter.replyText,
            single, many, cardFor(letter), forwarded = letter.forwarded, location = location,
        )
    }

    fun saveInvites(invites: ArrayList<VouchCode>) {
        val array = JSONArray()
        for (invite in invites) {
            array.put(JSONObject().put("code", invite.code).put("id", invite.id).put("at", invite.at))
        }
        storage.write("invites", false, array.toString().toByteArray(Charsets.UTF_8))
    }

    suspend fun loadInBackground() {
        withContext(Dispatchers.IO) { runLoad(this@Messenger) }
    }

    fun syncConfig(): SyncConfig = syncConfigLazy.value

    fun mute(uin: Int, span: ChatMutes.Span) {
        val book = this.book ?: return
        // Mutes are kept only for chats that reach the network.
        if (!Saved.reachesNetwork(uin)) return
        val active = ChatMutes.active(
            ChatMutes.muting(uin, span.until(System.currentTimeMillis()), book.mutes),
        )
        // The list is refilled in place, so holders of book.mutes see the new entries.
        book.mutes.clear()
        book.mutes.addAll(active)
        saveBook()
    }

    fun markRead(uin: Int, at: Long?) {
        var upTo = at
        val stored = readUpTo[uin]
        if (stored != null) {
            // The read position never moves backward. With 50 stored and 40 given, it stays 50 and
            // nothing is written.
            upTo = if (upTo == null) stored else maxOf(stored, upTo)
        }
        if (upTo != null) {
            if (readUpTo[uin] == upTo) return
            readUpTo[uin] = upTo
            // A failed preference write is ignored; the in-memory map is already updated.
            runCatching { readPrefs.edit().putLong(uin.toString(), upTo).apply() }
        }
    }

    fun blocked() = book?.blocked ?: emptyList()

    fun muteOf(uin: Int): ChatMutes.Mute? = book?.let { ChatMutes.of(uin, it.mutes) }

    /** Drops every letter up to [before] and leaves a notice in their place. */
    fun clearHistory(talk: Store.Talk, before: Long) {
        val old = talk.letters.filter { it.at <= before }
        // When nothing is old enough, no notice is added either.
        if (old.isEmpty()) return
        for (letter in old) {
            dropLetter(letter)
        }
        talk.letters.removeAll(old)
        val notice = Store.Letter(Envelope.fresh(), false, before, string(2131820577), system = true)
        // The notice goes before the first remaining letter newer than the cut, or at the end when
        // there is none.
        val index = talk.letters.indexOfFirst { it.at > before }
        if (index < 0) {
            talk.letters.add(notice)
        } else {
            talk.letters.add(index, notice)
        }
        // seen counts letters, so it's clamped to the shortened list.
        talk.seen = minOf(talk.seen, talk.letters.size)
    }

    /**
     * Takes [node] as the home node. A node with another key than the current one is only taken
     * when one of its addresses is the current server.
     */
    fun setHomeNode(node: JSONObject): Boolean {
        if (!NodeChecks.isNode(node)) return false
        val currentKey = homeNode?.let { json -> runCatching { JSONObject(json).optString("key") }.getOrNull() }
        // A node with the same key as the current one, compared case-insensitively, is taken
        // without the address check.
        if (currentKey == null || currentKey.isEmpty() || !currentKey.equals(node.optString("key"), ignoreCase = true)) {
            val current = Server.current.trimEnd('/')
            val record = resolveNodeRecord(node)?.first ?: return false
            val addresses = record.addresses
            if (addresses.isNullOrEmpty()) return false
            // Trailing slashes are ignored on both sides of the comparison.
            if (addresses.none { it.trimEnd('/') == current }) return false
        }
        homeNode = node.toString()
        return true
    }

    fun eventHub(): EventHub = hub

    fun isMuted(uin: Int): Boolean = book?.let { ChatMutes.isMuted(uin, it.mutes) } ?: false

    fun sendTyping(uin: Int, typing: Boolean, text: String?) {
        // Peers without sealed1 get the plain live indicator instead of a sealed one.
        if (!storage.getContactFeatures(uin).contains("sealed1")) {
            live.doing(uin, typing, text)
            return
        }
        typingExecutor.execute(TypingIndicatorTask(typing, text, this, uin))
    }

    suspend fun syncInBackground() {
        withContext(Dispatchers.IO) { runSync(this@Messenger) }
    }

    fun isReady(): Boolean = readyState.value

    fun homeNodeKey(): String? = homeNode?.let { json ->
        runCatching { JSONObject(json).optString("key").ifEmpty { null } }.getOrNull()
    }

    /**
     * Picks up to two spare store nodes plus one in turn, measures them and keeps those that are
     * clearly faster than the current server.
     */
    fun rotateSpares(now: Long) {
        if (homeNode == null) return
        val (excludedKeys, excludedAddresses) = blockedNodes()
        val candidates = ArrayList<JSONObject>()
        for (node in knownNodes()) {
            val capabilities = node.optJSONArray("capabilities")
            val stores = capabilities != null &&
                (0 until capabilities.length()).any { capabilities.optString(it) == "store" }
            val addresses = resolveNodeRecord(node)?.first?.addresses ?: emptyList()
            if (stores && !excludedKeys.contains(node.optString("key"))) {
                if (addresses.any { excludedAddresses.contains(it) }) continue
                val key = node.optString("key")
                if (!isCoolingDown(now, key) && nodeAllowed(node)) {
                    candidates.add(node)
                }
            }
        }
        val sorted = candidates.sortedBy { it.optString("key") }
        // Returning here also keeps the modulo below from dividing by zero.
        if (sorted.isEmpty()) return
        val byKey = sorted.associateBy { it.optString("key") }
        // Spares that are no longer candidates (blocked, cooling down or gone) are forgotten
        // before choosing.
        spareNodes.retainAll { it in byKey }
        val chosen = spareNodes.take(2).mapNotNull { byKey[it] }.toMutableList()
        // Sorting by key keeps the turn order the same between calls, so spareTurn walks through
        // every candidate in turn.
        val next = sorted[spareTurn % sorted.size]
        spareTurn++
        if (chosen.none { it.optString("key") == next.optString("key") }) {
            chosen.add(next)
        }
        val current = Server.current
        var homeLatency = recentLatency(now, current)
        if (homeLatency == null) {
            // With no recent sample, the last recorded latency for the current server is used,
            // however old it is.
            homeLatency = latencySamples[current]?.lastOrNull()?.second
        }
        for (node in chosen) {
            val key = node.optString("key")
            val probe = pingNode(node)
            // An unreachable node stops being a spare at once.
            if (probe == null) {
                spareNodes.remove(key)
                continue
            }
            val latency = probe.second.toLong()
            recordLatency("spare:$key", latency, now)
            // A spare counts as faster only when it beats the current server by at least 30% and
            // by at least 80 ms. With home at 300 ms and a spare at 200 ms the gap of 100 meets
            // both 90 and 80. With home at 200 ms and a spare at 130 ms the gap of 70 fails the 80
            // ms floor.
            val faster = homeLatency != null &&
                homeLatency - latency >= homeLatency * 0.3 &&
                homeLatency - latency >= 80L
            if (faster && !spareNodes.contains(key)) {
                spareNodes.add(key)
                node.optString("name")
                continue
            }
            // A spare that isn't faster on this probe is dropped only when its recent latency is
            // also within 80 ms of home. One slow probe alone doesn't remove it.
            if (!faster && homeLatency != null) {
                val spareLatency = recentLatency(now, "spare:$key")
                if (spareLatency != null && homeLatency - spareLatency < 80L) {
                    spareNodes.remove(key)
                }
            }
        }
    }

    /** Adds pass and presence fields to the JSON [payload] of a message of [type]. */
    fun attachPasses(type: String, uin: Int, payload: ByteArray): ByteArray {
        if (passCarriers.contains(type) && Saved.reachesNetwork(uin) && book != null) {
            // An auth_accept message is itself the acceptance, so it already carries what an
            // accepted contact gets.
            val accepted = isAccepted(uin) || type == "auth_accept"
            val extra = LinkedHashMap<String, Any>()
            if (storage.getContactFeatures(uin).contains("pass1")) {
                val passBook = passBook()
                if (passBook != null) {
                    val outgoing = passBook.outgoing(uin, accepted, trust.genesis)
                    outgoing.passKey?.let { extra["passKey"] = it.json() }
                    outgoing.passReq?.let { extra["passReq"] = it.json() }
                    outgoing.passes?.let { extra["passes"] = it.json() }
                }
            }
            if (accepted && storage.getContactFeatures(uin).contains("ptag1")) {
                presenceBook()?.outgoing(uin, me().showsLastSeen)?.let { extra["presence"] = it.json() }
            }
            if (extra.isEmpty()) return payload
            extra.keys.joinToString(",")
            val body = String(payload, Charsets.UTF_8).trim()
            // Only a payload that ends in a closing brace is extended; anything else is sent
            // unchanged.
            if (!body.endsWith("}")) return payload
            val open = body.dropLast(1).trim()
            val fields = Json.write(extra).removePrefix("{").removeSuffix("}")
            // The comma is left out for an empty object. For example, {} becomes {"passKey":…} and
            // {"a":1} becomes {"a":1,"passKey":…}.
            return (open + (if (open.endsWith("{")) "" else ",") + fields + "}").toByteArray(Charsets.UTF_8)
        }
        return payload
    }

    fun bumpVersion() {
        // Compose state is written only on the main thread; calls from other threads are reposted
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            versionState.value = currentVersion() + 1
        } else {
            mainHandler.post { bumpVersion() }
        }
    }

    fun nodeInfo(): JSONObject? = nodeInfoState.value

    fun homeSealedNode(): Sealed.Node? {
        val json = homeNode ?: return null
        val node = runCatching { JSONObject(json) }.getOrNull() ?: return null
        return sealedNode(node)
    }

    /**
     * Encrypts [payload] for [talk], starting a session from the peer's bundle when there is none.
     * Returns null when the message can't be sealed; [report] shows the reason.
     */
    fun seal(talk: Store.Talk, payload: ByteArray, report: Boolean): ByteArray? {
        if (book == null) return null
        val key = identityKey ?: return null
        val bundle: Ratchet.Bundle?
        if (talk.state != null) {
            bundle = null
        } else {
            bundle = runCatching { fetchBundle(talk.uin) }.getOrNull()
            if (bundle == null) {
                if (report) {
                    showError(string(2131820601))
                }
                return null
            }
        }
        if (bundle != null) {
            val signing = talk.known.signing
            // A bundle whose identity key differs from the stored signing key, or arrives with
            // none stored, must be confirmed. A result other than true refuses to send.
            if ((signing == null || !signing.contentEquals(bundle.identityKey)) &&
                confirmIdentity(talk.uin, bundle.identityKey) != true
            ) {
                if (report) {
                    showError(string(2131820591))
                }
                return null
            }
            setFeatures(talk.uin, bundle.features)
        }
        // Locking per peer stops two senders from both starting a session for the same talk.
        synchronized(talkLock(talk.uin)) {
            var state = talk.state
            // The state is read again under the lock, because another thread may have set or
            // replaced it since the check above.
            if (state == null) {
                // If the state was present outside the lock but is gone now, no bundle was
                // fetched, so nothing can be sealed.
                if (bundle == null) return null
                if (Known.check(talk.known, bundle.identityKey, bundle.identityDHKey) == Known.Verdict.Changed) {
                    onIdentityChanged(talk)
                }
                rememberBundle(talk, bundle)
                val handshake = Ratchet.initiate(key, bundle)
                // The handshake is kept and sent along with every message until the peer answers,
                // so any of them can open the session.
                handshakes[talk.uin] = handshake
                state = Ratchet.start(handshake.secret, bundle.signedPrekey)
                Sessions.replace(talk, state, null)
                // The new session is saved before the first message is encrypted with it.
                persistTalk(talk, false)
            }
            val message = Ratchet.encrypt(prepareOutgoing(talk.uin, payload), state)
            return Envelope.sealed(
                handshakes[talk.uin], message, Crypto.agreementPublicKey(key),
                Pair(Crypto.signingPublicKey(key), Crypto.binding(key)),
            )
        }
    }
}
