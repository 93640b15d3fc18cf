package app.sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui.RotationState
import app.ui.uinText
import im.amika.core.ChatPins
import im.amika.core.Crypto
import im.amika.core.KeyAudit
import im.amika.core.Known
import im.amika.core.PassBook
import im.amika.core.PresenceBook
import im.amika.core.Ratchet
import im.amika.core.Safety
import im.amika.core.Saved
import im.amika.core.Server
import im.amika.core.Store
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ChatSync private constructor(val context: Context) {
    private val storage = SecureStore(context)
    var book: Store.Book? = null

    // The own identity key; null until unlocked.
    private var identityKey: ByteArray? = null
    private var homesJson: String? = null
    private var nodeJson: String? = null

    @Volatile private var cachedPassBook: PassBook? = null
    @Volatile private var cachedPresenceBook: PresenceBook? = null

    @Volatile private var lastAuditAt = 0L
    @Volatile private var auditPending = false
    private val auditRunning = AtomicBoolean(false)

    @Volatile private var lastSendFailed = false

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val mainHandler = Handler(Looper.getMainLooper())

    private var liveJob: Job? = null
    private var reconnectJob: Job? = null

    private val observers = CopyOnWriteArrayList<ServerAccount>()
    private val sessions = ConcurrentHashMap<String, Long>()
    private val attempts = ConcurrentHashMap<Int, Job>()
    private val choresById = HashMap<Int, Job>()
    private val reelIds = HashMap<String, String>()
    private val presence: MutableMap<Int, RotationState> = mutableStateMapOf()

    private val workerState: MutableState<BaseEvent?> = mutableStateOf(null)
    private val portraitState: MutableState<ByteArray?> = mutableStateOf(null)
    private val liveModeState: MutableState<Boolean> = mutableStateOf(false)

    var statusText: String by mutableStateOf("")
    var badgeCount: Int by mutableStateOf(0)
    var liveActive: Boolean by mutableStateOf(false)
    var notice: Notice? by mutableStateOf(null)
    var drafts: List<Store.Talk> by mutableStateOf(emptyList())
    var profile: JSONObject? by mutableStateOf(null)
    var syncing: Boolean by mutableStateOf(false)
    var restoring: Boolean by mutableStateOf(false)
    var currentCall: Long? by mutableStateOf(null)
    var isBusy: Boolean by mutableStateOf(false)

    val chatIndex: ChatIndex by lazy { ChatIndex(context) }

    fun refreshTalk(talk: Store.Talk, force: Boolean) {
        if (!Saved.reachesNetwork(talk.uin)) return
        val uin = talk.uin
        scope.launch(Dispatchers.IO) { fetchBundle(uin, force) }
    }

    fun restartTimer(uin: Int, delayMs: Long) {
        // Any earlier timer for this contact is cancelled first, so each contact has at most one
        // running.
        attempts.remove(uin)?.cancel(null)
        attempts[uin] = scope.launch(Dispatchers.IO) { runTimer(uin, delayMs) }
    }

    // At most once a day per contact, the own homes and node ride along on an outgoing JSON body.
    fun withHomes(uin: Int, body: ByteArray): ByteArray {
        val featured = addFeatures(body)
        val homes = homesJson ?: return featured
        val node = nodeJson ?: return featured
        val toldText = storage.readBytes("homes.told")?.let { String(it, Charsets.UTF_8) }
        val told = toldText?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
        val now = System.currentTimeMillis() / 1000
        // The told map holds seconds per contact, so 86400 is one day; a contact never told reads
        // as 0 and always gets the homes.
        if (now - told.optLong(uin.toString()) < 86400L) return featured
        val text = String(featured, Charsets.UTF_8).trim()
        // Only a body ending in "}" can take the extra fields; otherwise it goes out unchanged and
        // no told time is recorded, so the next send tries again.
        if (!text.endsWith("}")) return featured
        // The told time is written before the body is returned, so it counts even if the send
        // later fails.
        told.put(uin.toString(), now)
        // The node entry is dropped when it is marked hidden, while the homes still go.
        storage.writeBytes("homes.told", false, told.toString().toByteArray(Charsets.UTF_8))
        val nodes = if (node.contains("\"hidden\"")) "" else ",\"nodes\":[$node]"
        // For example, {"t":1} becomes {"t":1,"homes":H,"nodes":[N]} by replacing the closing
        // brace.
        return (text.dropLast(1) + ",\"homes\":" + homes + nodes + "}").toByteArray(Charsets.UTF_8)
    }

    val displayName: String
        get() = book?.me?.nickname?.takeIf { it.isNotEmpty() } ?: uinText(currentUin())

    suspend fun saveFile(file: Store.File) {
        withContext(Dispatchers.IO) { storeFile(file) }
    }

    // Without a readable answer the network is assumed to be there.
    fun isOnline(): Boolean = runCatching {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }.getOrDefault(true)

    fun auditKeys(force: Boolean) {
        if (!KeyAudit.due(lastAuditAt, System.currentTimeMillis(), force, auditPending)) return
        // The flag lets only one audit start at a time; callers that lose the race return at once.
        if (!auditRunning.compareAndSet(false, true)) return
        scope.launch(Dispatchers.IO) { runKeyAudit() }
    }

    // The identities and addresses of every relay this device talks to, the own node included.
    fun relayTargets(): Pair<Set<String>, Set<String>> {
        val identities = LinkedHashSet(observers.map { it.identity })
        val addresses = LinkedHashSet(observers.map { it.address })
        // The current server is always included, even with no observers.
        addresses.add(Server.current)
        val node = nodeJson
        if (node != null) {
            val json = runCatching { JSONObject(node) }.getOrNull()
            if (json != null) {
                json.optString("key").takeIf { it.isNotEmpty() }?.let { identities.add(it) }
                parseRelayRecord(json)?.first?.addresses?.let { addresses.addAll(it) }
            }
        }
        return Pair(identities, addresses)
    }

    fun setLiveMode(enabled: Boolean) {
        // Setting the same mode again does nothing, so a running loop is not restarted.
        if (liveModeState.value == enabled) return
        liveModeState.value = enabled
        liveJob?.cancel(null)
        if (!enabled) {
            liveActive = false
            return
        }
        liveJob = scope.launch { liveLoop() }
    }

    fun reconnect() {
        // Only reconnects while the worker is idle; any earlier reconnect loop is cancelled first.
        if (getWorker() != IdleEvent) return
        reconnectJob?.cancel(null)
        reconnectJob = scope.launch { reconnectLoop() }
    }

    val passBook: PassBook?
        get() {
            val owner = book?.uin?.takeIf { it > 0 } ?: return null
            // Double-checked: the lock-free read serves the common case, and the second check
            // inside the lock keeps two threads from building two books for one owner. A cached
            // book for another owner is replaced.
            cachedPassBook?.takeIf { it.owner == owner }?.let { return it }
            synchronized(storage) {
                cachedPassBook?.takeIf { it.owner == owner }?.let { return it }
                val created = PassBook(owner, storage.large)
                cachedPassBook = created
                return created
            }
        }

    suspend fun refresh() {
        withContext(Dispatchers.IO) { loadBook() }
    }

    fun setWorker(worker: BaseEvent?) {
        workerState.value = worker
    }

    // The open account with the lowest recorded time; unknown times count last.
    fun fastestAccount(): ServerAccount? =
        observers.filter { it.isOpen() }.minByOrNull { sessions[it.identity] ?: Long.MAX_VALUE }

    fun togglePin(uin: Int): Boolean {
        val book = book ?: return false
        // A null result means no change, so nothing is persisted.
        val pins = ChatPins.pinning(uin, book.pins.toList()) ?: return false
        book.pins.clear()
        book.pins.addAll(pins)
        persist()
        return true
    }

    fun applyBundle(talk: Store.Talk, bundle: Ratchet.Bundle) {
        // The agreement key is kept only when its signature binds it to the identity key; the
        // identity key is sent either way.
        if (Crypto.bound(bundle.identityKey, bundle.identityDHKey, bundle.identityDHSignature)) {
            talk.boundAgreement = bundle.identityDHKey
        }
        sendBytes(talk, bundle.identityKey)
    }

    val presenceBook: PresenceBook?
        get() {
            val owner = book?.uin?.takeIf { it > 0 } ?: return null
            cachedPresenceBook?.takeIf { it.owner == owner }?.let { return it }
            synchronized(storage) {
                // Same double-checked pattern as passBook; a book is tied to one owner and rebuilt
                // when the owner changes.
                cachedPresenceBook?.takeIf { it.owner == owner }?.let { return it }
                val created = PresenceBook(owner, storage.large)
                cachedPresenceBook = created
                return created
            }
        }

    // A decrypted copy of the video in the cache, written once and reused while it is not empty.
    fun reelFile(file: Store.File): File? {
        val name = reelIds[file.id] ?: file.id
        val target = File(context.cacheDir, "reel-$name.mp4")
        // An empty file counts as missing and is written again; a failed write yields null.
        if (target.exists() && target.length() > 0L) return target
        val bytes = fileBytes(file) ?: return null
        return runCatching {
            target.writeBytes(bytes)
            target
        }.getOrNull()
    }

    fun signalActivity(uin: Int, what: String) {
        if (!Saved.reachesNetwork(uin)) return
        // The earlier chore for this contact is cancelled so its clearing cannot overwrite the new
        // activity.
        choresById.remove(uin)?.cancel(null)
        sendOrQueue(uin, true, what)
        choresById[uin] = scope.launch { clearActivity(uin, what) }
    }

    fun portraitIds(): JSONObject =
        storage.readString("portrait.ids")?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()

    fun safetyOf(talk: Store.Talk): SafetyCheck? {
        val key = identityKey ?: return null
        val signing = talk.known.signing ?: return null
        val me = currentUin()
        // A missing or non-positive own uin gives no check.
        if (me <= 0) return null
        return SafetyCheck(
            Safety.between(Crypto.signingPublicKey(key), me, signing, talk.uin),
            Known.check(talk.known, talk.checkedSigning, talk.checkedAt)
        )
    }

    fun fileBytes(file: Store.File): ByteArray? {
        val key = identityKey
        return if (key != null) storage.readFile(file.id, key) else null
    }

    // A chat that never reaches the network counts as sent.
    fun sendMessage(talk: Store.Talk, kind: String, body: ByteArray, quiet: Boolean, urgent: Boolean): Boolean {
        if (!Saved.reachesNetwork(talk.uin)) return true
        return try {
            // A null seal returns false without going through onFailure.
            val sealed = encryptFor(talk, attachPassData(kind, talk.uin, body), quiet) ?: return false
            // A null result from the direct send falls back to the other servers.
            if (send(talk.uin, kind, sealed, urgent) == null) {
                sendWithFallback { server -> sendVia(server, urgent, talk, kind, sealed) }
            }
            lastSendFailed = false
            // The drafts are Compose state, so they are refreshed on the main thread.
            mainHandler.post { refreshDrafts() }
            true
        } catch (e: Throwable) {
            onFailure(e, quiet)
            false
        }
    }

    fun setPortrait(bytes: ByteArray?) {
        // Compose state is written on the main thread; from any other thread the write is posted
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            portraitState.value = bytes
        } else {
            mainHandler.post { portraitState.value = bytes }
        }
    }

    fun storedList(): List<JSONObject> {
        val array = storage.listJson()?.let { runCatching { JSONArray(it) }.getOrNull() } ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    // Only a complete twelve-word phrase counts.
    fun recoveryWords(): List<String>? {
        val words = storage.words()
        return if (words == null || words.size != 12) null else words
    }

    fun timeOffset(u: Int): RotationState = presence[u] ?: RotationState.Offline
}
