package app.sync

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.notify.Notifier
import im.amika.core.ChainHeadMark
import im.amika.core.ChainProof
import im.amika.core.Envelope
import im.amika.core.Json
import im.amika.core.Known
import im.amika.core.Live
import im.amika.core.PassWire
import im.amika.core.Reset
import im.amika.core.Saved
import im.amika.core.Server
import im.amika.core.Sessions
import im.amika.core.Store
import im.amika.core.TreeBook
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

// Keeps the loaded Book in step with the home server and the relays.
class ChatSync {

    var book: Store.Book? = null
    var identityKey: ByteArray? = null
    var callTalk: Store.Talk? = null
    var homeServerInfo: String? = null
    var watchJob: Job? = null

    @Volatile
    var networkDown: Boolean = false

    val stuff: Context
    val storage: Storage
    val homeServer: Server
    val imageCache: MediaCache
    val videoCache: MediaCache
    val treeSync: TreeSync
    val autoRefresh: MutableState<Boolean>
    val trust: ChainProof.Trust
    val countsLock: Any
    val relays: CopyOnWriteArrayList<Relay>
    val mainHandler: Handler
    val calls: CallEngine
    val chainLock: Any
    val usageLabel: MutableState<String>
    val usage: MutableState<StorageUsage>
    val scope: CoroutineScope
    val pendingNotices: HashMap<Int, Any>

    // Absorbs presence and pass material a contact sent us.
    fun onPassData(talk: Store.Talk, bytes: ByteArray) {
        val book = book ?: return
        // Material for a talk that cannot reach the network is dropped before parsing.
        if (!Saved.reachesNetwork(talk.uin)) return
        val map = Json.obj(String(bytes, Charsets.UTF_8)) ?: return
        val uin = talk.uin
        val presence = PassWire.presence(Json.obj(map, "presence"))
        // Presence is absorbed only from friends; pass material below is handed over with the
        // friend and blocked flags so passBook can decide.
        if (presence != null && isFriend(uin)) {
            presenceBook()?.absorb(presence, uin)
            mainHandler.post { changed() }
        }
        val key = PassWire.key(Json.obj(map, "passKey"))
        val request = PassWire.request(Json.obj(map, "passReq"))
        val passes = PassWire.passes(Json.obj(map, "passes"))
        if (key != null || request != null || passes != null) {
            passBook()?.absorb(key, request, passes, uin, isFriend(uin), uin in book.blocked, trust.genesis)
            request?.blinded?.size
            passes?.signed?.size
            passBook()?.count(uin)
        }
        // A pull follows 3000 ms later for any payload that parsed as JSON, even one with no
        // usable fields.
        schedulePull(uin, 3000L)
    }

    fun sendProfile(talk: Store.Talk) {
        val book = book
        val bytes = if (book != null) {
            val status = statuses().optString(book.uin.toString())
            Envelope.profile(
                displayName(),
                book.me.about,
                book.me.acceptsVoice,
                book.me.acceptsCircles,
                book.me.acceptsCalls,
                book.me.acceptsVideoCalls,
                book.me.portrait,
                book.me.portraitKey,
                book.me.portraitDigest,
                status = if (status.length == 0) null else status,
            )
        } else {
            null
        }
        if (bytes == null) return
        // A daemon thread does not keep the process alive while the profile is sent.
        val thread = Thread { sendEnvelope(talk, "profile", bytes) }
        thread.isDaemon = true
        thread.start()
    }

    fun markRead(talk: Store.Talk) {
        // Talks with nothing unread send no read envelope.
        if (talk.unread == 0) return
        pendingNotices.remove(talk.uin)
        // The read envelope carries the letter count as the seen position.
        talk.seen = talk.letters.size
        changed()
        scope.launch { sendEnvelope(talk, "read", Envelope.read(talk.seen)) }
    }

    fun sendTyping(uin: Int, typing: Boolean) {
        val book = book ?: return
        val token = book.token
        // Relays that are up are chosen before launch, and each failing call is swallowed so the
        // rest still run.
        val targets = relays.filter { it.isUp() }.map { Pair(it.server, it.token) }
        scope.launch(Dispatchers.IO) {
            runCatching { homeServer.typing(token, uin, typing) }
            for ((server, relayToken) in targets) {
                runCatching { server.typing(relayToken, uin, typing) }
            }
        }
    }

