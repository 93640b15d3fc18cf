package app.sync

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import feedback.DialogController
import im.amika.core.Anon
import im.amika.core.Chain
import im.amika.core.ChainProof
import im.amika.core.Live
import im.amika.core.PassBook
import im.amika.core.PresenceBook
import im.amika.core.Sealed
import im.amika.core.Server
import im.amika.core.Store
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import listeners.ChatSyncListener
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONArray
import org.json.JSONObject

class ChatSync(context: Context) {

    companion object {
        // Null until the first instance is created.
        @Volatile
        var instance: ChatSync? = null

        val storeProvider = StoreProvider()

        // Sends an attachment with the kind defaulting to "file" when bit 8 of the mask is set.
        suspend fun sendAttachmentDefault(
            sync: ChatSync,
            talk: Store.Talk,
            bytes: ByteArray,
            name: String,
            kind: String?,
            mask: Int
        ): Any? {
            // With bit 8 clear, the caller's kind passes through unchanged, even when it is null.
            // The last argument is always null here.
            return sync.sendAttachment(talk, bytes, name, if ((mask and 8) != 0) "file" else kind, null)
        }

        // Posts a sealed request to the node; a 502 answer yields null instead of an error.
        fun askSealed(url: String, node: Sealed.Node, body: Ref.ObjectRef<String>): Anon.Reply? {
            val reply: Anon.Reply?
            try {
                // The node key is stored as hex and decoded on each call. The body is read from
                // the ref at call time, so the caller sees no copy.
                reply = Anon.ask(url, Chain.unhex(node.key), "POST", "sealed", body.element)
            } catch (trouble: Server.Trouble) {
                if (trouble.code != 502) {
                    // Only a 502 is turned into null; any other Trouble code is rethrown
                    // unchanged.
                    trouble.code
                }
                if (trouble.code != 502) {
                    throw trouble
                }
                return null
            }
            return reply
        }
    }

    var activeTalkJob: Job? = null
    @Volatile
    var backgrounded: Boolean = false
    var pollJob: Job? = null
    @Volatile
    var started: Boolean = false
    var loaded: Boolean = false
    var heartbeatJob: Job? = null
    @Volatile
    var restoring: Boolean = false
    var registering: Boolean = false
    @Volatile
    var syncing: Boolean = false
    @Volatile
    var lastError: Throwable? = null
    var lastSyncAt: Long = 0L
    @Volatile
    var pendingSince: Long? = null
    @Volatile
    var lastPingAt: Long = 0L
    @Volatile
    var stopped: Boolean = false
    var retryJob: Job? = null
    var retryCount: Int = 0
    var openTalk: Store.Talk? = null
    var unlocked: Boolean = false
    var unreadCount: Int = 0
    var accountId: String? = null
    var homeNode: String? = null
    var cachedKey: ByteArray? = null
    var pushToken: String? = null
    var lastTalkId: Int? = null
    var scrollTarget: Int? = null
    var book: Store.Book? = null
    var pendingEntry: Z3.m_2? = null
    @Volatile
    var paused: Boolean = false
    @Volatile
    var passBook: PassBook? = null
    var loadJob: Job? = null
    @Volatile
    var presenceBook: PresenceBook? = null
    var lastPayload: ByteArray? = null
    @Volatile
    var closing: Boolean = false
    var refreshJob: Job? = null
    @Volatile
    var reconnecting: Boolean = false

    val appContext: Context = context.applicationContext
    val secureStore: SecureStore = SecureStore(context.applicationContext)
    val server = Server()

    init {
        // Server.promoted is shared by every Server, so this overwrites the value for instances
        // created earlier. It runs after secureStore is set, since initializers and init blocks
        // run in declaration order.
        Server.promoted = secureStore.loadPromoted()
    }

    val live = Live()

    val zoom = mutableStateOf(ZoomModel)
    val inputText = mutableStateOf("")
    val pageIndex = mutableStateOf(0)
    val activeTitle = mutableStateOf<Any?>(null)

    val stickerShelf = MediaShelf("sticker", secureStore, ChatSyncAction(this, 12), appContext.cacheDir)
    val gifShelf = MediaShelf("gif", secureStore, ChatSyncAction(this, 13), appContext.cacheDir)

    val treeSync = TreeSync2(ChainBridge(this))
    val loading = mutableStateOf(false)
    val refreshing = mutableStateOf(false)

