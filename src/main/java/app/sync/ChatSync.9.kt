package app.sync

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.util.Log
import im.amika.MainActivity
import im.amika.core.Attachments
import im.amika.core.ChainProof
import im.amika.core.Crypto
import im.amika.core.Envelope
import im.amika.core.Json
import im.amika.core.Known
import im.amika.core.Links
import im.amika.core.Live
import im.amika.core.LocationRules
import im.amika.core.PassBook
import im.amika.core.PresenceBook
import im.amika.core.Scheduling
import im.amika.core.Server
import im.amika.core.SessionGuard
import im.amika.core.Sessions
import im.amika.core.Store
import im.amika.core.VoiceQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import limits.KeyBudget
import notice.Snippet
import org.bouncycastle.crypto.InvalidCipherTextException
import ui.Availability
import ui.Previews
import ui.Uins
import view.ArrivalTask
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

class ChatSync {
    var syncJob: kotlinx.coroutines.Job? = null
    var listenJob: kotlinx.coroutines.Job? = null
    @Volatile
    var lastFailure: Throwable? = null
    @Volatile
    var lastStamp: Long? = null
    var retryCount: Int = 0
    var sawIncoming: Boolean = false
    var round: Int = 0
    var statusText: String? = null
    var secretKey: ByteArray? = null
    var inboxName: String? = null
    var book: Store.Book? = null
    var holder: Z3.m_2<*>? = null
    @Volatile
    var passBook: PassBook? = null
    @Volatile
    var presenceBook: PresenceBook? = null
    var tickJob: kotlinx.coroutines.Job? = null
    val context: Context
    val bridge: Bridge
    val server: Server
    val live: Live
    val talksState: J0.i0_2<*>
    val profileState: J0.i0_2<*>
    val callState: J0.i0_2<*>
    val syncState: J0.i0_2<*>
    val saveThrottle: Throttle
    val pushThrottle: Throttle
    val signal: Signal
    val noticeState: J0.i0_2<*>
    val typingMap: T0.v_2<*, *>
    val unreadMap: T0.v_2<*, *>
    val prefs: SharedPreferences
    /** Last seen stamp per contact uin. */
    val lastSeen: T0.v_2<Int, Long>
    val errorState: J0.i0_2<*>
    val outbox: HashMap<*, *>
    val inflight: HashMap<*, *>
    val trust: ChainProof.Trust
    val listeners: CopyOnWriteArrayList<SyncListener>
    val relayState: J0.i0_2<*>
    val keyChecks: ConcurrentHashMap<*, *>
    val uploads: HashMap<*, *>
    val downloads: HashMap<*, *>
    val queue: ArrayList<*>
    val recentIds: LinkedHashSet<*>
    val mainHandler: Handler
    val pingState: J0.i0_2<*>
    val themeState: J0.i0_2<*>
    val lock: Any
    val openState: J0.i0_2<*>
    val inviteState: J0.i0_2<*>
    val backlog: ArrayList<*>
    val muted: HashSet<*>
    val presenceMap: T0.v_2<*, *>
    val calls: HashMap<*, *>
    val opening: HashSet<*>
    val quota: Int
    val updateState: J0.i0_2<*>
    /** Uins whose former session was still in use; cleared once the current one opens. */
    val formerSessions: ConcurrentHashMap<Int, *>
    val seenEnvelopes: ConcurrentHashMap<*, *>
    val myUin: Int
    val portraits: HashMap<*, *>
    val executor: ExecutorService
    val bookState: J0.i0_2<*>
    val scope: CoroutineScope
    val sends: HashMap<*, *>
    /** Uins whose identity key still has to be checked. */
    val pendingKeyChecks: MutableSet<Int>

