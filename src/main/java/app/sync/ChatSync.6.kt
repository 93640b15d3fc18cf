package app.sync

import android.content.Context
import android.os.Handler
import app.notifications.NotificationSettings
import app.util.isUiVisible
import im.amika.MainActivity
import im.amika.core.Envelope
import im.amika.core.Path
import im.amika.core.Server
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.min
import kotlin.math.sin

class ChatSync {
    val context: Context
    val storage: SecureStore
    val mainHandler: Handler
    val scope: CoroutineScope
    val bookLock: ReentrantLock
    val callManager: CallManager
    val listeners: CopyOnWriteArrayList<ServerAccount>
    val backlog: ArrayList<Pair<Store.Talk, Envelope.Called>>
    val earlyCalls: ArrayList<Triple<Store.Talk, Envelope.Called, Long>>
    val blocked: HashSet<String>
    val earlyCallTtlMs: Long

    var identityKey: ByteArray? = null
    var book: Store.Book? = null
    @Volatile var lastPing: Long? = null
    var keepAlive: Job? = null
    var activeTalk: Store.Talk? = null
    var deferringCalls: Boolean = false
    var homesJson: String? = null
    var answerPendingUin: Int? = null
    var declinePendingUin: Int? = null

    fun handleCallSignal(talk: Store.Talk, called: Envelope.Called, claimTime: Long?) {
        if (called.step == "offer" && (!talk.accepted || talk.waiting)) return
        val cm = callManager
        val blocking = deferringCalls
        // Podczas wstrzymania sygnały trafiają do backlogu.
        if (blocking && (called.step == "offer" || blocked.contains(called.id)) && (called.id != cm.callerName || cm.currentState() is CallIdle)) {
            if (called.step == "offer") blocked.add(called.id)
            if (called.step == "offer") {
                val now = System.currentTimeMillis()
                val off = Server.nodeOffset
                val rt = claimTime
                if (rt != null) {
                    // Example: grace is 60_000 ms with a known node offset and 180_000 ms without
                    // one, so an offer claimed 150 s ago counts as missed only when the offset is
                    // known.
                    val adjusted = now + (off ?: 0L)
                    // Oferta starsza niż okno ważności jest nieodebrana.
                    val graceMs = 60_000L + if (off == null) 120_000L else 0L
                    // The id is unblocked so that later signals for this stale offer are not
                    // deferred.
                    if (adjusted - rt > graceMs) { blocked.remove(called.id); notifyMissedCall(talk, called); return }
                }
            }
            backlog.add(Pair(talk, called))
            return
        }
        if (called.step == "offer") {
            val rt = claimTime
            if (rt != null) {
                val now = System.currentTimeMillis()
                val off = Server.nodeOffset
                val adjusted = now + (off ?: 0L)
                val graceMs = 60_000L + if (off == null) 120_000L else 0L
                // An offer carrying the current caller id is never reported as missed here,
                // however old it is.
                if (adjusted - rt > graceMs && called.id != cm.callerName) { notifyMissedCall(talk, called); return }
            }
        }
        val state = cm.currentState()
        val isIdle = state is CallIdle
        val active = !isIdle && state !is CallToggling
        val isForTalk = active && called.id == cm.callerName && talk.uin == cm.whom
        // Sygnały dla nieznanego jeszcze połączenia czekają na swoją ofertę.
        if (!isForTalk && called.id != cm.callerName && called.step in listOf("answer", "candidate", "camera")) {
            val now = System.currentTimeMillis()
            // Expired entries are dropped before the size check, so the cap of 64 counts only live
            // ones; when full, the new signal is discarded.
            earlyCalls.removeAll { now - it.third > earlyCallTtlMs }
            if (earlyCalls.size < 64) {
                earlyCalls.add(Triple(talk, called, now))
                called.step
            }
            return
        }
        val tone = cm.audioController
        val h = cm.mainHandler
        when (called.step) {
            "offer" -> {
                if (!isIdle) {
                    // A repeated offer for the call already in progress is ignored instead of
                    // being answered busy.
                    if (called.id == cm.callerName && talk.uin == cm.whom) return
                    trySend(talk, "call", Envelope.call(called.id, "bye", ending = "busy"))
                    // A talk's call notification id is its uin plus 1_000_000, and the same id is
                    // cleared throughout.
                    if (talk.uin != cm.whom) NotificationSettings(context).clearNotification(talk.uin + 1_000_000)
                    addCallLetter(talk, false, "missed", called.video == true)
                    return
                }
                val videoFlag = called.video == true
                if (!getMe().acceptsCalls || (videoFlag && !getMe().acceptsVideoCalls)) {
                    NotificationSettings(context).clearNotification(talk.uin + 1_000_000)
                    trySend(talk, "call", Envelope.call(called.id, "bye", ending = "unavailable"))
                    addCallLetter(talk, false, "unavailable", videoFlag)
                    return
                }
                activeTalk = talk
                // A decline requested before the offer arrived is sent now, and activeTalk is
                // cleared again.
                if (declinePendingUin == talk.uin) {
                    declinePendingUin = null
                    NotificationSettings(context).clearNotification(talk.uin + 1_000_000)
                    trySend(talk, "call", Envelope.call(called.id, "bye", ending = "declined"))
                    addCallLetter(talk, false, "declined", videoFlag)
                    activeTalk = null
                    return
                }
                // If an answer was already requested for this talk, the call is answered below
                // without ringing.
                val isSameTalk = answerPendingUin == talk.uin
                val isForeground = MainActivity.isAppForeground
                val userInApp = isUiVisible()
                val activeId = talk.uin
                val id = called.id
                val remoteSDP = called.payload ?: ""
                // Ringing only plays in the visible UI; otherwise an incoming-call notification is
                // shown.
                val needsRing = userInApp && !isSameTalk

                cm.callerName = id
                cm.token = remoteSDP
                cm.muted = false
                cm.reconnectAttempts = 0
                cm.publishState(CallRadar(activeId, videoFlag, id))
                // Timeout 60s.
                cm.pendingRunnable?.let { h.removeCallbacks(it) }
                // The id is captured now so the timeout applies to this call, not to whatever call
                // is current when it fires.
                val callId = cm.callerName
                val ringTimeout = Runnable { cm.onRingTimeout(callId) }
                cm.pendingRunnable = ringTimeout
                h.postDelayed(ringTimeout, 60_000)

                if (needsRing) {
                    if (tone.ringEnabled) {
                        // Dwa arpeggia, każda nuta to wygasający ton z alikwotami.
                        val rate = 22050.0
                        // 3.4 s at 22050 Hz gives 74970 samples.
                        val length = (3.4 * rate).toInt()
                        val samples = FloatArray(length)
                        val notes = doubleArrayOf(659.25, 830.61, 987.77, 1318.51)
                        val starts = doubleArrayOf(0.0, 1.5)
                        for (start in starts) {
                            notes.forEachIndexed { index, freq ->
                                val offset = ((index * 0.13 + start) * rate).toInt()
                                val span = (rate * 1.6).toInt()
                                for (s in 0 until span) {
                                    val at = offset + s
                                    if (at >= length) break
                                    val t = s / rate
                                    val decay = exp(-t * 3.1)
                                    // The 6 ms linear attack avoids a click at each note onset.
                                    val attack = min(t / 0.006, 1.0)
                                    val w = 2 * PI * freq
                                    val wave = sin(w * t) + sin(2 * w * t) * 0.28 + sin(w * 3 * t) * 0.09
                                    // Dividing by 1.37, the sum of the harmonic weights 1 + 0.28 +
                                    // 0.09, keeps each note's peak within 0.24 before overlapping
                                    // notes add together.
                                    samples[at] += (wave / 1.37 * decay * attack * 0.24).toFloat()
                                }
                            }
                        }
                        val bell = tone.bell
                        tone.pauseKeepFocus()
                        val track = AudioController.buildTrack(samples, bell, true)
                        if (track != null) {
                            tone.track = track
                            runCatching { track.play() }
                        }
                    }
                    tone.ringRunnable?.let { tone.handler.removeCallbacks(it) }
                    val loop = RingLoop(tone)
                    tone.ringRunnable = loop
                    tone.handler.post(loop)
                }
                // Flush early signale NA TYM SAMYM call. Zostawiamy resztę do następnego signal.
                val pendingForCall = earlyCalls.filter { it.second.id == called.id }
                if (pendingForCall.isNotEmpty()) {
                    // Matching entries are removed before replay, so the recursive calls cannot
                    // queue them again; a null claim time skips the age check.
                    earlyCalls.removeAll { it.second.id == called.id }
                    pendingForCall.size
                    pendingForCall.forEach { w ->
                        handleCallSignal(w.first, w.second, null)
                    }
                }
                if (isSameTalk) {
                    answerPendingUin = null
                    NotificationSettings(context).clearNotification(talk.uin + 1_000_000)
                    scope.launch { answerCall() }
                    return
                }
                if (!userInApp) {
                    CallNotifier.showIncoming(talk.uin, context, talk.name)
                }
                return
            }
            "answer" -> {
                if (!isForTalk || !cm.muted) return
                val remoteSDP = called.payload ?: return
                val dialing = cm.currentState() as? CallDialing
                if (dialing != null) {
                    tone.pauseKeepFocus()
                    cm.publishState(CallActive(dialing.peerUin, dialing.video))
                    cm.pendingRunnable?.let { h.removeCallbacks(it) }
                    val connectTimeout = Runnable { cm.onConnectTimeout() }
                    cm.pendingRunnable = connectTimeout
                    // The 25 s connect timeout replaces the ring timeout as the single pending
                    // runnable.
                    h.postDelayed(connectTimeout, 25_000)
                }
                cm.peer?.setRemoteDescription(
                    SignalPlayer(cm),
                    SessionDescription(SessionDescription.Type.ANSWER, remoteSDP),
                )
                return
            }
            "candidate" -> {
                if (!isForTalk) return
                val payload = called.payload ?: return
                val parts = Path.read(payload) ?: return
                val candidate = IceCandidate(parts.mid, parts.index, parts.sdp)
                // Candidates that arrive before the remote description is set are queued instead
                // of being added.
                if (cm.remoteDescriptionSet) {
                    cm.peer?.addIceCandidate(candidate)
                } else {
                    cm.queuedIce.add(candidate)
                }
            }
            "camera" -> {
                if (!isForTalk) return
                val videoOn = called.video == true
                cm.cameraState.value = videoOn
            }
            "bye" -> {
                // Wyczyść aktywne powiadomienie dla tego callera.
                if (!active || talk.uin != cm.whom || called.id == cm.callerName) {
                    NotificationSettings(context).clearNotification(talk.uin + 1_000_000)
                }

                if (!isForTalk) return

                addCallLetter(talk, cm.muted, called.ending, null)
                cm.audioFocus.release()

                if (tone.vibrateEnabled) {
                    // 0.72 s at 22050 Hz gives 15876 samples; the second tone starts 0.11 s in.
                    val samples = FloatArray((0.72 * 22050).toInt())
                    AudioController.addTone(523.25, 0.0, samples)
                    AudioController.addTone(349.23, 0.11, samples)
                    tone.playSamples(samples)
                }
                cm.endCall()
                activeTalk = null
            }
            "restart" -> {
                if (!isForTalk || cm.muted) return
                val payload = called.payload ?: return
                val currentState = cm.currentState()
                if (currentState is CallOngoing || currentState is CallRecovering) {
                    val started = CallManager.isVideoOf(currentState)
                    cm.peer?.setRemoteDescription(
                        LaunchCall(cm, started, 3),
                        SessionDescription(SessionDescription.Type.OFFER, payload),
                    )
                }
            }
        }
    }