    val talkStates = SnapshotStateMap<Any, Any>()
    val talkPreviews = SnapshotStateMap<Any, Any>()

    val sentIds = HashMap<Any, Any>()
    val dialog = mutableStateOf<Any?>(null)

    val seenPrefs: SharedPreferences = appContext.applicationContext.getSharedPreferences("amika.seen", Context.MODE_PRIVATE)

    // Talk id -> last seen time, restored from the "amika.seen" preferences.
    val seenAt = SnapshotStateMap<Int, Long>().also { map ->
        runCatching {
            // Entries whose key is not an integer or whose value is not a Long are skipped. For
            // example, "12" -> 5000L is kept and "abc" -> 5000L is not. An exception stops the
            // loop but keeps the entries read so far.
            for ((key, value) in seenPrefs.all) {
                val talkId = key.toIntOrNull()
                val at = value as? Long
                if (talkId != null && at != null) map[talkId] = at
            }
        }
    }

    val inForeground = mutableStateOf(false)
    val online = mutableStateOf(false)

    val peerNodes = HashMap<Any, Any>()
    val nodeOwners = HashMap<Any, Any>()
    val nodeRedirects = HashMap<Any, Any>()

    val listener = ChatSyncListener(2, this)

    val trust: ChainProof.Trust = ChainProof.AMIKA
    val proofs = SnapshotStateMap<Any, Any>()
    val lock = Any()

    // Stored nodes: either a JSON array of node objects or a single node object.
    val relayNodes = CopyOnWriteArrayList<Any>().also { list ->
        val raw = secureStore.getDecrypted("node.second")?.let { String(it, Charsets.UTF_8) }
        // A read or parse failure is swallowed, so the list can be empty or hold only the nodes
        // added before the failure.
        if (raw != null) runCatching {
            // Leading whitespace is ignored when deciding between array and object form.
            if (raw.trimStart().startsWith("[")) {
                val arr = JSONArray(raw)
                for (i in 0 until arr.length()) {
                    addRelayFromJson(list, arr.getJSONObject(i))
                }
            } else {
                addRelayFromJson(list, JSONObject(raw))
            }
        }
    }

    val banner = mutableStateOf<Any?>(null)
    val busy = mutableStateOf(false)
    val flushing = AtomicBoolean(false)
    val pendingAcks = ConcurrentHashMap<Any, Any>()
    val proxyServer = Server(null, true)
    val inflight = ConcurrentHashMap<Any, Any>()
    val retries = ConcurrentHashMap<Any, Any>()
    val outbox = ConcurrentHashMap<Any, Any>()

    val handshakes = HashMap<Any, Any>()
    val senders = HashMap<Any, Any>()
    val queue = ArrayList<Any>()

    val takenDigests = LinkedHashSet<String>().apply {
        val raw = secureStore.getDecrypted("taken.digests")?.let { String(it, Charsets.UTF_8) }
        if (raw != null) {
            // Unparsable stored text leaves the set empty instead of failing construction. The set
            // keeps the stored order.
            val arr = runCatching { JSONArray(raw) }.getOrNull()
            if (arr != null) {
                for (i in 0 until arr.length()) add(arr.getString(i))
            }
        }
    }
    val seenIds = LinkedHashSet<String>().apply {
        val raw = secureStore.getDecrypted("seen.ids")?.let { String(it, Charsets.UTF_8) }
        if (raw != null) {
            val arr = runCatching { JSONArray(raw) }.getOrNull()
            if (arr != null) {
                for (i in 0 until arr.length()) add(arr.getString(i))
            }
        }
    }
    val mainHandler = Handler(Looper.getMainLooper())
    val searching = mutableStateOf(false)
    val talks = mutableStateOf<List<Any?>>(emptyList())
    val badgeCount = mutableStateOf(0)

    init {
        J0.d_2.P(false)
    }

