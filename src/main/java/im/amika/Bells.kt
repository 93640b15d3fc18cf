/*
 * Turns each push into at most one notification or call screen. An optional "box" field is first
 * opened with a key derived from the stored seed and flattened into a string map. Sealed wakes are
 * then unsealed here, unless a live ChatSync worker in EmptyOverlayState takes them over. The
 * resulting map is filtered in order: a ten-minute duplicate check in the "amika.bells"
 * preferences, the blocked list, quiet hours and the "taken.digests" set. What is left picks
 * between the call path and the message path, with previews that depend on the hide-content
 * setting and on whether the envelope can be decrypted.
 */
package im.amika

import android.util.Base64
import app.sync.ChatSync
import app.sync.EmptyOverlayState
import app.sync.IdleState
import app.sync.IncomingFinder
import app.sync.LocaleHelper
import app.sync.NotificationHelper
import app.sync.RelayUtils
import app.sync.SecureStore
import app.sync.TalkQuery
import app.sync.WaitThenFlush
import app.sync.WaitThenSync
import app.ui.LetterText
import app.ui.liveStatusText
import app.ui.TalkNameKt.uinText
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import im.amika.core.ChainProof
import im.amika.core.ChatMutes
import im.amika.core.Crypto
import im.amika.core.Envelope
import im.amika.core.LocationRules
import im.amika.core.Ratchet
import im.amika.core.Sealed
import im.amika.core.Server
import im.amika.core.Sessions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The system calls onMessageReceived once per push and onNewToken when the push token changes.
 */