    fun loadUin(): Int? {
        val bytes = storage.getDecrypted("uin") ?: return null
        // Returns null if the stored value is missing or is not an integer.
        return String(bytes, Charsets.UTF_8).toIntOrNull()
    }

    suspend fun <T> runCallAction(talk: Store.Talk, what: String, block: suspend () -> T): T {
        sendWhat(talk.uin, what)
        try {
            return block()
        } finally {
            stopTyping(talk.uin)
        }
    }

    fun restartSessions() {
        if (keepAlive?.isActive == true) return  // sesja żyje — nic nie rób
        // Permanent accounts are reconnected before the session loop starts.
        for (l in listeners.filter { it.isPermanent }) connectLink(l)
        keepAlive = scope.launch(Dispatchers.IO) { runSessions() }
    }

    fun getWaitingTalks(): List<Store.Talk> = book?.talks?.filter { it.waiting } ?: emptyList()

    fun switchSession(q: ServerAccount, transient: Boolean) {
        val equal = identityKey ?: return
        val currentBook = book ?: return
        val oldServer = Server.current
        val leaving = homesJson?.let { runCatching { JSONObject(it) }.getOrNull() }
        // The promoted account leaves the listener list; the account being left is re-added below
        // as a parked entry.
        q.live?.disconnect()
        listeners.remove(q)
        if (leaving != null && leaving.optString("key").isNotEmpty()) {
            val keyId = leaving.getString("key")
            val home = leaving.optString("name")
            // A transient switch parks the account with no grace time; otherwise the last ping, or
            // now, is used.
            val grace = if (transient) null else (lastPing ?: System.currentTimeMillis())
            val parked = ServerAccount(keyId, oldServer, home, currentBook.token, grace)
            listeners.add(parked)
            if (transient) mainHandler.post { onAccountParked(parked) }
        }
        Server.promoted = q.server
        storage.setNodeHome(q.server)
        bookLock.withLock {
            // The book is renewed under the lock, starting from the latest book if it changed
            // since the snapshot.
            val renewed = (book ?: currentBook).renewed(q.token)
            book = renewed
            storage.saveBook(renewed, equal)
        }
        // The ping time belongs to the old server, so it is reset.
        lastPing = null
        homesJson = storage.getNodes()
            ?.let { runCatching { JSONArray(it) }.getOrNull() }
            ?.let { array ->
                (0 until array.length()).map { array.getJSONObject(it) }
                    .firstOrNull { it.optString("key") == q.keyId }
                    ?.toString()
            }
        saveNodes()
        storage.setBackupSent(null)
        mainHandler.post { onAccountPromoted(q) }
        storage.setHomesJson("")
        publishHomes()
        pushBlocked(q.node, q.token)
        pushLastSeen(q.node, q.token)
        clearMutes(q.node, q.token, q.keyId)
        requestFromServers(q.node, q.token)
    }

}
