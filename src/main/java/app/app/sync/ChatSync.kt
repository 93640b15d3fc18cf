package app.sync

import android.content.Context
import android.os.Handler
import im.amika.core.Attachments
import im.amika.core.Chain
import im.amika.core.ChainProof
import im.amika.core.ChatMutes
import im.amika.core.ChatPins
import im.amika.core.Crypto
import im.amika.core.KeyAudit
import im.amika.core.Keys
import im.amika.core.Live
import im.amika.core.PassBook
import im.amika.core.Saved
import im.amika.core.Server
import im.amika.core.Store
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ChatSync(
    val context: Context,
    val server: Server,
    val live: Live,
    val storage: AccountStore,
) {
    @Volatile var lastError: Throwable? = null
    @Volatile var keysCheckedAt = 0L
    // Set when the last key audit left some server without usable keys.
    @Volatile var keysTrouble = false
    var attempts = 0
    var attached = false
    var identityKey: ByteArray? = null
    var book: Store.Book? = null
    @Volatile var passBook: PassBook? = null
    var job: kotlinx.coroutines.Job? = null
    var deviceKey: ByteArray? = null

    val blocksFlow: J0.i0_2
    val visitLock: J0.i0_2
    val avatarWatch: J0.i0_2
    val connected: J0.i0_2
    val gifCache: MediaShelf
    val imageCache: MediaShelf
    val contentSync: ContentSync
    val busyState: J0.i0_2
    val starringState: J0.i0_2
    val chatsList: T0.v_2
    val connDropped: J0.i0_2
    val mounted: HashMap<Any?, Any?>
    val extraNodes: CopyOnWriteArrayList<NodeLink>
    val inFlight: ConcurrentHashMap<Any?, Any?>
    val drafts: HashMap<Any?, Any?>
    val persisted: ArrayList<Any?>
    val delivering: LinkedHashSet<Any?>
    val mainHandler: Handler
    val cookieFetched: J0.i0_2
    val loggedIn: J0.i0_2
    val activeSession: J0.i0_2
    val lock: Any
    val callFlow: J0.i0_2
    val callsFlow: J0.i0_2
    // Ids of letters that are being sent right now.
    val sending: ConcurrentHashMap.KeySetView<String, Boolean>
    val pending: ConcurrentHashMap<Any?, Any?>
    val callRouting: CallRouting
    // Server and token for each linked node, by host.
    val nodeSessions: ConcurrentHashMap<String, Pair<Server, String>>
    val callLog: T0.v_2
    val seen: HashMap<Any?, Any?>
    val retryLimit: Int
    val callStates: ConcurrentHashMap<Any?, Any?>
    val worker: ExecutorService
    val lazyInit: kotlin.Lazy
    val keyAuditLock: ReentrantLock
    val mountedDirs: HashMap<Any?, Any?>

    companion object {
        @JvmStatic
        suspend fun refreshInBackground(sync: ChatSync) {
            // The refresh runs on the IO dispatcher, so callers can suspend on it from the main
            // thread.
            withContext(Dispatchers.IO) { sync.refresh(false) }
        }

        @JvmStatic
        fun parseNodeRecord(json: JSONObject): Pair<ChainProof.NodeRecord, ByteArray>? =
            runCatching {
                val capabilities = json.getJSONArray("capabilities")
                val alt = json.optJSONArray("alt")
                val key = Chain.unhex(json.getString("key"))
                val name = json.getString("name")
                val url = json.getString("url")
                val caps = (0 until capabilities.length()).map { capabilities.getString(it) }
                val issuedAt = json.getLong("issued_at")
                // alt is optional. When it is absent the range is empty, so alt!! is never
                // evaluated.
                val alts = (0 until (alt?.length() ?: 0)).map { alt!!.getString(it) }
                val record = ChainProof.NodeRecord(key, name, url, caps, issuedAt, alts)
                record to Chain.unhex(json.getString("signature"))
            }.getOrNull()

        @JvmStatic
        fun attachmentRef(file: Store.File): Attachments.Ref {
            val kind = Attachments.Kind
            return Attachments.Ref(
                file.id, file.key, file.digest, kind.wire(file.kind), file.name, file.byteCount,
                file.preview, file.duration, file.waveform, kind.loops(file.kind), kind.sticker(file.kind)
            )
        }

        @JvmStatic
        fun auditKeys(sync: ChatSync) {
            val seed = sync.identityKey ?: return
            val book = sync.book ?: return
            if (!sync.isOnline()) return
            sync.keyAuditLock.lock()
            try {
                // The home server first, then every linked node that is up.
                val targets = listOf(Triple("домашний", sync.server, book.token)) +
                    sync.extraNodes.filter { it.isUp() }.map { Triple(it.name, it.server, it.token) }
                var trouble = false
                for ((_, server, token) in targets) {
                    val verdict = try {
                        // A successful fetch is judged as if the server answered with status 200,
                        // so both paths go through the same verdict rules.
                        KeyAudit.verdict(200, server.keyStatusRaw(token))
                    } catch (e: Server.Trouble) {
                        KeyAudit.verdict(e.code, e.body)
                    } catch (e: Throwable) {
                        KeyAudit.Verdict.Unknown
                    }
                    when (verdict) {
                        KeyAudit.Verdict.Enough -> continue
                        KeyAudit.Verdict.Unknown -> {}
                        KeyAudit.Verdict.Publish -> {
                            val published = runCatching {
                                server.publishKeysReusing(seed, token, book.signedPrekeyPrivate) { keys ->
                                    sync.keepPrekeys(book, seed, keys)
                                }
                            }
                            if (published.isSuccess) continue
                        }
                    }
                    // Reached for an Unknown verdict or a failed publish. A single such server
                    // marks the whole audit as troubled.
                    trouble = true
                }
                // This reflects only the latest full audit, so a run where every server has enough
                // keys clears earlier trouble. Early returns before the lock leave both fields
                // unchanged.
                sync.keysTrouble = trouble
                sync.keysCheckedAt = System.currentTimeMillis()
            } finally {
                sync.keyAuditLock.unlock()
            }
        }

        // Promotes the fastest reachable home mirror while nothing has been promoted yet.
        @JvmStatic
        suspend fun promoteFastestHome(sync: ChatSync) {
            if (promotedUrl != null || sync.storage.promotedHost() != null) return
            val candidates = (listOf(homeUrl) +
                mirrorUrls.split(",").map { it.trim() }.filter { it.startsWith("https://") }).distinct()
            // A choice needs at least home plus one distinct https mirror.
            if (candidates.size < 2) return
            val timings = coroutineScope {
                candidates.map { url -> async { url to Server.ping(url) } }.awaitAll()
            }
            // Mirrors whose ping gave no time are dropped. If none answered, nothing is promoted.
            val fastest = timings.mapNotNull { (url, ms) -> ms?.let { url to it } }.minByOrNull { it.second }
            if (fastest != null) {
                // The promoted host is checked again after the pings because they take time.
                // Promotion happens only during FirstRun, and never when home itself is fastest.
                // For example, home at 120 ms and a mirror at 80 ms promotes the mirror.
                if (fastest.first != homeUrl && sync.stage() == FirstRun && sync.storage.promotedHost() == null) {
                    Server.setPromoted(fastest.first)
                    sync.storage.setPromotedHost(fastest.first)
                }
            }
        }

        @JvmStatic
        fun sendLetter(sync: ChatSync, talk: Store.Talk, letter: Store.Letter) {
            val reachesNetwork = Saved.reachesNetwork(talk.uin)
            val sending = sync.sending
            if (!reachesNetwork) {
                sending.remove(letter.id)
            } else {
                try {
                    if (sync.deliver(talk, "message", sync.encode(letter))) {
                        // The mark is only raised to at least 1 and never lowered.
                        letter.mark = maxOf(letter.mark, 1)
                        sync.persist()
                    }
                } finally {
                    // The id leaves the sending set even when delivery throws. The exception still
                    // propagates to the caller.
                    sending.remove(letter.id)
                }
            }
        }

        @JvmStatic
        fun queueChore(sync: ChatSync, chore: Store.Chore) {
            val book = sync.book ?: return
            if (!Saved.reachesNetwork(chore.uin)) {
                sync.persist()
            } else {
                synchronized(book.chores) {
                    // The new list is copied back into the same object under its own lock, so
                    // holders of book.chores keep seeing one list.
                    val list = Store.Chores.adding(chore, book.chores)
                    book.chores.clear()
                    book.chores.addAll(list)
                }
                // The chore is persisted before flushing, so it stays stored if the flush fails.
                sync.persist()
                sync.flushChores()
            }
        }

        // Registers this device's signing key on the chain unless the chain already lists it.
        @JvmStatic
        fun authorizeThisDevice(sync: ChatSync, me: JSONObject) {
            val server = sync.server
            val seed = sync.identityKey ?: return
            val book = sync.book ?: return
            if (!me.optBoolean("known")) return
            var key = sync.deviceKey
            if (key == null) {
                val storage = sync.storage
                key = storage.read("device")
                // The device key is read from storage, or created and written once, so the same
                // key is reused across restarts.
                if (key == null) {
                    key = Keys.freshSigning().private
                    storage.write("device", false, key)
                }
            }
            sync.deviceKey = key
            val mine = Chain.hex(Keys.signingPublic(key))
            val devices = me.optJSONArray("devices")
            val handler = sync.mainHandler
            if (devices != null &&
                (0 until devices.length()).any { devices.getJSONObject(it).optString("key") == mine }
            ) {
                handler.post { sync.onDeviceKnown() }
                return
            }
            // Any failure here is swallowed. onDeviceAuthorized is posted only after the submit
            // returned.
            try {
                val tx = Chain.authorizeDevice(
                    book.uin, me.getLong("epoch"), me.getLong("nonce") + 1L, Keys.signingPublic(key)
                )
                tx.sign(Crypto.branch(seed, "amika/identity/v1"))
                server.submitChain(tx.encoded)
                handler.post { sync.onDeviceAuthorized() }
                // The chain state is fetched again so callers see the newly added device.
                val fresh = JSONObject(server.chainMeRaw(book.token))
                handler.post { sync.onChainMe(fresh) }
            } catch (e: Throwable) {
            }
        }

        @JvmStatic
        fun dropPinAndMute(sync: ChatSync, book: Store.Book, uin: Int) {
            if (book.pins.contains(uin)) {
                val list = ChatPins.unpinning(uin, book.pins.toMutableList())
                book.pins.clear()
                book.pins.addAll(list)
            }
            if (book.mutes.any { it.uin == uin }) {
                val list = ChatMutes.unmuting(uin, book.mutes.toMutableList())
                book.mutes.clear()
                book.mutes.addAll(list)
            }
        }

        @JvmStatic
        suspend fun callNode(sync: ChatSync, host: String): Any? {
            // A linked node's own session is used when one exists for the host. Otherwise the home
            // server and book token are used.
            val session = sync.nodeSessions[host]
                ?: sync.book?.let { sync.server to it.token }
                ?: throw IllegalStateException("нет книги")
            val (server, token) = session
            return withContext(Dispatchers.IO) { server.nodeRaw(host, token) }
        }

        // Relays from the home server and from every linked node that is up.
        @JvmStatic
        fun gatherRelays(sync: ChatSync): ArrayList<Server.Relay> {
            val helpers = runCatching {
                sync.callHome { server, token -> server.helpers(token) }
            }.getOrNull()
            // Calls are relay-only if the server says so or the user turned off direct calls,
            // which default to on. If the helpers request fails, only the preference decides and
            // the list starts empty.
            sync.callRouting.relayOnly = (helpers != null && helpers.relayOnly) ||
                !sync.context.getSharedPreferences("amika.calls", 0).getBoolean("direct", true)
            val relays = ArrayList<Server.Relay>(helpers?.relays ?: emptyList())
            for (node in sync.extraNodes.filter { it.isUp() }) {
                // A node that fails to list relays is skipped instead of failing the whole gather.
                val more = runCatching { node.server.relays(node.token) }.getOrNull()
                if (more != null) relays.addAll(more)
            }
            return relays
        }

        @JvmStatic
        fun isMissing(sync: ChatSync, e: Throwable): Boolean =
            e is Server.Trouble && e.code == 404 && !e.body.contains("bad_code")

        // Relay-only calls without a single TURN address cannot connect.
        @JvmStatic
        fun missingTurn(sync: ChatSync, relays: ArrayList<Server.Relay>): Boolean {
            if (!sync.callRouting.relayOnly) return false
            return relays.none { relay ->
                relay.urls.any { it.startsWith("turn:") || it.startsWith("turns:") }
            }
        }

        @JvmStatic
        fun publishLineage(sync: ChatSync) {
            val seed = sync.identityKey ?: return
            val book = sync.book ?: return
            val name = "lineage.sent." + book.uin
            val storage = sync.storage
            // The per-account marker stops repeated publishing. It is written only on success, so
            // a failed publish is tried again on the next call.
            if (storage.read(name) != null) return
            val commit = Crypto.lineageCommit(book.uin, Crypto.lineageSalt(seed))
            runCatching { sync.callHome { server, token -> server.publishLineage(token, commit) } }
                .onSuccess { storage.write(name, false, byteArrayOf(1)) }
        }

        @JvmStatic
        fun addNode(list: CopyOnWriteArrayList<NodeLink>, json: JSONObject) {
            val key = json.getString("key")
            val url = json.getString("url")
            val name = json.optString("name")
            val token = json.getString("token")
            // down is null when the field is absent. A missing key, url or token throws
            // JSONException to the caller, while a missing name becomes an empty string.
            val down = if (json.has("down")) json.getLong("down") else null
            list.add(NodeLink(key, url, name, token, down))
        }

        @JvmStatic
        fun nodeRecord(sync: ChatSync, host: String): String =
            try {
                sync.server.nodeRecordRaw(host)
            } catch (e: IllegalStateException) {
                throw IllegalStateException(sync.string(2131820641))
            }
    }
}