class Bells : FirebaseMessagingService() {
    /**
     * Each stage can return early, and an early return shows nothing, so any failure after
     * unwrapping ends silently instead of falling back to a notification.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        var data = message.data
        val wrapped = data["box"]
        if (wrapped != null) {
            // 唤醒盒：用本机种子解开加密载荷，解不开时沿用原载荷
            data = runCatching {
                val store = SecureStore(applicationContext)
                val seed = store.getDecrypted("seed") ?: return@runCatching null
                val opened = Crypto.openBox(
                    "amika/wake-box/v1",
                    Crypto.agreementSecret(seed),
                    Base64.decode(wrapped, Base64.DEFAULT),
                ) ?: return@runCatching null
                val inner = JSONObject(String(opened))
                // The rebuilt map fully replaces the outer data. A missing "from" becomes "0",
                // "kind" defaults to "message" and "badge" defaults to "0".
                val result = mutableMapOf(
                    "uin" to inner.optLong("from").toString(),
                    "kind" to inner.optString("kind", "message"),
                    "badge" to inner.optInt("badge", 0).toString(),
                )
                if (inner.has("envelope")) result["envelope"] = inner.getString("envelope")
                if (inner.optBoolean("fetch")) result["fetch"] = "1"
                // The inner kind is copied to "wake" because unsealing later overwrites "kind"
                // with the content's kind, and the call path still needs to know whether the wake
                // was a "call".
                if (inner.optBoolean("sealed")) {
                    result["sealed"] = "1"
                    result["mid"] = inner.optString("mid")
                    result["wake"] = inner.optString("kind", "message")
                }
                // 合并载荷附带的节点列表
                val nodesArr = inner.optJSONArray("nodes")
                if (nodesArr != null) RelayUtils.mergeNodes(store, nodesArr)
                result
            }.getOrNull() ?: data
        }
        if (data["sealed"] == "1") {
            // 主界面在线时交由其同步，此处不解封
            val worker = ChatSync.instance?.takeIf { it.worker is EmptyOverlayState }
            if (worker != null) {
                CoroutineScope(Dispatchers.IO).launch { WaitThenSync(worker) }
                return
            }
            // Any null along the way ends handling with no notification, through the trailing `?:
            // return`. This covers a missing seed, a missing book, no matching pending entry, no
            // class that unseals, or an ASK sender.
            data = runCatching {
                val store = SecureStore(applicationContext)
                val seed = store.getDecrypted("seed") ?: return@runCatching null
                val book = store.loadBook(seed) ?: return@runCatching null
                val genesis = ChainProof.AMIKA.genesis
                val mid = data["mid"]
                // 载荷不带信封时，只读取待收信件而不取走
                val inlineBox = data["envelope"]
                val boxBytes: ByteArray
                val classCandidates: List<String>
                if (inlineBox != null) {
                    boxBytes = Base64.decode(inlineBox, Base64.DEFAULT)
                    // An inline envelope carries no class, so "m" is tried before "r". A fetched
                    // one is tried only with its own cls.
                    classCandidates = listOf("m", "r")
                } else {
                    val pending = Server().pending(book.token)
                        .firstOrNull { it.mid == mid && it.cls != null } ?: return@runCatching null
                    classCandidates = listOf(pending.cls!!)
                    boxBytes = pending.envelope
                }
                // 依次按各类别尝试解封，取第一个成功的结果
                val received = classCandidates.firstNotNullOfOrNull { cls ->
                    Sealed.receive(
                        Crypto.agreementSecret(seed), genesis, book.uin.toLong(),
                        cls, boxBytes,
                        TalkQuery(book, 0) as (Long) -> Boolean, TalkQuery(book, 1) as (Long) -> ByteArray?,
                        TalkQuery(book, 2) as (Long) -> Boolean, TalkQuery(book, 3) as (Long) -> ByteArray?,
                    )
                } ?: return@runCatching null
                val quiet = if (received.content.silent) "1" else "0"
                // Later map entries override earlier ones. KNOWN replaces uin, kind and envelope
                // with the unsealed payload. ASK drops the push. Any other sender keeps uin and
                // kind but carries no envelope and is marked "unproven".
                when (received.sender) {
                    Sealed.Sender.KNOWN -> data + mapOf(
                        "uin" to received.content.from.toString(),
                        "kind" to received.content.kind,
                        "envelope" to Base64.encodeToString(received.content.payload, Base64.NO_WRAP),
                        "silent" to quiet,
                    )
                    Sealed.Sender.ASK -> null
                    else -> data + mapOf(
                        "uin" to received.content.from.toString(),
                        "kind" to received.content.kind,
                        "unproven" to "1",
                        "silent" to quiet,
                    )
                }
            }.getOrNull() ?: return
        }
        // A missing or non-numeric uin stops here. A box without "from" arrives as "0" and
        // continues.
        val uin = data["uin"]?.toIntOrNull() ?: return
        val kind = data["kind"] ?: "message"
        // 去重键：依次取 collapse、mid、信封摘要
        val collapse = message.data["collapse"]
            ?: data["mid"]
            ?: data["envelope"]?.toByteArray()
                ?.let { java.security.MessageDigest.getInstance("SHA-256").digest(it) }
                ?.take(16)?.joinToString("") { "%02x".format(it) }

        val worker = ChatSync.instance?.takeIf { it.worker is EmptyOverlayState }
        // Lazy, so the seed and book are read from storage only when a later step needs them and
        // no live worker supplies one. Exceptions become null.
        val book = lazy {
            runCatching {
                worker?.book ?: run {
                    val seed = SecureStore(applicationContext).getDecrypted("seed")
                    if (seed != null) SecureStore(applicationContext).loadBook(seed)
                    else null
                }
            }.getOrNull()
        }

        if (collapse != null) {
            val key = "$kind/$uin/$collapse"
            val prefs = getSharedPreferences("amika.bells", MODE_PRIVATE)
            val now = System.currentTimeMillis()
            // Only Long entries younger than 600000 ms survive. An entry written 599999 ms ago is
            // kept, and one written 600000 ms ago is dropped.
            val recent = prefs.all.filterValues { it is Long && now - it < 600_000L }
            if (recent.containsKey(key)) return
            // The preferences are rewritten with only the surviving keys plus this one, so stale
            // keys are pruned on every push that has a collapse key.
            val edit = prefs.edit().clear()
            recent.forEach { (k, v) -> edit.putLong(k, v as Long) }
            edit.putLong(key, now).apply()
        }

        // The live worker's list wins, then the stored book's, then none. A failed book load
        // therefore blocks nothing.
        val blocked = worker?.getBlocked() ?: book.value?.blocked ?: emptyList()
        if (uin in blocked) return
        if (im.amika.MainActivity.isQuietHours()) return

        // The talk lookup uses the same priority as the blocked list.
        val targetTalk = worker?.let { w -> w.findTalk(uin) }
            ?: book.value?.talk(uin)

        val unproven = data["unproven"] == "1"

        // This branch needs a known talk and a sender that was not marked unproven. Everything
        // else goes to the final else branch.
        if (targetTalk != null && !unproven) {
            // The raw uin text is used instead of the stored name while the talk is unaccepted or
            // waiting, or when its name is empty.
            val name = if (!targetTalk.accepted || targetTalk.waiting || targetTalk.name.isEmpty())
                uinText(uin) else targetTalk.name
            if (kind == "call_offer") {
                // A sealed offer never reaches the time or feature checks of the unsealed path
                // below.
                if (data["sealed"] == "1") {
                    val me = if (worker != null) worker.me else book.value?.me
                    if (me != null && !me.acceptsCalls) return
                    val wakeKind = data["wake"]
                    // The full-screen call UI appears only for a "call" wake from an accepted,
                    // non-waiting talk when no call session exists or it is idle. Otherwise an
                    // accepted talk gets a plain call notification, and others get nothing.
                    if (wakeKind == "call" && targetTalk.accepted && !targetTalk.waiting) {
                        val state = ChatSync.instance?.callSession?.getCallState()
                        if (state == null || state is IdleState) {
                            NotificationHelper.primary.showIncomingCall(uin, this, name)
                            return
                        }
                    }
                    if (targetTalk.accepted && !targetTalk.waiting) {
                        NotificationHelper.showMessageNotification(this, uin, name, LocaleHelper
                            .getLocalizedString(this, R.string.notification_call), false, null, false)
                    }
                    return
                }
                val me = if (worker != null) worker.me else book.value?.me
                if (me != null && !me.acceptsCalls) return
                // An unsealed offer that arrives during a non-idle call is dropped without any
                // notice.
                val busy = ChatSync.instance?.callSession?.getCallState() != null &&
                    ChatSync.instance?.callSession?.getCallState() !is IdleState
                if (busy) return
                if (targetTalk.accepted && !targetTalk.waiting) {
                    // Unsealed offers are ignored for contacts whose stored features include
                    // "sealed1".
                    if (SecureStore(applicationContext).getContactFeatures(uin).contains("sealed1"))
                        return
                    val sentAt = message.sentTime.takeIf { it > 0L }
                    // A sentTime of 0 or less is treated as unknown and passes. Otherwise anything
                    // older than 180000 ms is dropped, so an offer sent 200 s ago shows nothing.
                    val tooOld = sentAt != null && System.currentTimeMillis() - sentAt > 180_000L
                    if (tooOld) return
                    NotificationHelper.primary.showIncomingCall(uin, this, name)
                }
                return
            } else {
                val setting = getSharedPreferences("amika", MODE_PRIVATE)
                // The setting defaults to false, so previews are shown unless the user has hidden
                // them.
                val showPreview = !setting.getBoolean(
                    "amika.hidesNotificationContent", false
                )
                // With previews hidden, request and approval pushes also fall back to the generic
                // message text.
                val notice = LocaleHelper.getLocalizedString(this, when {
                    showPreview && kind == "auth_request" -> R.string.notification_request
                    showPreview && kind == "auth_accept" -> R.string.notification_approval
                    else -> R.string.mechanism_message
                })

                // A live worker's mute check takes precedence, and ChatMutes with the book's list
                // is used only when there is no worker. A "quiet" flag in either map also mutes.
                val muted = message.data["quiet"] == "1" || data["quiet"] == "1" ||
                    (worker?.isMuted(uin)
                        ?: ChatMutes.isMuted(uin, book.value?.mutes ?: emptyList()))
                // Muting implies silence, but "silent" alone does not imply muted. Both flags are
                // passed on separately.
                val silent = data["silent"] == "1" || message.data["silent"] == "1" || muted

                // With content hidden, no envelope is fetched or decrypted, and the title is
                // always "Amika".
                if (!showPreview) {
                    NotificationHelper.showMessageNotification(this, uin, "Amika", notice, silent,
                        if (kind == "message") A.d0_2(20, null, null, null, false) else null, muted)
                    return
                }

                // 取信封：优先用载荷自带的，必要时向服务端查询
                val envelope = data["envelope"]?.let { runCatching { Base64.decode(it, Base64.DEFAULT) }.getOrNull() }
                var ingest = envelope

                // The server is queried only when there is no envelope and either map sets
                // "fetch". Errors are swallowed and ingest stays null.
                if (ingest == null && (data["fetch"] == "1" || message.data["fetch"] == "1")) {
                    val bk = book.value ?: runCatching {
                        val store = SecureStore(applicationContext)
                        store.getDecrypted("seed")?.let { store.loadBook(it) }
                    }.getOrNull()
                    if (bk != null) {
                        runCatching {
                            val pend = Server(trueUrl = true).pending(bk.token)
                            ingest = IncomingFinder.findLatestIncoming(pend, kind, uin)?.envelope
                        }
                    }
                }

                // 跳过已处理过的信封（按摘要去重）
                ingest?.let { envBytes ->
                    val store = SecureStore(applicationContext)
                    // The set is stored as a JSON array of Base64 SHA-256 strings. If it is
                    // missing or unreadable it counts as empty, so the envelope is not skipped.
                    val tkD = store.getDecrypted("taken.digests")?.let { String(it, Charsets.UTF_8) }
                    val digests = tkD?.let { runCatching { org.json.JSONArray(it).let { arr ->
                        (0 until arr.length()).map { arr.getString(it) }.toSet() } }.getOrNull() } ?: emptySet()
                    val digest = java.security.MessageDigest.getInstance("SHA-256").digest(envBytes)
                    val digestStr = android.util.Base64.encodeToString(digest, android.util.Base64.NO_WRAP)
                    if (digests.contains(digestStr)) return
                }

                // Decryption always reloads the book from storage, even when a live worker
                // supplied one earlier.
                val said = ingest?.let { envBytes ->
                    runCatching {
                        val seed = SecureStore(applicationContext).getDecrypted("seed")
                            ?: return@runCatching null
                        val bk = SecureStore(applicationContext).loadBook(seed)
                            ?: return@runCatching null
                        val env = Envelope.parse(envBytes)
                        val talk = bk.talk(uin)

                        var msgBytes: ByteArray? = null
                        // An envelope carrying identity and ephemeral keys starts a session: a
                        // responder ratchet is built from the signed prekey and the one-time
                        // prekey with that id, if any, and then used to decrypt.
                        if (env.identityDHKey != null && env.ephemeralKey != null) {
                            msgBytes = runCatching {
                                val senderTrustKey = bk.signedPrekeyPrivate
                                val oneTimePrivate = env.oneTimePrekeyId?.let {
                                    bk.oneTimePrivate[it.toInt()]
                                }
                                val session = Ratchet.INSTANCE.respond(
                                    seed, senderTrustKey, oneTimePrivate,
                                    env.identityDHKey!!, env.ephemeralKey!!)
                                val live = Ratchet.INSTANCE.accept(session, bk.signedPrekeyPrivate)
                                Ratchet.INSTANCE.decrypt(env.message, live)
                            }.getOrNull()
                        }
                        // If the session-start path fails or does not apply, the existing talk
                        // session peeks at the message. If that also fails, said is null.
                        if (msgBytes == null) {
                            msgBytes = Sessions.INSTANCE.peek(talk, env.message) ?: return@runCatching null
                        }
                        msgBytes.let { Envelope.said(it) }
                    }.getOrNull()
                }

                if (said == null) {
                    // 解不开时：主界面在线则交由其同步，否则以最近来信或通用提示通知
                    val live = ChatSync.instance
                    // The same handoff applies to undecryptable content, here through
                    // WaitThenFlush.
                    if (live != null && live.worker is EmptyOverlayState) {
                        CoroutineScope(Dispatchers.IO).launch {
                            WaitThenFlush(live)
                        }
                        return
                    }

                    val (name, letter) = run {
                        val seed = SecureStore(applicationContext).getDecrypted("seed")
                        if (seed == null) uinText(uin) to null
                        else {
                            val bk = SecureStore(applicationContext).loadBook(seed)
                            if (bk != null) {
                                val talk = bk.talk(uin)
                                if (talk != null) {
                                    val nm = talk.name.ifEmpty { uinText(uin) }
                                    // The last received, non-notice letter is shown only if its
                                    // `at` is under 60000 ms old. A letter from 30 s ago is shown,
                                    // one from 90 s ago falls back to the generic notice.
                                    val lastReceived = talk.letters.lastOrNull { !it.mine && !it.notice }
                                    val maybe = lastReceived?.let {
                                        if (System.currentTimeMillis() - it.at < 60000L) it else null
                                    }
                                    nm to maybe
                                } else uinText(uin) to null
                            } else uinText(uin) to null
                        }
                    }

                    if (letter != null) {
                        val preview = LetterText.describeLetter(this, letter, "")
                        NotificationHelper.showMessageNotification(this, uin, name, preview, silent,
                            A.d0_2(20, letter.id, name, letter.text, false), muted)
                    } else {
                        NotificationHelper.showMessageNotification(this, uin, "Amika",
                            notice, silent, null, muted)
                    }
                    return
                }

                when {
                    // Request and approval kinds show fixed texts even when decrypted, and their
                    // content is not shown.
                    kind == "auth_request" -> NotificationHelper.showMessageNotification(this, uin, name,
                        LocaleHelper.getLocalizedString(this, R.string.notification_request), silent, null, muted)
                    kind == "auth_accept" -> NotificationHelper.showMessageNotification(this, uin, name,
                        LocaleHelper.getLocalizedString(this, R.string.notification_approval), silent, null, muted)
                    else -> {
                        // 只有实时定位而无定位点时不通知
                        if (said.liveLocation != null && said.location == null) return

                        // 定位消息以位置描述作预览
                        val friend = LocationRules.accepted(said.location, System.currentTimeMillis())

                        // The preview prefers the status text of an accepted location, then
                        // non-empty text, then an attachment label.
                        val preview = when {
                            friend != null -> liveStatusText(this, friend)
                            said.text != null && said.text!!.isNotEmpty() -> said.text!!
                            else -> RelayUtils.attachmentLabel(this, said)
                        }

                        NotificationHelper.showMessageNotification(this, uin, name, preview, silent,
                            A.d0_2(20, said.id, name, preview, false), muted)
                    }
                }
            }
        } else {
            // Here the talk is unknown or the sender is unproven. An unknown uin can only raise
            // the generic request notice, and it is never marked muted.
            if (kind == "auth_request" && targetTalk == null) {
                NotificationHelper.showMessageNotification(this, uin, "Amika",
                    LocaleHelper.getLocalizedString(this, R.string.notification_request),
                    data["silent"] == "1", null, false)
                return
            }
            // An unproven non-call push from an accepted talk gets the generic message text. Every
            // other case in this branch shows nothing.
            if (unproven && targetTalk != null && targetTalk.accepted && kind != "call_offer") {
                NotificationHelper.showMessageNotification(this, uin, "Amika",
                    LocaleHelper.getLocalizedString(this, R.string.mechanism_message),
                    data["silent"] == "1", null, false)
            }
        }
    }

    /**
     * Every new token is handed to RelayUtils.registerPushToken, whose result becomes this
     * method's result.
     */
    override fun onNewToken(token: String) = RelayUtils.registerPushToken(this, token)

    override fun onCreate() {
        super.onCreate()
        // The static Server.version is set on each service creation, before any push is handled.
        Server.version = "android 0.9.1 (49)"
    }

    companion object {
        /**
         * JvmField exposes FEATURES as a plain static field for Java callers. "sealed1" is the
         * same tag the unsealed call path checks against stored contact features.
         */
        @JvmField
        val FEATURES = setOf("anon1", "sealed1", "pass1", "ptag1", "locator1")

        /**
         * LOCK is a shared monitor object exposed as a static field.
         */
        @JvmField
        val LOCK = Any()
    }
}