    val recording = mutableStateOf(false)
    val muted = mutableStateOf(false)
    val contacts = mutableStateOf<List<Any?>>(emptyList())
    val reactionsSheet = mutableStateOf<Any?>(null)
    val preview = mutableStateOf<Any?>(null)
    val exporting = mutableStateOf(false)
    val sendLock = Any()
    val importing = mutableStateOf(false)
    val pendingFile = mutableStateOf<Any?>(null)
    val writing = AtomicBoolean(false)
    val shelvesOpen = mutableStateOf(false)
    val polling = AtomicBoolean(false)
    val pickerOpen = mutableStateOf(false)
    val settingsOpen = mutableStateOf(false)
    val cameraOpen = mutableStateOf(false)
    /**
     * These concurrent key sets allow adding and removing from any thread without an outside lock.
     */
    val pendingReads: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val sentReads: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val readsByTalk = HashMap<Any, Any>()
    val transferMutex = Mutex()
    val transfers = ConcurrentHashMap<Any, Any>()
    val retryMutex = Mutex()
    val notices = SnapshotStateList<Any>()
    /**
     * Up to 10 items are loaded per page.
     */
    val pageSize = 10
    val history = HashMap<Any, Any>()
    val loadingTalks: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val lastFetch = HashMap<Any, Any>()
    val localPrefix = "local-"

    val haptics: DialogController = run {
        val ctx = context.applicationContext
        val controller = DialogController()
        val vibrator = runCatching {
            // VibratorManager exists only from API 31. Older versions use the deprecated single
            // vibrator service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (ctx.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        }.getOrNull()
        controller.apply {
            // The vibrator is null when the lookup failed or the device reports no vibrator
            // hardware.
            this.vibrator = vibrator?.takeIf { it.hasVibrator() }
            hasVibrator = true
        }
    }
    val callManager = CallManager(haptics, context.applicationContext)
    /**
     * A single thread runs submitted work one task at a time, in submission order.
     */
    val workExecutor: ExecutorService = Executors.newSingleThreadExecutor(NamedDaemonThreadFactory(1))

    init {
        // This static string is shared by every Server, so setting it here affects all of them.
        Server.version = "android 0.9.1 (49)"
        callManager.onSend = CallSendAction(this, 29)
        callManager.onEvent = CallEventAction(this, 0)
        callManager.onSignal = CallSignalAction(this, 0)
    }

    val incoming = ArrayList<Any>()
    val outgoing = ArrayList<Any>()
    /**
     * The sync timeout is 10000 ms, which is 10 seconds.
     */
    val syncTimeoutMs = 10000L
    val acked = HashSet<Any>()
    val uploads = ConcurrentHashMap<Any, Any>()
    val progress = SnapshotStateMap<Any, Any>()
    val graceCounts = HashMap<Any, Any>()
    val sentOffers = HashMap<Any, Any>()
    val openedTalks = HashSet<Any>()
    /**
     * 4096 * 1024 = 4,194,304 bytes, which is 4 MiB per chunk at most.
     */
    val maxChunkBytes = 4096 * 1024
    val seenIndexes = HashMap<Any, Any>()
    val routeMutex = Mutex()
    val activeCall = mutableStateOf<Any?>(null)
    val incomingCall = mutableStateOf<Any?>(null)
    val partials = ConcurrentHashMap<Any, Any>()
    val chunks = ConcurrentHashMap<Any, Any>()
    val syncedKinds: Set<String> = setOf("message", "auth_request", "auth_accept", "receipt", "profile", "profile_key", "reaction", "edit", "delete")
    val lastSent = ConcurrentHashMap<Any, Any>()
    val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val stateLock = Any()
    val noIndex = -1
    val cooldowns = HashMap<Any, Any>()
    val pool: ExecutorService = Executors.newCachedThreadPool()
    /**
     * The retry delay is bounded between 5000 ms and 60000 ms.
     */
    val retryDelayMs = 5000L
    val maxRetryDelayMs = 60000L
    val bypassList = mutableStateOf<Any?>(null)
    val bypassLoading = mutableStateOf(false)
    val statusText = mutableStateOf("")
    val stats = mutableStateOf(SyncStats(0L, 0L, 0L, 0L, 0L))
    /**
     * With SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
     * Main.immediate runs at once, without redispatch, when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Each client is created on first access through its action, not during construction.
     */
    val nodeClient = lazy(ChatSyncAction(this, 14))
    val pushClient = lazy(ChatSyncAction(this, 15))
    val teardowns = HashMap<Any, Any>()
    val seqLock = ReentrantLock()
    val reopening = AtomicBoolean(false)
    val groupDocs = HashMap<Any, Any>()
    val groupMutex = Mutex()
    val giftWraps = HashMap<Any, Any>()
    val epochMutex = Mutex()
    /**
     * Single calls are synchronized, but iterating the set still needs a manual lock on it.
     */
    val notifiedIds: MutableSet<Any> = Collections.synchronizedSet(HashSet<Any>())
}