    // A verified reset from the contact drops our session with them.
    fun onReset(uin: Int, bytes: ByteArray) {
        val book = book ?: return
        val identity = identityKey ?: return
        val talk = book.talk(uin) ?: return
        val agreement = talk.known.agreement ?: return
        val note = Envelope.readReset(bytes) ?: return
        // Reset.holds is given our identity, the contact's agreement key, both uins and the last
        // accepted reset time; any note it rejects leaves the session untouched.
        if (!Reset.holds(note, identity, agreement, uin, book.uin, talk.resetSeen)) return
        // The accepted note's time is stored so the next reset note is checked against it.
        talk.resetSeen = note.at
        synchronized(talkLock(uin)) {
            Sessions.forget(talk)
        }
        changed()
        // A contact still waiting for authorization gets the auth request again instead of a
        // handshake, using our first sent letter or the default text.
        if (talk.waiting) {
            val letter = talk.letters.firstOrNull { it.mine }
            val text = letter?.text ?: text(2131820616)
            sendEnvelope(talk, "auth_request", Envelope.authRequest(text, displayName()))
            return
        }
        handshake(talk, true)
    }

    fun toast(message: String) {
        // Called on the main looper it shows at once; otherwise it is posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showMessage(message)
        } else {
            mainHandler.post { showMessage(message) }
        }
    }

    fun wake() {
        if (book != null) syncer().kick()
        val tree = treeSync
        tree.lastActiveAt = System.currentTimeMillis()
        // Tree sync is rescheduled only if a job was running. Its delay is capped, so an interval
        // of 300000 ms becomes 121000 ms.
        if (tree.job?.isActive == true) {
            tree.job?.cancel()
            tree.backoff = 0L
            tree.schedule(min(tree.interval, 120000L) + 1000, TreeBook.Rules.anonGap(false))
        }
        watchJob?.cancel()
        setAway(false)
        // The old watch job is cancelled even when auto refresh is off, but is replaced only when
        // it is on.
        if (!autoRefresh.value) return
        watchJob = scope.launch { syncer().kick() }
    }

    fun syncBlocked(server: Server, token: String?) {
        val book = book ?: return
        val auth = token ?: book.token
        // The blocked list is copied before the background loop.
        val blocked = book.blocked.toList()
        if (blocked.isEmpty()) return
        scope.launch(Dispatchers.IO) {
            for (uin in blocked) {
                runCatching { server.block(auth, uin) }
            }
        }
    }

    fun verifyChain(answer: ChainProof.Answer, height: Int): ChainProof.Verdict {
        // The stored best head is read and possibly rewritten under chainLock so two verifications
        // cannot interleave.
        return synchronized(chainLock) {
            ChainHeadMark.fresh(
                ChainProof.verify(answer, height, trust),
                ChainHeadMark.decode(storage.read("chain.head.best")),
            ) { mark -> storage.write("chain.head.best", ChainHeadMark.encode(mark)) }
        }
    }

    fun connectRelay(relay: Relay) {
        // One Live is kept per relay; later calls reconnect it with the relay's current token.
        if (relay.live == null) {
            val live = Live(relay.address)
            live.onWord = { syncer().kick() }
            relay.live = live
        }
        relay.live?.connect(relay.token)
    }

    fun onError(e: Throwable, show: Boolean) {
        // Only an IOException sets networkDown and any other error clears it; network errors never
        // raise a toast.
        networkDown = e is IOException
        mainHandler.post { changed() }
        if (show && !networkDown) toast(errorText(e))
    }

    fun pingServers(server: Server?, token: String?) {
        val book = book ?: return
        val targets: List<Pair<Server, String>> = if (server != null) {
            listOf(Pair(server, token ?: book.token))
        } else {
            listOf(Pair(homeServer, book.token)) +
                relays.filter { it.isUp() }.map { Pair(it.server, it.token) }
        }
        scope.launch(Dispatchers.IO) {
            for ((target, auth) in targets) {
                runCatching { target.ping(auth) }
            }
        }
    }

    // Adds to the per-server count kept for the signed-in account.
    @Throws(JSONException::class)
    fun countUses(server: Server?, count: Int) {
        if (count <= 0) return
        // Servers are matched by identity, and one that is neither home nor a listed relay has no
        // key.
        val key: String? = if (server !== homeServer) {
            relays.firstOrNull { it.server === server }?.key
        } else {
            homeServerInfo?.let { info -> runCatching { JSONObject(info).optString("key") }.getOrNull() }
        }
        // A missing or empty key means nothing is counted.
        if (key != null && key.length != 0) {
            val book = book
            if (book != null) {
                val uin = book.uin.toLong()
                synchronized(countsLock) {
                    // Without stored counts nothing is created here.
                    val stored = storage.countsJson() ?: return
                    val json = runCatching { JSONObject(stored) }.getOrNull() ?: return
                    // Counts stored for a different account are left untouched.
                    if (json.optLong("uin") != uin) return
                    var counts = json.optJSONObject("counts")
                    if (counts == null) {
                        counts = JSONObject()
                        json.put("counts", counts)
                    }
                    // For example, a stored 5 and a count of 3 leave 8 under the server's key.
                    counts.put(key, counts.optLong(key) + count)
                    storage.saveCountsJson(json.toString())
                }
            }
        }
    }

    fun errorText(e: Throwable): String {
        return if (e is Server.Trouble && e.code == 404) {
            text(2131820595)
        } else if (e is Server.Trouble && e.code == 429) {
            text(2131820606)
        } else if (e is Server.Trouble) {
            TroubleText.describe(stuff, e) ?: text(2131821675)
        } else if (e is IOException) {
            text(2131820597)
        } else if (e is SyncException) {
            text(2131820596)
        } else {
            // The error text is cut to 80 characters.
            text(2131820588, (e.message ?: e.toString()).take(80))
        }
    }

    suspend fun refreshStorage() {
        withContext(Dispatchers.IO) { measureStorage() }
    }

    // Mutes are cleared once per server address.
    fun clearMutes(server: Server, token: String?, address: String?) {
        val book = book ?: return
        val auth = token ?: book.token
        val key = "mutes.cleared." + (address ?: server.address)
        // The marker is written only after a successful clear, so a failed attempt is retried on
        // the next call.
        if (storage.read(key) != null) return
        scope.launch(Dispatchers.IO) {
            runCatching { server.clearMutes(auth) }.onSuccess { storage.write(key, "1") }
        }
    }

    fun measureStorage() {
        val seen = HashSet<String>()
        val book = book
        val storage = storage
        var images = 0L
        var videos = 0L
        var other = 0L
        var voice = 0L
        book?.talks?.forEach { talk ->
            for (letter in talk.letters) {
                for (file in listOfNotNull(letter.file) + letter.pack) {
                    // A file shared by several letters is counted once, and only files present on
                    // the device are counted.
                    if (file.here && seen.add(file.id)) {
                        val length = File(storage.mediaDir, file.id).length()
                        when (file.kind) {
                            "sticker", "image" -> images += length
                            "circle", "gif", "video" -> videos += length
                            "voice" -> voice += length
                            else -> other += length
                        }
                    }
                }
            }
        }
        val imageBytes = imageCache.size() + images
        val videoBytes = videoCache.size() + videos
        val counted = imageBytes + videoBytes + other + voice
        val files = storage.mediaDir.listFiles()
        var total = 0L
        if (files != null) {
            for (file in files) total += file.length()
        }
        // counted includes cache sizes and can exceed the directory total: 100 bytes on disk
        // against 120 counted gives 0.
        val rest = (total - counted).coerceAtLeast(0L)
        usage.value = StorageUsage(imageBytes, videoBytes, other, voice, rest)
        // A total of zero shows an empty label.
        usageLabel.value = if (usage.value.total() <= 0L) "" else formatSize(usage.value.total())
    }

    fun hangUp() {
        val call = calls
        // Only a callee rejecting a call that is still ringing reports "declined".
        val reason = if (call.state() is Ringing && !call.isCaller) "declined" else "hangup"
        reportCallEnd(callTalk, call.isCaller, reason, null)
        val talk = callTalk
        if (talk != null) {
            // The call notification id is the uin plus 1000000, so uin 42 uses 1000042.
            Notifier(stuff).cancel(talk.uin + 1000000)
        }
        call.end(reason)
        callTalk = null
    }

    fun checkIdentity(talk: Store.Talk) {
        val check = Known.check(talk.known, talk.checkedSigning, talk.checkedAt)
        // A chain mismatch warns only when the direct check has not passed; a stale check alone
        // warns of a change.
        val warning = if (Known.chain(talk.known, talk.chainSigning, talk.chainMismatch, talk.chainAt,
                talk.boundAgreement) == Known.Chain.Mismatch && check !is Known.Check.Passed
        ) {
            KeyWarning.Mismatch
        } else if (check is Known.Check.Stale) {
            KeyWarning.Changed
        } else {
            null
        }
        // The warning is set on the main thread together with the change notice.
        mainHandler.post {
            talk.warning = warning
            changed()
        }
    }

    fun pushLastSeen(server: Server?, token: String?) {
        val book = book ?: return
        val showsLastSeen = book.me.showsLastSeen
        val targets: List<Pair<Server, String>> = if (server != null) {
            listOf(Pair(server, token ?: book.token))
        } else {
            listOf(Pair(homeServer, book.token)) +
                relays.filter { it.isUp() }.map { Pair(it.server, it.token) }
        }
        scope.launch(Dispatchers.IO) {
            for ((target, auth) in targets) {
                runCatching { target.showLastSeen(auth, showsLastSeen) }
            }
        }
    }

    fun untrustSite(site: String) {
        val trustedSites = me().trustedSites
        // Trimming and Locale.ROOT lowercasing keep the host independent of the device locale;
        // changed() runs only if something was removed.
        val host = site.trim().toString().lowercase(Locale.ROOT)
        if (trustedSites.remove(host)) changed()
    }
}