    /** Pulls the pending messages of [inbox] from [server], opens them and applies them to the book. */
    suspend fun drainIncoming(verbose: Boolean, server: Server, inbox: String) {
        val book = this.book ?: return
        val secret = secretKey ?: return
        signal.arm()
        val budget = KeyBudget(2)
        val incomings: List<Server.Incoming>
        try {
            val pending = server.pending(inbox)
            mainHandler.post(UiTask(this, 8))
            incomings = pending.map { incoming ->
                if (incoming.sealed) {
                    // a sealed message that can't be unsealed is kept as an empty one
                    unseal(incoming, book, secret, budget) ?: Server.Incoming(incoming.id, 0, "", ByteArray(0))
                } else {
                    incoming
                }
            }
        } catch (e: Throwable) {
            // A 401 never reaches the per-message loop. A successful reauth ends this drain, and
            // the session-lost task runs only for the primary server with a NOT_FOUND word.
            if (e is Server.Trouble && e.code == 401) {
                if (tryReauth(server)) {
                    return
                }
                if (server === this.server) {
                    val word = SessionGuard.word(lastFailure)
                    if (word == SessionGuard.Word.NOT_FOUND) {
                        scope.launch(Dispatchers.Main, block = SessionLostTask(this, word, null))
                    }
                }
                return
            }
            // Failures of any server other than the primary one end the drain silently.
            if (server !== this.server) {
                return
            }
            // When a listener takes over failures, a retry is scheduled on IO and no error is
            // shown.
            if (listeners.any { it.handlesFailure() }) {
                scope.launch(Dispatchers.IO, block = RetryTask(this, null))
                return
            }
            mainHandler.post(UiTask(this, 9))
            if (verbose) {
                report(describeError(e))
            }
            return
        }
        mainHandler.post(UiTask(this, 12))
        // An empty batch returns before sawIncoming is set and before endBatch runs.
        if (incomings.isEmpty()) {
            return
        }
        val ackIds = ArrayList<Long>()
        // senders and ids of messages that could not be opened
        val brokenFrom = HashSet<Int>()
        val brokenIds = HashSet<Long>()
        val arrived = ArrayList<Pair<Store.Talk, String?>>()
        val quietFrom = HashSet<Int>()
        sawIncoming = true
        var changed = false
        var prekeysMissing = false
        try {
            for (incoming in incomings) {
                val created = incoming.created
                try {
                    // Own messages are skipped without acknowledgement, so they remain pending on
                    // the server.
                    if (incoming.from == myUin) {
                        continue
                    }
                    // Messages from a non-positive uin or a blocked sender are acknowledged and
                    // dropped unread.
                    if (incoming.from <= 0 || book.blocked.contains(incoming.from)) {
                        ackIds.add(incoming.id)
                        continue
                    }
                    val silent = incoming.silent
                    // Control messages are only taken when cls is null. A handled one is
                    // acknowledged and processed no further.
                    if (incoming.cls == null && handleControl(incoming.kind, incoming.from, incoming.envelope)) {
                        ackIds.add(incoming.id)
                        continue
                    }
                    if (isReplay(incoming.envelope)) {
                        ackIds.add(incoming.id)
                        continue
                    }
                    if (incoming.kind == "session_reset") {
                        ackIds.add(incoming.id)
                        applyReset(incoming.from, incoming.envelope)
                        changed = true
                        continue
                    }
                    val talk = book.talk(incoming.from)
                    // An unknown sender is accepted only for an auth_request; anything else from
                    // them is acknowledged and dropped.
                    if (talk == null && incoming.kind != "auth_request") {
                        ackIds.add(incoming.id)
                        continue
                    }
                    val opened = Envelope.parse(incoming.envelope)
                    val identityDHKey = opened.identityDHKey
                    val ephemeralKey = opened.ephemeralKey
                    // identifies the handshake: both keys plus the one-time prekey id
                    val handshakeId = if (identityDHKey != null && ephemeralKey != null) {
                        val digest = MessageDigest.getInstance("SHA-256")
                        val keys = identityDHKey + ephemeralKey
                        val prekeyId = (opened.oneTimePrekeyId ?: -1).toString().toByteArray()
                        digest.digest(keys + prekeyId)
                    } else {
                        null
                    }
                    val signedKey = opened.identityKey
                    // The signed identity key is kept only when Crypto.bound ties it to the DH key
                    // through the signature; otherwise it is treated as absent.
                    val identityKey =
                        if (signedKey == null || identityDHKey == null ||
                            !Crypto.bound(signedKey, identityDHKey, opened.identityDHSignature)
                        ) null else signedKey
                    if (identityDHKey != null && talk != null) {
                        val signing = talk.known.signing
                        val agreement = talk.known.agreement
                        val mismatch = if (agreement != null) {
                            !agreement.contentEquals(identityDHKey)
                        } else if (signing != null && identityKey != null) {
                            !signing.contentEquals(identityKey)
                        } else {
                            true
                        }
                        // With no stored agreement key and no signing key to compare, the sender
                        // counts as a mismatch, so a first handshake also goes through the
                        // identity check. A stored agreement key is always preferred over the
                        // signing key.
                        if (mismatch) {
                            // null: the check budget is spent, so the check waits for later
                            val verdict: Boolean? = if (identityKey == null) {
                                false
                            } else if (budget.used < budget.limit) {
                                verifyIdentity(talk.uin, identityKey)
                            } else {
                                null
                            }
                            when (verdict) {
                                true -> {}
                                // The message is acknowledged and dropped unread. A key that was
                                // present is still recorded, with the extra flag set.
                                false -> {
                                    if (identityKey != null) {
                                        recordIdentity(talk, identityKey, true)
                                    }
                                    ackIds.add(incoming.id)
                                    continue
                                }
                                // Ordinary messages are left unacknowledged so the server keeps
                                // them, and their sender is deferred to pendingKeyChecks. Call
                                // messages are acknowledged and dropped instead.
                                null -> {
                                    if (incoming.kind != "call_offer" && incoming.kind != "call") {
                                        budget.defer(talk.uin)
                                    } else {
                                        ackIds.add(incoming.id)
                                    }
                                    continue
                                }
                            }
                        }
                    }
                    val knows = Sessions.knows(talk, handshakeId)
                    val prekeyId = opened.oneTimePrekeyId
                    // The handshake names a one-time prekey whose private part is no longer in the
                    // book. No agreement is built, and a failed open then yields null instead of
                    // throwing, so the message counts as broken and prekeys are replenished after
                    // the batch.
                    val prekeyGone = handshakeId != null && !knows && prekeyId != null &&
                        book.oneTimePrivate[prekeyId] == null
                    // An agreement is built only for a handshake that is not already known, so a
                    // repeated handshake reuses the existing session.
                    val handshake = if (identityDHKey != null && ephemeralKey != null && !knows && !prekeyGone) {
                        PrekeyAgreement(secret, book, prekeyId, identityDHKey, ephemeralKey, 1)
                    } else {
                        null
                    }
                    val session = try {
                        // Opening and replacing a session for one peer both hold that peer's lock,
                        // so two drains cannot interleave on the same session state.
                        synchronized(peerLock(incoming.from)) {
                            Sessions.open(talk, opened.message, handshakeId, handshake)
                        }
                    } catch (e: Throwable) {
                        // Any other failure goes to the outer catch. Only
                        // InvalidCipherTextException is acknowledged there; any other exception
                        // leaves the message on the server.
                        if (!prekeyGone) {
                            throw e
                        }
                        null
                    }
                    if (session == null) {
                        if (prekeyGone) {
                            prekeysMissing = true
                        }
                        ackIds.add(incoming.id)
                        brokenIds.add(incoming.id)
                        brokenFrom.add(incoming.from)
                        continue
                    }
                    val plain = session.plain
                    val said = Envelope.said(plain)
                    val talk1 = talk ?: book.open(incoming.from, Uins.format(incoming.from))
                    applyUpdate(talk1, plain)
                    if (talk != null && talk.waiting) {
                        live.watch(listOf(talk1.uin))
                    }
                    if (identityDHKey != null) {
                        if (Known.check(talk1.known, identityKey, identityDHKey) == Known.Verdict.Changed) {
                            onKeyChanged(talk1)
                            changed = true
                        }
                        // boundAgreement is set only when the identity key was verified as bound
                        // to this DH key.
                        if (identityKey != null) {
                            talk1.boundAgreement = identityDHKey
                            recordIdentity(talk1, identityKey)
                        }
                    }
                    // A fresh session replaces the old one and is saved under the same peer lock
                    // used for opening.
                    synchronized(peerLock(talk1.uin)) {
                        val fresh = session.fresh
                        if (fresh != null) {
                            Sessions.replace(talk1, fresh, handshakeId)
                            saveSession(talk1, false)
                        }
                        // Opening with the current session ends any pending use of the former one.
                        if (!session.former) {
                            formerSessions.remove(talk1.uin)
                        }
                    }
                    val nickname = said.nickname
                    if (nickname != null) {
                        var name = nickname.trim()
                        // A blank nickname falls back to the formatted uin.
                        if (name.isEmpty()) {
                            name = Uins.format(talk1.uin)
                        }
                        talk1.name = name
                    }
                    val about = said.about
                    if (about != null) {
                        talk1.about = about
                    }
                    // A talk opened by this message starts out not accepted.
                    if (talk == null) {
                        talk1.accepted = false
                    }
                    if (incoming.kind == "auth_request" && talk == null) {
                        mainHandler.post(TalkNotice(this, talk1, 0))
                    }
                    if (talk1.waiting) {
                        talk1.waiting = false
                        talk1.accepted = true
                        if (incoming.kind == "auth_accept") {
                            mainHandler.post(TalkNotice(this, talk1, 1))
                            onAccepted(talk1)
                        }
                    }
                    absorbPayload(talk1, plain)
                    // The payload is absorbed before a decline removes the talk.
                    if (incoming.kind == "auth_decline") {
                        book.talks.remove(talk1)
                        ackIds.add(incoming.id)
                        continue
                    }
                    if (incoming.kind == "contact_delete") {
                        for (letter in talk1.letters) {
                            discardLetter(letter)
                        }
                        book.talks.remove(talk1)
                        Notices.cancel(context, talk1.uin)
                        ackIds.add(incoming.id)
                        changed = true
                        continue
                    }
                    val call = said.call
                    if (call != null) {
                        onCall(talk1, call, created)
                    } else if (incoming.kind == "profile") {
                        val thumb = said.thumb
                        if (thumb != null) {
                            // An empty thumb clears the stored one.
                            talk1.thumb = if (thumb.isEmpty()) null else thumb
                        }
                        talk1.portraitKey = said.portraitKey
                        talk1.portraitDigest = said.portraitDigest
                        val map = Json.obj(String(plain, Charsets.UTF_8))
                        val portrait = if (map != null) Json.obj(map, "portrait") else null
                        val portraitId = portrait?.get("id")
                        setPortraitId(talk1.uin, portraitId as? String)
                        // Absent flags keep their previous values.
                        talk1.acceptsVoice = said.acceptsVoice ?: talk1.acceptsVoice
                        talk1.acceptsCircles = said.acceptsCircles ?: talk1.acceptsCircles
                        talk1.acceptsCalls = said.acceptsCalls ?: talk1.acceptsCalls
                        talk1.acceptsVideoCalls = said.acceptsVideoCalls ?: talk1.acceptsVideoCalls
                        changed = true
                    } else if (said.liveLocation != null && said.location == null) {
                        if (LocationRules.apply(
                                said.liveLocation!!,
                                said.sentAtMillis ?: System.currentTimeMillis(),
                                talk1
                            )
                        ) {
                            changed = true
                        }
                    } else if (said.editOf != null && said.editText != null) {
                        // Only their own live letters can be edited: not mine, not retracted, not
                        // a notice.
                        val target = talk1.letters.firstOrNull {
                            it.id == said.editOf && !it.mine && !it.retracted && !it.notice
                        }
                        if (target != null) {
                            val editText = said.editText!!
                            target.text = editText
                            val sentAt = said.sentAtMillis
                            target.editedAt = if (sentAt != null) {
                                Scheduling.arrivalStamp(sentAt, System.currentTimeMillis())
                            } else {
                                System.currentTimeMillis()
                            }
                            val linkAddress = target.linkAddress
                            // the edited text no longer carries the previewed link
                            if (linkAddress != null && !editText.contains(linkAddress)) {
                                target.linkAddress = null
                                target.linkSite = null
                                target.linkTitle = null
                                target.linkSummary = null
                            }
                            changed = true
                        }
                    } else if (said.reactTo != null) {
                        val reaction = said.reaction?.takeIf { it.isNotEmpty() }
                        // The previous reaction is read before it is overwritten, so a removal can
                        // announce which reaction went away.
                        val theirReaction = talk1.letters.firstOrNull { it.id == said.reactTo }?.theirReaction
                        talk1.letters.firstOrNull { it.id == said.reactTo }?.theirReaction = reaction
                        val reactTo = said.reactTo
                        if (reaction != null && reactTo != null) {
                            mainHandler.post(ReactionNotice(this, reactTo, reaction, 0))
                        }
                        if (reaction == null && reactTo != null && theirReaction != null) {
                            mainHandler.post(ReactionNotice(this, reactTo, theirReaction, 1))
                        }
                        changed = true
                    } else if (said.clearBefore == null) {
                        if (said.deleteIDs.isNotEmpty()) {
                            for (id in said.deleteIDs) {
                                val letter = talk1.letters.firstOrNull { it.id == id } ?: continue
                                // A retracted letter stays as a placeholder with its content, file
                                // and reactions cleared. Otherwise it is removed outright.
                                if (said.retract) {
                                    discardLetter(letter)
                                    letter.file = null
                                    letter.pack.clear()
                                    letter.retracted = true
                                    letter.text = resString(2131820637)
                                    letter.myReaction = null
                                    letter.theirReaction = null
                                    continue
                                }
                                discardLetter(letter)
                                talk1.letters.remove(letter)
                            }
                            changed = true
                        } else if (said.deliveredIDs.isEmpty() && said.readIDs.isEmpty()) {
                            val point = LocationRules.accepted(
                                said.location,
                                said.sentAtMillis ?: System.currentTimeMillis()
                            )
                            // A location message gets empty text; otherwise the text falls back to
                            // the greeting.
                            var text: String? = if (point != null) "" else said.text ?: said.greeting
                            // A message with no text, attachment, pack or location adds no letter,
                            // yet it is still acknowledged.
                            if (!(text.isNullOrEmpty() && said.attachment == null && said.pack.isEmpty() && point == null)) {
                                val pack = said.pack.map { ref ->
                                    Store.File(
                                        ref.id, ref.key, ref.digest,
                                        Attachments.Kind.of(ref.kind, ref.loops, ref.sticker),
                                        Attachments.cleanName(ref.fileName), ref.byteCount, ref.preview,
                                        ref.duration ?: 0.0, ref.waveform
                                    )
                                }
                                val attachment = said.attachment
                                val file = if (attachment != null) {
                                    Store.File(
                                        attachment.id, attachment.key, attachment.digest,
                                        Attachments.Kind.of(attachment.kind, attachment.loops, attachment.sticker),
                                        Attachments.cleanName(attachment.fileName), attachment.byteCount,
                                        attachment.preview, attachment.duration ?: 0.0, attachment.waveform
                                    )
                                } else {
                                    null
                                }
                                val id = said.id ?: Envelope.fresh()
                                val letter = Store.Letter(
                                    id, false, System.currentTimeMillis(), text ?: "",
                                    replyTo = said.replyTo,
                                    replyAuthor = said.replyAuthor,
                                    replyText = said.replyText,
                                    file = file ?: pack.firstOrNull()
                                )
                                // Without a single attachment the first pack item becomes the file
                                // and the rest go to the pack. Example: a pack of 3 gives file =
                                // item 1 and pack = items 2 and 3. With an attachment, pack items
                                // are not kept.
                                if (file == null) {
                                    for (extra in pack.drop(1)) {
                                        letter.pack.add(extra)
                                    }
                                }
                                letter.forwarded = said.forwarded
                                letter.location = point
                                VoiceQueue.arrived(letter)
                                val link = said.link
                                if (link != null) {
                                    if (text == null) {
                                        text = ""
                                    }
                                    // The link preview is kept only if the link is written in the
                                    // text.
                                    if (Links.written(link.address, text)) {
                                        letter.linkAddress = link.address
                                        letter.linkSite = link.site
                                        letter.linkTitle = link.title
                                        letter.linkSummary = link.summary
                                    }
                                }
                                // Duplicates by id, in the talk or among seen ids, are not added
                                // again, but the id is still marked seen and the message still
                                // acknowledged.
                                if (talk1.letters.none { it.id == letter.id } && !wasSeen(letter.id)) {
                                    talk1.letters.add(letter)
                                    changed = true
                                    arrived.add(talk1 to said.id)
                                    var seen = lastSeen[talk1.uin]
                                    val sentAt = said.sentAtMillis
                                    val showsSeen = book.me.showsLastSeen && lastSeen[talk1.uin] != null
                                    // a message sent just now counts as a sign of life
                                    if (showsSeen && created != null && (sentAt == null || sentAt - created <= 60000L)) {
                                        seen = if (seen != null) maxOf(seen, created) else created
                                    }
                                    // Written only when the value actually moved.
                                    if (seen != lastSeen[talk1.uin]) {
                                        setLastSeen(talk1.uin, seen)
                                    }
                                }
                                markSeen(letter.id)
                                if (silent) {
                                    quietFrom.add(talk1.uin)
                                }
                            }
                        } else {
                            for (letter in talk1.letters.filter { it.mine }) {
                                // Read wins over delivered. Delivered only raises the mark to 2
                                // and never lowers a read mark of 3.
                                if (said.readIDs.contains(letter.id)) {
                                    letter.mark = 3
                                    continue
                                }
                                if (said.deliveredIDs.contains(letter.id)) {
                                    letter.mark = maxOf(letter.mark, 2)
                                }
                            }
                            changed = true
                        }
                    } else {
                        // A clear without a stamp clears everything before now.
                        clearBefore(talk1, said.clearBeforeAt ?: System.currentTimeMillis())
                        changed = true
                    }
                    ackIds.add(incoming.id)
                } catch (e: Throwable) {
                    if (e is InvalidCipherTextException) {
                        ackIds.add(incoming.id)
                        brokenIds.add(incoming.id)
                        brokenFrom.add(incoming.from)
                    }
                    if (verbose) {
                        report(resString(2131820587, incoming.from.toString()))
                    }
                    Log.w(
                        "Amika",
                        "\u043a\u043e\u043d\u0432\u0435\u0440\u0442 \u043e\u0442 \u2022 (" + incoming.kind +
                            ") \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u043b\u0441\u044f: " +
                            e.javaClass.simpleName + ": " + e.message
                    )
                }
            }
        } finally {
            // endBatch runs even if the loop throws.
            endBatch()
        }
        // Senders whose check was postponed for lack of budget are carried over to the next
        // scheduled checks.
        pendingKeyChecks.addAll(budget.deferred())
        scheduleChecks()
        // Only acknowledged, unbroken envelopes are remembered before the acknowledge call. Broken
        // envelopes are remembered only after acknowledge returns; if it throws, they are not
        // remembered here.
        rememberEnvelopes(
            incomings.filter { ackIds.contains(it.id) && !brokenIds.contains(it.id) }.map { it.envelope }
        )
        if (changed) {
            persist()
        }
        try {
            server.acknowledge(ackIds, inbox)
            onAcked(server, ackIds.size)
            rememberEnvelopes(incomings.filter { brokenIds.contains(it.id) }.map { it.envelope })
        } catch (e: Throwable) {
        }
        syncBook()
        if (prekeysMissing) {
            replenishPrekeys()
        }
        // brokenFrom is a set, so each sender gets one reset request however many of their
        // messages failed.
        for (uin in brokenFrom) {
            requestReset(uin)
        }
        // Only the newest arrival from an unmuted talk posts an ArrivalTask.
        val last = arrived.lastOrNull { !isMuted(it.first.uin) }
        if (last != null) {
            val talk = last.first
            val letter = talk.letters.lastOrNull()
            mainHandler.post(ArrivalTask(talk, this, letter, 11))
        }
        // System notices are shown only while the activity is not visible, one per talk.
        if (!MainActivity.visible && arrived.isNotEmpty()) {
            val doNotDisturb = availability() == Availability.DoNotDisturb
            for (uin in arrived.map { it.first.uin }.distinct()) {
                val talk = book.talk(uin) ?: continue
                val lastIncoming = talk.letters.lastOrNull { !it.mine && !it.notice }
                val muted = isMuted(talk.uin)
                val name = if (talk.accepted && !talk.waiting) {
                    talk.name.ifEmpty { Uins.format(talk.uin) }
                } else {
                    Uins.format(talk.uin)
                }
                val quiet = doNotDisturb || muted || quietFrom.contains(uin)
                // A talk not yet accepted shows the formatted uin and a generic text, never the
                // name or a message preview.
                if (!(talk.accepted && !talk.waiting)) {
                    Notices.show(context, talk.uin, name, resString(2131821552), quiet, null, muted)
                } else {
                    Notices.show(
                        context, talk.uin, name, Previews.text(context, lastIncoming, ""), quiet,
                        if (lastIncoming != null) Snippet(20, lastIncoming.id, name, lastIncoming.text, false) else null,
                        muted
                    )
                }
            }
        }
        if (arrived.any { !isMuted(it.first.uin) }) {
            mainHandler.post(UiTask(this, 2))
        }
        // Receipts are sent only for messages that carried their own id.
        for ((talk, id) in arrived) {
            if (id != null && sendsReceipts()) {
                send(talk, "receipt", Envelope.receipt(listOf(id)))
            }
        }
    }
}
