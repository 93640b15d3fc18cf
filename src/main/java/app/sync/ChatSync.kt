/*
 * Holds one signed-in account and keeps its book in step with the home server, linked relay nodes
 * and contacts. Outgoing letters and control payloads are sealed and sent through relay routes,
 * and the plain servers serve as a fallback. Incoming envelopes are drained, opened under
 * per-contact locks and applied to the book, and call signals are held, replayed or handled. The
 * instance also publishes keys, homes, pass keys and presence, restores backups and signs out.
 * State lives in the book, which persist() saves whole, and in Compose states written on the main
 * thread; network work runs on scope with the IO dispatcher, drains under the clock mutex and book
 * writes under bookLock.
 */
package app.sync

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.Toast
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.ShortcutManagerCompat
import app.model.Verification
import app.notify.Notifier
import app.notify.NotifierCompat
import app.sync.CallManager
import app.ui.LetterText
import app.ui.PresenceMapper
import app.ui.Standing
import app.ui.TalkNameKt.uinText
import app.base.DialogController
import im.amika.Bells
import im.amika.MainActivity
import im.amika.core.Anon
import im.amika.core.Attachments
import im.amika.core.BlindRsa
import im.amika.core.Chain
import im.amika.core.ChainHeadMark
import im.amika.core.ChainProof
import im.amika.core.ChatMutes
import im.amika.core.ChatPins
import im.amika.core.Crypto
import im.amika.core.Envelope
import im.amika.core.Homes
import im.amika.core.Json
import im.amika.core.KeyAudit
import im.amika.core.Keys
import im.amika.core.Known
import im.amika.core.Links
import im.amika.core.Live
import im.amika.core.LocationRules
import im.amika.core.PassBook
import im.amika.core.PassWire
import im.amika.core.Path
import im.amika.core.Pow
import im.amika.core.PresenceBook
import im.amika.core.Ratchet
import im.amika.core.Renewal
import im.amika.core.Reset
import im.amika.core.Safety
import im.amika.core.Saved
import im.amika.core.Scheduling
import im.amika.core.Sealed
import im.amika.core.SealedUnsupported
import im.amika.core.Server
import im.amika.core.SessionGuard
import im.amika.core.Sessions
import im.amika.core.Store
import im.amika.core.TreeBook
import im.amika.core.VoiceQueue
import java.io.File
import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import limits.KeyBudget
import org.bouncycastle.crypto.InvalidCipherTextException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/**
 * keeps the account's book in step with its servers: backup restore, resends and pass key chores
 */
// Keeps the loaded Book in step with the home server and the relays.
class ChatSync(@JvmField val context: Context) {

    /**
     * Static entry points that take the instance as their first argument. Several of them take a
     * mask whose bits put defaults in place of arguments: a set bit replaces the matching argument
     * with false, null, 0.0 or a fixed kind before the instance method runs.
     */
    companion object {
        // Null until the first instance is created.
        @JvmField
        @Volatile
        var instance: ChatSync? = null

        @JvmField
        val defaults = StoreProvider()

        /**
         * Delegates to defaults, so StoreProvider decides whether one instance is shared between
         * callers or a new one is built.
         */
        @JvmStatic
        fun getInstance(context: Context): ChatSync = defaults.getInstance(context)

        // Sends an attachment with the kind defaulting to "file" when bit 8 of the mask is set.
        suspend fun sendAttachmentDefault(
            sync: ChatSync,
            talk: Store.Talk,
            bytes: ByteArray,
            name: String,
            kind: String?,
            mask: Int
        ): Any? {
            // Bit 8 of mask forces the kind to "file" whatever kind says, and with the bit clear a
            // null kind also ends as "file". For example, mask 8 with kind "image" sends a file,
            // and mask 0 with kind "image" sends an image. The preview handed to sendImage is
            // always null here.
            return sync.sendImage(talk, bytes, null, (if ((mask and 8) != 0) "file" else kind) ?: "file", name)
        }

        // Posts a sealed request to the node; a 502 answer yields null instead of an error.
        fun askSealed(url: String, node: Sealed.Node, body: Ref.ObjectRef<String>): Anon.Reply? {
            val reply: Anon.Reply?
            try {
                // The node's hex key is turned into bytes for Anon.ask. The body is read from the
                // Ref on each call, so send can put a proof-of-work request in the same holder and
                // ask again.
                reply = Anon.ask(url, Chain.unhex(node.key), "POST", "sealed", body.element)
            } catch (trouble: Server.Trouble) {
                if (trouble.code != 502) {
                    trouble.code
                }
                if (trouble.code != 502) {
                    throw trouble
                }
                // Only a 502 becomes null, and send then tries the route's next node. Any other
                // Trouble is rethrown, and send's catch turns it into leaving the whole route.
                return null
            }
            return reply
        }
        /**
         * Seals payload for talkId with the contact's agreement key and posts it through relay
         * routes. It returns a Sent when a relay answers 202. It returns null when book, identity
         * key, agreement key or any route is missing, or when a 409 refusal is backed by proofs.
         * It throws SendFailedException when every route fails or a refusal can't be proven. Mask
         * bits 0x08, 0x10, 0x20 and 0x40 replace flag, scheduledAt, agreementKey and signingKey by
         * false or null.
         */
        @JvmStatic
        fun send(
            chatSync: ChatSync,
            talkId: Int,
            kind: String,
            payload: ByteArray,
            flag: Boolean,
            scheduledAt: Long?,
            agreementKey: ByteArray?,
            signingKey: ByteArray?,
            mask: Int,
        ): Server.Sent? {
            // For example, mask 0x30 keeps flag and signingKey but drops the schedule and the
            // passed agreement key, so the talk's known agreement key is used instead.
            val flagged = if ((mask and 8) != 0) false else flag
            val scheduled = if ((mask and 0x10) != 0) null else scheduledAt
            val agreementArg = if ((mask and 0x20) != 0) null else agreementKey
            val signingArg = if ((mask and 0x40) != 0) null else signingKey
            val book = chatSync.book ?: return null
            val ownKey = chatSync.identityKey ?: return null
            // An agreement key passed in wins. Otherwise it comes from the talk's known keys, and
            // without either nothing is sealed or sent.
            val theirAgreement = agreementArg ?: book.talk(talkId)?.known?.agreement ?: return null
            val storage = chatSync.storage
            val homesJson = storage.homesJson()
            // Stored homes are one JSON object keyed by contact id as text. A parse failure or no
            // entry for talkId leaves homes null; the request then carries no homes, and homeNodes
            // stays empty.
            val homes: JSONObject? = if (homesJson != null) {
                runCatching { JSONObject(homesJson) }.getOrNull()?.optJSONObject(talkId.toString())
            } else {
                null
            }
            var dests: List<Pair<Sealed.Node, String>> = emptyList()
            // The contact's home node keys as strings, which Sealed.route gets together with the
            // directory.
            val homeNodes: List<String> = homes?.optJSONArray("nodes")?.let { array ->
                (0 until array.length()).map { array.optString(it) }
            } ?: emptyList()
            // The node directory as Sealed.Node values. parseNode drops entries without a key.
            val nodes = chatSync.getPendingList().mapNotNull { chatSync.parseNode(it) }
            val home = chatSync.findHome()
            // Without a home node dests stays empty, every route list is empty, and the method
            // returns null before anything is sealed.
            if (home != null) {
                // Directory records by key, used to tell which linked accounts are anonymous
                // nodes.
                val byKey = chatSync.getPendingList().mapNotNull { chatSync.parseNode(it) }.associateBy { it.key }
                // Extra candidates are linked accounts that are up and are not the home node, and
                // whose directory record is marked anon. Each keeps the account's own URL as the
                // address to ask.
                val extra = chatSync.listeners
                    .filter { it.isUp() && it.key != home.first.key }
                    .mapNotNull { entry -> byKey[entry.key]?.takeIf { it.anon }?.let { Pair(it, entry.url) } }
                // The home relay first, then at most one anonymous relay.
                dests = (listOf(home) + extra).take(2)
            }
            // Sealed.route gets the kind, the stored route hint for talkId, the destination node,
            // the directory and the contact's home nodes. A destination it answers null for is
            // dropped.
            val routes = dests.mapNotNull { (first, address) ->
                Sealed.route(kind, storage.routeHint(talkId), first, nodes, homeNodes)?.let { Pair(it, address) }
            }
            if (routes.isEmpty()) {
                return null
            }
            // The class of the kind goes into the aad and into the request. Class "e" never takes
            // a contact pass.
            val klass = Sealed.classOf(kind)
            val trust = chatSync.trust
            val peerUin = talkId.toLong()
            // Content binds the genesis, own uin, peer uin, kind, the flag as 1 or 0 and the send
            // time to the payload, so every one of these fields is inside the seal.
            val content = Sealed.Content(
                trust.genesis, book.uin.toLong(), peerUin, kind, if (flagged) 1L else 0L, System.currentTimeMillis(), payload
            )
            // Sealed to the peer's agreement key with our agreement secret. The aad repeats
            // genesis, peer and class, which ties the ciphertext to the class and peer the relay
            // sees.
            val sealedBytes = Sealed.seal(
                theirAgreement, Crypto.agreementSecret(ownKey), Sealed.aad(trust.genesis, peerUin, klass), content.bytes()
            )
            // One random 16-byte nonce serves every attempt of this send. The proof of work, the
            // refusal check and the cancel token all refer to it.
            val nonce = ByteArray(16)
            SecureRandom().nextBytes(nonce)
            // A scheduled send gets a random 32-byte cancel secret. The request carries only its
            // SHA-256, and the secret itself goes into the cancel token returned on success.
            val cancelSecret = if (scheduled != null) {
                ByteArray(32).also { SecureRandom().nextBytes(it) }
            } else {
                null
            }
            // A contact pass is taken from the pass book only for classes other than "e" and only
            // for unscheduled sends. Without a pass the relay may ask for proof of work instead.
            val pass = if (klass != "e" && scheduled == null) chatSync.passBook?.take(talkId) else null
            // The request sits in a Ref so that askSealed always reads the current one, first the
            // pass request and later the proof-of-work request.
            val request = Ref.ObjectRef<String>()
            val passToken = if (pass != null) Sealed.contactPass(pass) else null
            request.element = Sealed.request(
                peerUin, klass, nonce, sealedBytes, homes?.toString(), scheduled,
                cancelSecret?.let { Sealed.sha256(it) }, passToken
            )
            // At most one proof of work per send, across all routes and nodes.
            var powTried = false
            // Routes are tried in order, and within a route each destination node. A null reply (a
            // 502) moves on to the next node, while a thrown error or an unhandled status leaves
            // the route for the next one.
            for ((route, address) in routes) {
                for (node in route.dests) {
                    var reply = try {
                        askSealed(address, node, request)
                    } catch (e: Throwable) {
                        break
                    } ?: continue
                    // Without a pass the relay may ask once for a proof of work instead.
                    if (reply.status == 429 && pass == null && !powTried) {
                        val map = Json.INSTANCE.obj(reply.body)
                        val bits = (map?.get("pow_bits") as? Long)?.toInt()
                        // The relay must say need=pass and give pow_bits from 1 to 28. Any other
                        // 429 is not retried, and it reaches the final break that leaves the
                        // route.
                        if (map?.get("need") == "pass" && bits != null && bits in 1..28) {
                            // The puzzle is tied to the current minute since the epoch; for
                            // example, 1 700 000 000 000 ms gives minute 28 333 333.
                            val minute = System.currentTimeMillis() / 60000
                            val solution = Pow.solve(trust.genesis, peerUin, nonce, minute, bits)
                            powTried = true
                            // powTried is already set at this point, so an unsolved puzzle also
                            // rules out any later proof of work for this send.
                            if (solution == null) {
                                break
                            }
                            val powToken = Sealed.powPass(minute, solution)
                            // The same nonce and sealed bytes go out again, with the proof-of-work
                            // token where the contact pass would be.
                            request.element = Sealed.request(
                                peerUin, klass, nonce, sealedBytes, homes?.toString(), scheduled,
                                cancelSecret?.let { Sealed.sha256(it) }, powToken
                            )
                            reply = try {
                                askSealed(address, node, request)
                            } catch (e: Throwable) {
                                break
                            } ?: continue
                        }
                    }
                    // A 409 counts as a refusal only when SealedUnsupported can parse its body. An
                    // unparseable 409 falls through to the break.
                    if (reply.status == 409) {
                        val refusal = SealedUnsupported.INSTANCE.parse(reply.body)
                        if (refusal != null) {
                            // The contact's known signing key is preferred to the one passed in.
                            // With neither, the homes can't be verified and verifiedNodes stays
                            // null.
                            val signing = book.talk(talkId)?.known?.signing ?: signingArg
                            val homesText = homes?.toString()
                            val verifiedNodes = if (homesText != null && signing != null) {
                                // The homes record counts only when it names peerUin and verifies
                                // with the signing key. Its nodes then back the refusal check.
                                Homes.Companion.parse(homesText)?.let { (parsed, signature) ->
                                    if (parsed.uin == peerUin && parsed.verifiedBy(signing, signature)) parsed.nodes else null
                                }
                            } else {
                                null
                            }
                            // Signed node records from the directory; entries that don't parse are
                            // dropped.
                            val records = chatSync.getPendingList()
                                .mapNotNull { parseRelayRecord(it) }
                                .map { (record, signature) -> SealedUnsupported.Record(record, signature) }
                            val genesis = trust.genesis
                            val nowSeconds = System.currentTimeMillis() / 1000
                            // A refusal must be backed by proofs, otherwise the send counts as failed.
                            if (!SealedUnsupported.INSTANCE.allows(
                                    refusal.reason, refusal.proofs, genesis, peerUin, nonce, verifiedNodes, records, nowSeconds
                                )
                            ) {
                                throw SendFailedException()
                            }
                            // An allowed refusal returns null. sendMessage treats that like
                            // finding no sealed route and sends through the servers instead.
                            return null
                        }
                    }
                    // 202 means the relay took the envelope.
                    if (reply.status == 202) {
                        if (pass != null) {
                            val map = Json.INSTANCE.obj(reply.body)
                            // When the relay says the pass is stale, it is marked so in the pass
                            // book for this contact.
                            if (map?.get("pass") == "stale") {
                                chatSync.passBook?.stale(pass, talkId)
                            }
                        }
                        // deliver_at is read with a regex that takes digits only. For a body
                        // holding "deliver_at": 1700000000 the value is 1700000000, and a body
                        // without it gives null.
                        val deliverAt = Regex("\"deliver_at\"\\s*:\\s*(\\d+)").find(reply.body)?.groupValues?.get(1)?.toLong()
                        // A cancel token is made only for a scheduled send that the relay
                        // confirmed with deliver_at. It is the node key, the hex nonce and the hex
                        // secret joined by colons.
                        val cancelToken = if (cancelSecret != null && deliverAt != null) {
                            node.key + ":" + Chain.hex(nonce) + ":" + Chain.hex(cancelSecret)
                        } else {
                            null
                        }
                        return Server.Sent(0L, false, deliverAt, cancelToken)
                    }
                    // Any other status ends this route, and the next route is tried.
                    break
                }
            }
            // Every route failed or gave no usable answer.
            throw SendFailedException()
        }

        @JvmStatic
        fun sendBytes(chatSync: ChatSync, talk: Store.Talk, bytes: ByteArray?, mask: Int) {
            // Bit 2 of mask replaces bytes by null, and the instance sendBytes then returns
            // without sending anything.
            chatSync.sendBytes(talk, if ((mask and 2) != 0) null else bytes)
        }

        @JvmStatic
        suspend fun sendBatch(
            chatSync: ChatSync,
            talk: Store.Talk,
            pending: ArrayList<Pair<ByteArray, ByteArray?>>
        ) {
            // Runs on the IO dispatcher, with no text for the first letter.
            withContext(Dispatchers.IO) {
                chatSync.sendBatchNow(pending, talk, "")
            }
        }

        @JvmStatic
        suspend fun sendImage(
            chatSync: ChatSync,
            talk: Store.Talk,
            mime: ByteArray,
            data: ByteArray?,
            name: String,
            caption: String?,
            width: Double,
            height: ByteArray?,
            mask: Int,
        ) {
            // Mask bits 8, 0x10, 0x40 and 0x80 reset kind to "image", caption to null, width to
            // 0.0 and height to null. mime goes on as the file's bytes, caption as its name and
            // data as its preview.
            val kind = if ((mask and 8) != 0) "image" else name
            val text = if ((mask and 0x10) != 0) null else caption
            val ratio = if ((mask and 0x40) != 0) 0.0 else width
            val extra = if ((mask and 0x80) != 0) null else height
            withContext(Dispatchers.IO) {
                chatSync.sendImageNow(talk, mime, "", kind, text, data, ratio, extra)
            }
        }

        @JvmStatic
        fun trySend(
            chatSync: ChatSync,
            talk: Store.Talk,
            kind: String,
            content: ByteArray,
            mask: Int
        ): Boolean {
            // Bit 8 of mask makes the delivery quiet. It is never sent as silent.
            return chatSync.deliverMessage(talk, kind, content, (mask and 8) != 0, false)
        }

        /**
         * Builds a ChainProof.Answer from a proof JSON. Required fields are read with get* and
         * throw JSONException when missing, while signature and signer default to empty text.
         * suiteOk ends true only when the leaf and each of its devices report suite 1, or when
         * there is no leaf at all.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseAnswer(json: JSONObject): ChainProof.Answer {
            val head = json.getJSONObject("head")
            val leafJson = json.optJSONObject("leaf")
            var suiteOk = true
            val leaf: ChainProof.Leaf?
            if (leafJson != null) {
                if (leafJson.optLong("suite") != 1L) {
                    suiteOk = false
                }
                val devicesJson = leafJson.optJSONArray("devices")
                // A missing devices array gives an empty list. Each device needs key and since,
                // and its scope is an optional list of numbers.
                val devices = (0 until (devicesJson?.length() ?: 0)).map { index ->
                    val device = devicesJson!!.getJSONObject(index)
                    if (device.optLong("suite") != 1L) {
                        suiteOk = false
                    }
                    val scopeJson = device.optJSONArray("scope")
                    val key = Chain.unhex(device.getString("key"))
                    val since = device.getLong("since")
                    val scope = (0 until (scopeJson?.length() ?: 0)).map { scopeJson!!.getLong(it) }
                    ChainProof.Device(key, since, scope)
                }
                leaf = ChainProof.Leaf(
                    leafJson.getLong("uin"),
                    Chain.unhex(leafJson.getString("owner")),
                    leafJson.getLong("era"),
                    leafJson.getLong("status"),
                    devices
                )
            } else {
                // Without a leaf there is no suite that could disagree.
                suiteOk = true
                leaf = null
            }
            val siblings = json.optJSONArray("siblings")
            val genesis = head.getString("genesis")
            val epoch = head.getLong("epoch")
            val seq = head.getLong("seq")
            val digest = head.getString("digest")
            val identities = head.getString("identities")
            val signature = json.optString("signature")
            val signer = json.optString("signer")
            // Both an empty value and the text "null" count as no authorization. Any other value
            // is decoded as standard Base64.
            val authorizationText = json.optString("authorization").takeIf { it.isNotEmpty() && it != "null" }
            val authorization = authorizationText?.let { Base64.getDecoder().decode(it) }
            val maskText = json.getString("mask")
            // Missing siblings give an empty path.
            val siblingList = (0 until (siblings?.length() ?: 0)).map { siblings!!.getString(it) }
            return ChainProof.Answer(
                genesis, epoch, seq, digest, identities, signature, signer, authorization, leaf, suiteOk, maskText, siblingList
            )
        }

        @JvmStatic
        fun cardOf(letter: Store.Letter): Envelope.Card? {
            // A letter without a link address has no card. The site falls back to the link's host.
            val linkAddress = letter.linkAddress ?: return null
            return Envelope.Card(
                linkAddress,
                letter.linkSite ?: Links.host(linkAddress),
                letter.linkTitle,
                letter.linkSummary
            )
        }

        // An outgoing JSON body names the features this client speaks; other bodies go unchanged.
        @JvmStatic
        fun addFeatures(body: ByteArray): ByteArray {
            val text = String(body, Charsets.UTF_8).trim()
            // The text is trimmed first, so trailing whitespace can't hide the closing brace. A
            // body that still doesn't end in a brace comes back as the original bytes.
            if (!text.endsWith("}")) return body
            val open = text.dropLast(1).trim()
            val features = JSONArray(Sealed.FEATURES).toString()
            // For example, {"a":1} becomes {"a":1,"features":[…]}, and {} becomes {"features":[…]}
            // with no comma after the opening brace.
            return (open + (if (open.endsWith("{")) "" else ",") + "\"features\":" + features + "}").toByteArray(Charsets.UTF_8)
        }

        @JvmStatic
        fun hostOf(value: String): String {
            // A value URL can't parse, such as one without a scheme, comes back unchanged.
            val host = runCatching { URL(value).host }.getOrNull()
            return host ?: value
        }

        @JvmStatic
        fun firstHealthyAddress(json: JSONObject): Pair<String, Long>? {
            // Addresses are probed in record order, each with a blocking health call. The first
            // that answers is returned with its health as a Long, and a record that doesn't parse
            // gives null.
            val record = parseRelayRecord(json)?.first ?: return null
            for (address in record.addresses) {
                val health = Server.health(address) ?: continue
                return Pair(address, health.toLong())
            }
            return null
        }
        @JvmStatic
        suspend fun refreshInBackground(sync: ChatSync) {
            // A quiet refresh that shows no toasts on errors.
            withContext(Dispatchers.IO) { sync.refresh(false) }
        }

        @JvmStatic
        fun parseRelayRecord(json: JSONObject): Pair<ChainProof.NodeRecord, ByteArray>? =
            runCatching {
                val capabilities = json.getJSONArray("capabilities")
                val alt = json.optJSONArray("alt")
                val key = Chain.unhex(json.getString("key"))
                val name = json.getString("name")
                val url = json.getString("url")
                val caps = (0 until capabilities.length()).map { capabilities.getString(it) }
                val issuedAt = json.getLong("issued_at")
                val alts = (0 until (alt?.length() ?: 0)).map { alt!!.getString(it) }
                val record = ChainProof.NodeRecord(key, name, url, caps, issuedAt, alts)
                // The signature is kept beside the record so callers can check it with verified.
                record to Chain.unhex(json.getString("signature"))
            }.getOrNull()

        @JvmStatic
        fun attachmentRef(file: Store.File): Attachments.Ref {
            // The stored kind is turned into the wire kind, plus the loop and sticker flags.
            val kind = Attachments.Kind
            return Attachments.Ref(
                file.id, file.key, file.digest, kind.wire(file.kind), file.name, file.byteCount,
                file.preview, file.duration, file.waveform, kind.loops(file.kind), kind.sticker(file.kind)
            )
        }

        /**
         * Checks each server's key status and publishes keys where they run short. It runs only
         * with an identity key, a book and a network, and it holds keyAuditLock so two audits
         * can't overlap. At the end keysTrouble says whether any target was left without a
         * confirmed verdict, and keysCheckedAt is stamped.
         */
        @JvmStatic
        fun publishMissingKeys(sync: ChatSync) {
            val seed = sync.identityKey ?: return
            val book = sync.book ?: return
            if (!sync.isOnline()) return
            sync.keyAuditLock.lock()
            try {
                // The home server first, then every linked node that is up.
                val targets = listOf(Triple("домашний", sync.server, book.token)) +
                    sync.listeners.filter { it.isUp() }.map { Triple(it.name, it.server, it.token) }
                var trouble = false
                // Only server and token are used; the first element of each target is just a
                // label.
                for ((_, server, token) in targets) {
                    // A read that fails with a Trouble still gives a verdict from its code and
                    // body. Any other error counts as Unknown.
                    val verdict = try {
                        KeyAudit.INSTANCE.verdict(200, server.keyStatusRaw(token))
                    } catch (e: Server.Trouble) {
                        KeyAudit.INSTANCE.verdict(e.code, e.body)
                    } catch (e: Throwable) {
                        KeyAudit.Verdict.Unknown
                    }
                    // Enough, or a Publish that succeeds, moves on to the next target. Unknown and
                    // a failed publish both mark trouble.
                    when (verdict) {
                        KeyAudit.Verdict.Enough -> continue
                        KeyAudit.Verdict.Unknown -> {}
                        KeyAudit.Verdict.Publish -> {
                            val published = runCatching {
                                // Keys are published reusing the book's signed prekey, and the
                                // callback keeps the new one-time private keys in the book.
                                server.publishKeysReusing(seed, token, book.signedPrekeyPrivate) { keys ->
                                    sync.keepPrekeys(book, seed, keys)
                                }
                            }
                            if (published.isSuccess) continue
                        }
                    }
                    trouble = true
                }
                sync.keysTrouble = trouble
                sync.keysCheckedAt = System.currentTimeMillis()
            } finally {
                sync.keyAuditLock.unlock()
            }
        }

        // Promotes the fastest reachable home mirror while nothing has been promoted yet.
        @JvmStatic
        suspend fun promoteFastestHome(sync: ChatSync) {
            // A promotion already in memory or in storage ends the check.
            if (Server.promoted != null || sync.storage.promotedHost() != null) return
            val homeUrl = Server.home
            // Candidates are the home and the https entries of the fallback list, without
            // duplicates. A list that names only the home leaves one candidate, and the method
            // returns.
            val candidates = (listOf(homeUrl) +
                ServerConfig.fallbackServer.split(",").map { it.trim() }.filter { it.startsWith("https://") }).distinct()
            if (candidates.size < 2) return
            val timings = coroutineScope {
                // All candidates are pinged at the same time; a failed ping gives null.
                candidates.map { url -> async { url to Server.ping(url) } }.awaitAll()
            }
            // The lowest answering ping wins, and null pings are dropped.
            val fastest = timings.mapNotNull { (url, ms) -> ms?.let { url to it } }.minByOrNull { it.second }
            if (fastest != null) {
                // The winner is promoted only when it isn't the home, the app is still at the
                // first-run stage, and nothing got promoted while the pings ran.
                if (fastest.first != homeUrl && sync.stage() == FirstRun && sync.storage.promotedHost() == null) {
                    Server.setPromoted(fastest.first)
                    sync.storage.setPromotedHost(fastest.first)
                }
            }
        }

        @JvmStatic
        fun sendLetter(sync: ChatSync, talk: Store.Talk, letter: Store.Letter) {
            // A talk that never reaches the network isn't sent, but its sending mark is still
            // cleared.
            val reachesNetwork = Saved.INSTANCE.reachesNetwork(talk.uin)
            val sending = sync.sending
            if (!reachesNetwork) {
                sending.remove(letter.id)
            } else {
                try {
                    // A delivered letter moves to at least mark 1 and never back down. The sending
                    // mark is cleared on every path, failures included.
                    if (sync.deliver(talk, "message", sync.encodeLetter(letter))) {
                        letter.mark = maxOf(letter.mark, 1)
                        sync.persist()
                    }
                } finally {
                    sending.remove(letter.id)
                }
            }
        }

        @JvmStatic
        fun queueChore(sync: ChatSync, chore: Store.Chore) {
            // Without a book the chore is dropped.
            val book = sync.book ?: return
            // A chore for a talk that stays on the device is not queued; only the book is saved.
            if (!Saved.INSTANCE.reachesNetwork(chore.uin)) {
                sync.persist()
            } else {
                synchronized(book.chores) {
                    // The list is rebuilt under the chores lock, the same lock drain copies it
                    // under.
                    val list = Store.Chores.adding(chore, book.chores)
                    book.chores.clear()
                    book.chores.addAll(list)
                }
                sync.persist()
                // The queue is saved before the drain starts working it off.
                sync.flushChores()
            }
        }

        // Registers this device's signing key on the chain unless the chain already lists it.
        @JvmStatic
        fun authorizeThisDevice(sync: ChatSync, me: JSONObject) {
            val server = sync.server
            val seed = sync.identityKey ?: return
            val book = sync.book ?: return
            // Only an account that the chain knows gets a device key.
            if (!me.optBoolean("known")) return
            // The device key comes from memory, then from storage under "device". Only when both
            // lack it is a fresh signing key made and stored.
            var key = sync.deviceKey
            if (key == null) {
                val storage = sync.storage
                key = storage.read("device")
                if (key == null) {
                    key = Keys.INSTANCE.freshSigning().private
                    storage.write("device", false, key)
                }
            }
            sync.deviceKey = key
            val mine = Chain.hex(Keys.INSTANCE.signingPublic(key))
            val devices = me.optJSONArray("devices")
            val handler = sync.mainHandler
            // A device list that already holds this key is only reported as known.
            if (devices != null &&
                (0 until devices.length()).any { devices.getJSONObject(it).optString("key") == mine }
            ) {
                handler.post { sync.onDeviceKnown() }
                return
            }
            try {
                // The transaction uses the chain epoch and the chain nonce plus one, and it
                // authorizes the device's public signing key.
                val tx = Chain.authorizeDevice(
                    book.uin.toLong(), me.getLong("epoch"), me.getLong("nonce") + 1L, Keys.INSTANCE.signingPublic(key)
                )
                // Signed with the identity branch key and submitted. The chain state is read again
                // afterwards, so the profile shows the device.
                tx.sign(Crypto.branch(seed, "amika/identity/v1"))
                server.submitChain(tx.encoded)
                handler.post { sync.onDeviceAuthorized() }
                val fresh = JSONObject(server.chainMeRaw(book.token))
                handler.post { sync.onChainMe(fresh) }
            } catch (e: Throwable) {
            }
        }

        @JvmStatic
        fun unpinAndUnmute(sync: ChatSync, book: Store.Book, uin: Int) {
            if (book.pins.contains(uin)) {
                // Both lists are rebuilt through ChatPins and ChatMutes rather than edited in
                // place. Nothing is saved here.
                val list = ChatPins.INSTANCE.unpinning(uin, book.pins.toMutableList())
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
            // A linked node's session for this host is preferred, then the home server with the
            // book's token. With neither, it throws.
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
                // A failed helpers call leaves helpers null, so only the preference decides
                // relayOnly.
                sync.callHome { server, token -> server.helpers(token) }
            }.getOrNull()
            // Calls are relay-only when the server says so or when the calls preferences have
            // "direct" turned off; that flag defaults to on.
            sync.callRouting.relayOnly = (helpers != null && helpers.relayOnly) ||
                !sync.context.getSharedPreferences("amika.calls", 0).getBoolean("direct", true)
            val relays = ArrayList<Server.Relay>(helpers?.relays ?: emptyList())
            // Linked nodes that are up add their relays, and a failing node is skipped.
            for (node in sync.listeners.filter { it.isUp() }) {
                val more = runCatching { node.server.relays(node.token) }.getOrNull()
                if (more != null) relays.addAll(more)
            }
            return relays
        }

        @JvmStatic
        fun isNotFound(sync: ChatSync, e: Throwable): Boolean =
            e is Server.Trouble && e.code == 404 && !e.body.contains("bad_code")

        // Relay-only calls without a single TURN address cannot connect.
        @JvmStatic
        fun missingTurn(sync: ChatSync, relays: ArrayList<Server.Relay>): Boolean {
            // Direct calls need no TURN server.
            if (!sync.callRouting.relayOnly) return false
            return relays.none { relay ->
                relay.urls.any { it.startsWith("turn:") || it.startsWith("turns:") }
            }
        }

        /** The chain moved to a new [epoch]: the tree gets a round, so its invites and vouches follow. */
        @JvmStatic
        fun syncEpoch(sync: ChatSync, epoch: Long) {
            // The same epoch again is a no-op, so repeated chain answers don't restart the tree
            // round.
            if (sync.chainEpoch == epoch) return
            sync.chainEpoch = epoch
            sync.chainSync.sync()
        }

        @JvmStatic
        fun publishLineageCommit(sync: ChatSync) {
            val seed = sync.identityKey ?: return
            val book = sync.book ?: return
            // The sent marker is kept per uin, so the commit goes out once per account on this
            // device.
            val name = "lineage.sent." + book.uin
            val storage = sync.storage
            if (storage.read(name) != null) return
            val commit = Crypto.lineageCommit(book.uin.toLong(), Crypto.lineageSalt(seed))
            // The marker is written only after the home server took the commit. A failure leaves
            // it for the next call.
            runCatching { sync.callHome { server, token -> server.publishLineage(token, commit) } }
                .onSuccess { storage.write(name, false, byteArrayOf(1)) }
        }

        @JvmStatic
        fun addNode(list: CopyOnWriteArrayList<ServerAccount>, json: JSONObject) {
            val key = json.getString("key")
            val url = json.getString("url")
            val name = json.optString("name")
            val token = json.getString("token")
            // down is optional; without it the account has no expiry.
            val down = if (json.has("down")) json.getLong("down") else null
            list.add(ServerAccount(key, url, name, token, down))
        }

        @JvmStatic
        fun loadNodeRecord(sync: ChatSync, host: String): String =
            try {
                sync.server.nodeRecordRaw(host)
            } catch (e: IllegalStateException) {
                // Both a state error and an I/O error become an IllegalStateException with a
                // localized message. Other errors pass through.
                throw IllegalStateException(sync.getText(2131820641))
            } catch (e: IOException) {
                throw IllegalStateException(sync.getText(2131820641))
            }
    }

    var activeTalkJob: Job? = null
    @Volatile
    var backgrounded: Boolean = false
    @JvmField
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
    /**
     * The home node's JSON record as text. nodeJson reads and writes it, and setHomeNode checks
     * it.
     */
    var homeNode: String? = null
    @JvmField
    var cachedKey: ByteArray? = null
    var pushToken: String? = null
    var lastTalkId: Int? = null
    var scrollTarget: Int? = null
    @JvmField
    var book: Store.Book? = null
    var pendingEntry: Z3.m_2<*, *, *>? = null
    @Volatile
    var paused: Boolean = false
    var loadJob: Job? = null
    var lastPayload: ByteArray? = null
    @Volatile
    var closing: Boolean = false
    var refreshJob: Job? = null
    @Volatile
    var reconnecting: Boolean = false

    val appContext: Context = context.applicationContext
    @JvmField
    val storage: SecureStore = SecureStore(context.applicationContext)
    /**
     * The home server; the linked servers live in listeners.
     */
    @JvmField
    val server = Server()

    init {
        // Server.promoted is shared by every Server, so this overwrites the value for instances
        // created earlier. It runs after storage is set, since initializers and init blocks
        // run in declaration order.
        Server.promoted = storage.loadPromoted()
    }

    @JvmField
    val live = Live()

    val zoom = mutableStateOf(ZoomModel)
    val inputText = mutableStateOf("")
    val pageIndex = mutableStateOf(0)
    val activeTitle = mutableStateOf<Any?>(null)

    /**
     * Two shelves over the same storage and cache folder, told apart by their first argument.
     * Several aliases below name these same two objects.
     */
    val stickerShelf = MediaShelf("sticker", storage, AppActions(this, 12), appContext.cacheDir)
    val gifShelf = MediaShelf("gif", storage, AppActions(this, 13), appContext.cacheDir)

    @JvmField
    val chainSync = BookStore(ChainBridge(this))
    // The chain epoch the tree last followed (-1 before the first sync).
    var chainEpoch: Long = -1L
    val treeSync: BookStore get() = chainSync
    val loading = mutableStateOf(false)
    val refreshing = mutableStateOf(false)

    val talkStates = SnapshotStateMap<Any, Any>()
    val talkPreviews = SnapshotStateMap<Any, Any>()

    val sentIds = HashMap<Any, Any>()
    val dialog = mutableStateOf<Any?>(null)

    /**
     * Also exposed as readPrefs and prefs; signOut clears it.
     */
    val seenPrefs: SharedPreferences = appContext.applicationContext.getSharedPreferences("amika.seen", Context.MODE_PRIVATE)

    // Talk id -> last seen time, restored from the "amika.seen" preferences.
    val seenAt = SnapshotStateMap<Int, Long>().also { map ->
        runCatching {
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

    val listener = CallbackDispatcher(2, this)

    @JvmField
    val trust: ChainProof.Trust = ChainProof.AMIKA
    val proofs = SnapshotStateMap<Any, Any>()
    @JvmField
    val lock = Any()

    // Stored nodes: either a JSON array of node objects or a single node object.
    @JvmField
    val listeners = CopyOnWriteArrayList<ServerAccount>().also { list ->
        val raw = storage.getDecrypted("node.second")?.let { String(it, Charsets.UTF_8) }
        if (raw != null) runCatching {
            if (raw.trimStart().startsWith("[")) {
                val arr = JSONArray(raw)
                for (i in 0 until arr.length()) {
                    addNode(list, arr.getJSONObject(i))
                }
            } else {
                addNode(list, JSONObject(raw))
            }
        }
    }

    val banner = mutableStateOf<Any?>(null)
    val flushing = AtomicBoolean(false)
    val pendingAcks = ConcurrentHashMap<Any, Any>()
    val proxyServer = Server(null, true)
    val inflight = ConcurrentHashMap<Any, Any>()
    val retries = ConcurrentHashMap<Any, Any>()
    val outbox = ConcurrentHashMap<Any, Any>()

    val senders = HashMap<Any, Any>()
    val queue = ArrayList<Any>()

    val takenDigests = LinkedHashSet<String>().apply {
        // Digests of envelopes already taken, restored from storage. rememberTaken caps the set at
        // 2000, and isHashBanned reads it.
        val raw = storage.getDecrypted("taken.digests")?.let { String(it, Charsets.UTF_8) }
        if (raw != null) {
            val arr = runCatching { JSONArray(raw) }.getOrNull()
            if (arr != null) {
                for (i in 0 until arr.length()) add(arr.getString(i))
            }
        }
    }
    val seenIds = LinkedHashSet<String>().apply {
        // Letter ids already shown, restored from storage. markSeen caps the set at 5000.
        val raw = storage.getDecrypted("seen.ids")?.let { String(it, Charsets.UTF_8) }
        if (raw != null) {
            val arr = runCatching { JSONArray(raw) }.getOrNull()
            if (arr != null) {
                for (i in 0 until arr.length()) add(arr.getString(i))
            }
        }
    }
    @JvmField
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
    val pendingReads: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val sentReads: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val readsByTalk = HashMap<Any, Any>()
    val transferMutex = Mutex()
    val transfers = ConcurrentHashMap<Any, Any>()
    val retryMutex = Mutex()
    val notices = SnapshotStateList<Any>()
    val pageSize = 10
    val history = HashMap<Any, Any>()
    val loadingTalks: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val lastFetch = HashMap<Any, Any>()
    val localPrefix = "local-"

    @JvmField
    val haptics: DialogController = run {
        val ctx = context.applicationContext
        val controller = DialogController()
        val vibrator = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (ctx.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        }.getOrNull()
        controller.apply {
            // The vibrator is kept only when the device has one.
            this.vibrator = vibrator?.takeIf { it.hasVibrator() }
            hasVibrator = true
        }
    }
    @JvmField
    val callManager = CallManager(haptics, context.applicationContext)
    val workExecutor: ExecutorService = Executors.newSingleThreadExecutor(NamedDaemonThreadFactory(1))

    /**
     * Wires the call manager's signaling, call monitor and errors to this instance; errors become
     * toasts.
     */
    init {
        Server.version = "android 0.9.1 (49)"
        callManager.signaling = SignalSender(this, 0)
        callManager.callMonitor = ActionCallbacks(this, 0)
        callManager.errorListener = { showMessage(it) }
    }

    val incoming = ArrayList<Any>()
    val outgoing = ArrayList<Any>()
    val syncTimeoutMs = 10000L
    val acked = HashSet<Any>()
    val uploads = ConcurrentHashMap<Any, Any>()
    val progress = SnapshotStateMap<Any, Any>()
    val graceCounts = HashMap<Any, Any>()
    val sentOffers = HashMap<Any, Any>()
    val openedTalks = HashSet<Any>()
    val maxChunkBytes = 4096 * 1024
    val seenIndexes = HashMap<Any, Any>()
    val routeMutex = Mutex()
    val activeCall = mutableStateOf<Any?>(null)
    val incomingCall = mutableStateOf<Any?>(null)
    val partials = ConcurrentHashMap<Any, Any>()
    val chunks = ConcurrentHashMap<Any, Any>()
    /**
     * Kinds that may carry pass and presence fields; passCarriers is the same set.
     */
    val syncedKinds: Set<String> = setOf("message", "auth_request", "auth_accept", "receipt", "profile", "profile_key", "reaction", "edit", "delete")
    val lastSent = ConcurrentHashMap<Any, Any>()
    val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val stateLock = Any()
    val noIndex = -1
    val cooldowns = HashMap<Any, Any>()
    val pool: ExecutorService = Executors.newCachedThreadPool()
    val retryDelayMs = 5000L
    val maxRetryDelayMs = 60000L
    val bypassList = mutableStateOf<Any?>(null)
    val bypassLoading = mutableStateOf(false)
    val statusText = mutableStateOf("")
    @JvmField
    val stats = mutableStateOf(ChatDetails(0L, 0L, 0L, 0L, 0L))
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Built on first use. planned and getLazyRecord cast these to MessageScheduler and
     * LocationShareManager.
     */
    val nodeClient = lazy(AppActions(this, 14))
    val pushClient = lazy(AppActions(this, 15))
    val teardowns = HashMap<Any, Any>()
    val seqLock = ReentrantLock()
    val reopening = AtomicBoolean(false)
    val groupDocs = HashMap<Any, Any>()
    val groupMutex = Mutex()
    val giftWraps = HashMap<Any, Any>()
    val epochMutex = Mutex()
    val notifiedIds: MutableSet<Any> = Collections.synchronizedSet(HashSet<Any>())
    val callState = mutableStateOf<Any?>(null)
    @JvmField
    val draft = mutableStateOf("")
    @JvmField
    val audioState = mutableStateOf(0)
    @JvmField
    val unreadState = mutableStateOf(false)
    val maxRetries: Int = 10
    @JvmField
    val cachedSuccess = mutableStateMapOf<String, Float>()
    var ready = false
    var rounds = 0
    var attemptCount = 0
    var pendingClose: Job? = null
    val blockedByTag = HashMap<String, Boolean>()
    val keyCounts = HashMap<String, Long>()
    val startedAt = System.currentTimeMillis()
    @JvmField
    val busy = AtomicBoolean(false)
    val counters = HashMap<Int, Ratchet.State?>()

  /**
   * Held while refreshPassKeys runs, so a second call returns at once instead of waiting.
   */
  internal val pendingPassChores = AtomicBoolean(false)




  // when set, a failed resend ends the rest of the batch
  @Volatile
  var stopping = false




  /**
   * Written by setWatching.
   */
  internal val draftsFlow = mutableStateOf(false)

  // resend the talk's due letters; with notify, add a notice at most once every ten minutes
  fun resendPending(
    talk: Store.Talk,
    notify: Boolean,
  ) {
    // Renewal.resend picks the letters that are due at this moment, leaving out those already in
    // flight.
    val due = Renewal.resend(talk.letters.toList(), System.currentTimeMillis()) { it in inFlight }
    if (due.isEmpty()) return
    for (letter in due) {
      // isResendable skips other people's letters, retracted ones, notices and cancelled ones. A
      // failed delivery stops the loop only when stopping is set; otherwise the next letter is
      // still tried.
      if (isResendable(letter) && !deliver(talk, "message", encodeLetter(letter), false, letter.silent) && stopping) {
        break
      }
    }
    // Without notify only the book is saved.
    if (!notify) {
      persist()
      return
    }
    val text = getText(2131820675)
    val now = System.currentTimeMillis()
    // The last notice with the same text decides. One added five minutes ago suppresses a new
    // notice; one ten or more minutes old (600 000 ms) lets a new one in.
    val last = talk.letters.lastOrNull { it.notice && it.text == text }
    if (last == null || now - last.at >= 600000L) {
      talk.letters.add(Store.Letter(Envelope.fresh(), false, now, text, notice = true))
    }
    persist()
  }

  suspend fun syncContacts(
    contacts: List<BackupContact>,
    normalize: Boolean = false,
    markPortraits: Boolean = false,
  ) = withContext(Dispatchers.IO) {
    // Only contacts with no talk get one. Existing talks keep their names and thumbnails.
    val local = book ?: return@withContext
    for (contact in contacts) {
      if (local.talk(contact.uin) == null) {
        local.talks.add(Store.Talk(contact.uin, contact.nickname, null, thumb = contact.avatar))
      }
    }
    persist()
  }

  // restores contacts, pins, vouch codes and profile from the server backup; skipped once any talk reaches the network
  fun restoreBackup(
    book: Store.Book,
    backupIdentityKey: ByteArray,
  ) {
    if (book.talks.any { Saved.INSTANCE.reachesNetwork(it.uin) }) return

    // Any failure to fetch, open or parse the backup ends the restore silently, with the book
    // unchanged.
    val bytes =
      runCatching<ByteArray> { server.backup(book.token) }.getOrNull()
        ?: return

    val plain =
      runCatching<ByteArray> {
        // The backup is opened with a key derived from the identity key passed in, which is not
        // necessarily the one loaded now.
        Crypto.open(bytes, Crypto.backupKey(backupIdentityKey))
      }.getOrNull() ?: return

    val entry =
      runCatching {
        val json = JSONObject(String(plain, Charsets.UTF_8))
        val contacts = ArrayList<BackupContact>()
        val array = json.optJSONArray("contacts") ?: JSONArray()
        for (i in 0 until array.length()) {
          val item = array.getJSONObject(i)
          // Empty feature names are dropped, and an empty list becomes null, so nothing is saved
          // for that contact.
          val features =
            item.optJSONArray("features")?.let { list ->
              (0 until list.length()).mapNotNull { index -> list.optString(index).ifEmpty { null } }
            }
          val uin = item.getInt("uin")
          val nickname = item.optString("nickname")
          // Avatars and portrait fields are standard Base64; an empty or missing value is null.
          val avatar = item.optString("avatar", "").ifEmpty { null }?.let { Base64.getDecoder().decode(it) }
          // A pin that is absent or JSON null leaves the contact unpinned.
          val pin = if (item.has("pin") && !item.isNull("pin")) item.optInt("pin") else null
          contacts.add(BackupContact(uin, nickname, avatar, pin, features?.takeIf { it.isNotEmpty() }))
        }
        val portrait = json.optJSONObject("portrait")
        val nickname = json.optString("nickname")
        // A null statusMessage stays null, so an empty about on the book is not filled below.
        val about = if (json.isNull("statusMessage")) null else json.optString("statusMessage")
        val avatar = json.optString("avatar", "").ifEmpty { null }?.let { Base64.getDecoder().decode(it) }
        val portraitKey =
          portrait?.optString("key", "")?.ifEmpty { null }?.let { Base64.getDecoder().decode(it) }
        val portraitDigest =
          portrait?.optString("digest", "")?.ifEmpty { null }?.let { Base64.getDecoder().decode(it) }
        val savedPin = if (json.has("savedPin") && !json.isNull("savedPin")) json.optInt("savedPin") else null
        val tree = json.optJSONObject("tree")?.let { BackupFormat.parseTree(it) }
        BackupEntry(contacts, nickname, about, avatar, portraitKey, portraitDigest, savedPin, tree)
      }.getOrNull() ?: return

    for (c in entry.contacts) {
      // Features are merged even for contacts that already have a talk; only missing talks are
      // created.
      c.features?.let { saveContactFeatures(c.uin, it) }
      if (book.talk(c.uin) == null) {
        book.talks.add(Store.Talk(c.uin, c.nickname, null, thumb = c.avatar))
      }
    }

    // vouch codes this device doesn't hold yet, then merge the saved tree
    val known = vouches().map { it.vouchId }.toSet()
    // Invite codes of the saved tree that this device lacks are claimed as vouched before the tree
    // is absorbed.
    val tree = entry.tree
    if (tree != null) {
      for ((vouchId, code) in tree.codes) {
        if (!known.contains(vouchId)) {
          claimVouch(code, vouchId, null)
        }
      }
      val state = book.tree
      val rules = TreeBook.Rules
      val now = System.currentTimeMillis()
      // absorb gets two times, each being now plus the rules' delay for its own floor.
      val takeAt = rules.delay(null, null, rules.takeFloor, false) + now
      val later = System.currentTimeMillis()
      book.tree = TreeBook.absorb(state, tree, takeAt, rules.delay(null, null, rules.placeFloor, false) + later)
    }

    // pins in pin order; the saved talk stands as -1
    val pinned = entry.contacts.mapNotNull { c -> c.pin?.let { Pair(it, c.uin) } }
    val all = pinned + listOfNotNull(entry.savedPin?.let { Pair(it, -1) })
    // Pins sort by their saved number. For example, contact 7 with pin 0, the saved talk with pin
    // 1 and contact 5 with pin 2 give [7, -1, 5]. Only the first ten are kept, and a backup
    // without pins leaves the book's pins alone.
    val order = if (all.isEmpty()) null else all.sortedWith(compareBy { it.first }).map { it.second }
    if (order != null) {
      book.pins.clear()
      book.pins.addAll(order.take(10))
    }

    // Nickname, about and portrait are filled only where the book has none, so local values win.
    if (book.me.nickname.isEmpty()) {
      book.me.nickname = entry.nickname
    }
    if (book.me.about.isEmpty()) {
      entry.about?.let { book.me.about = it }
    }

    // portrait if missing
    if (book.me.portrait == null) {
      // The three portrait fields are taken together, so the key and digest match the avatar.
      book.me.portrait = entry.avatar
      book.me.portraitKey = entry.portraitKey
      book.me.portraitDigest = entry.portraitDigest
    }

    // The digest of the backup the book now yields is stored as the last backup digest.
    storage.saveBackupDigest(digestHex(BackupFormat.fromBook(book, ::featuresOf)))
    entry.contacts.size
  }

  // hex sha-256 of backup content
  fun digestHex(entry: BackupEntry): String {
    val md =
      java.security.MessageDigest
        .getInstance("SHA-256")
    val hash = md.digest(BackupFormat.serialize(entry))
    // Lowercase hex with two digits per byte: 64 characters for a SHA-256.
    return hash.joinToString("") { "%02x".format(it) }
  }

  fun revokeDevice(
    uin: Int,
    revokeAll: Boolean,
  ) {
    // The contact's pass keys and presence entries are dropped, and the presence identity is
    // rotated and published again on the main thread.
    passBook?.forget(uin)
    // drop it from presence too and rotate the presence identity
    presenceBook?.forget(uin)
    presenceBook?.rotate()
    mainHandler.post { proclaimPresence() }
    // optionally revoke every pass key as well
    if (revokeAll) {
      // revokeAll drops every pass key, not only this contact's.
      passBook?.revokeAll()
    }

    scope.launch(Dispatchers.IO) {
      // The pass keys are then refreshed on the servers, off the main thread.
      refreshPassKeys()
    }
  }

  fun verifyRecord(json: JSONObject): Boolean {
    // A record that doesn't parse counts as not verified.
    val (record, proof) = parseRelayRecord(json) ?: return false
    return record.verified(proof)
  }

  fun setWatching(setWatching: Boolean) {
    draftsFlow.value = setWatching
  }

  // upload new pass keys and delete retired ones on every book that supports them
  fun refreshPassKeys() {
    val local = book ?: return
    val bill = passBook ?: return
    // Only one refresh runs at a time; a concurrent caller returns at once.
    if (!pendingPassChores.compareAndSet(false, true)) return
    try {
      var shouldResend = false
      // ensure live key exists locally
      if (bill.needsKey()) {
        // Key generation may give null; then no key is adopted and nothing is resent.
        val key = BlindRsa.PrivateKey.generate()
        if (key != null) {
          bill.adopt(key)
          shouldResend = true
        }
        bill.current()?.keyId?.take(8)
      }

      // Targets are the own node when it lists pass1, and each permanent linked account whose
      // directory record lists pass1.
      val targets =
        buildList {
          readNode()?.let { self ->
            if ("pass1" in self.capabilities) {
              add(Triple(self.key, server, local.token))
            }
          }
          for (contact in listeners) {
            if (contact.isPermanent() && hasCapability(contact, "pass1")) {
              add(Triple(contact.key, contact.server, contact.token))
            }
          }
        }
      for ((writeKey, network, transport) in targets) {
        // For each write key the pass book says which keys to add and which to remove.
        val (add, remove) =
          bill
            .chores(
              writeKey,
            )
        for (mine in remove) {
          val result =
            runCatching {
              network.deletePassKey(mine.keyId, transport)
            }
          // A delete counts as done when it succeeds or when the server answers 404. Other
          // failures leave the chore for the next refresh.
          if (result.isSuccess) {
            bill.done(mine.keyId, writeKey)
          }
          // a key the server no longer has counts as deleted
          val error = result.exceptionOrNull()
          if (error is Server.Trouble && error.code == 404) {
            bill.done(mine.keyId, writeKey)
          }
        }
        for (mine in add) {
          val result =
            runCatching {
              network.putPassKey(mine.wire, transport)
            }
          // An upload that fails stays pending for the next refresh.
          if (result.isSuccess) {
            bill.done(mine.keyId, writeKey)
            mine.keyId.take(8)
            writeKey.take(8)
          }
          result.exceptionOrNull()?.message
        }
      }
      // A newly adopted key sends every talk's pending letters again.
      if (shouldResend) resendTalks()
    } finally {
      // Released on every path, also after an exception.
      pendingPassChores.set(false)
    }
  }
    var connectJob: Job? = null
    @Volatile
    @JvmField
    var running = false
    @Volatile
    var reconnect = false
    @Volatile
    @JvmField
    var cancelled = false
    /**
     * Null while the server is reachable; isServerReachable reads it.
     */
    @Volatile
    var offlineSince: Long? = null
    /**
     * The fallback uin for currentUin() when no book is open.
     */
    var currentUin: Int? = null

    val draftState = mutableStateOf<Any?>(null)
    val loadState = mutableStateOf(false)
    /**
     * Presence standing per uin, written by applyPresence and read by getPresence(uin).
     */
    @JvmField
    val clock3 = mutableStateMapOf<Int, Any>()
    /**
     * Last-seen time in ms per uin, computed from presence minutes.
     */
    @JvmField
    val ioScope = mutableStateMapOf<Int, Long>()
    val replyCache: HashMap<Any?, Any?> = HashMap()
    // A contact's key against the one the user checked, as the list's badge shows it: a check that
    // still holds is Verified, one the key has changed since is a Mismatch.
    val bindings: Map<Int, Verification> = object : AbstractMap<Int, Verification>() {
        override val entries: Set<Map.Entry<Int, Verification>>
            get() = book?.talks.orEmpty().mapNotNull { talk ->
                when (Known.check(talk.known, talk.checkedSigning, talk.checkedAt)) {
                    is Known.Check.Passed -> Verification.Verified
                    is Known.Check.Stale -> Verification.Mismatch
                    else -> null
                }?.let { java.util.AbstractMap.SimpleEntry(talk.uin, it) }
            }.toSet()
    }
    /**
     * A score per address from recordResult, between 0 and 1.
     */
    val scores: ConcurrentHashMap<String, Double> = ConcurrentHashMap()
    val counts: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    val talkCache: HashMap<Any?, Any?> = HashMap()
    val progressState = mutableStateOf<Any?>(null)
    @JvmField
    val hasUnread = mutableStateOf(false)
    /**
     * Ids of letters being sent through sendMessage(talk, letter); resends and the pending pass
     * skip them.
     */
    val inFlight: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val failedIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    /**
     * Failed delivery count per letter id, kept by sendLetters.
     */
    val backupKeys: HashMap<String, Int> = HashMap()
    /**
     * drainPending's mutex.
     */
    val fileCache: Mutex = Mutex()
    @JvmField
    val cachedTalks: HashMap<String, Any?> = HashMap()
    val cancelledLetters: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val batchSize: Int = 20
    val attemptTimes: HashMap<Any?, Any?> = HashMap()
    val eventsState = mutableStateOf<Any?>(null)
    val statsState = mutableStateOf<Any?>(null)
    val idleState = mutableStateOf(true)
    /**
     * Last reset time per peer, used by resetSession for its one-minute limit.
     */
    val blockedKeys: HashMap<Int, Long> = HashMap()
    val finishing: AtomicBoolean = AtomicBoolean(false)
    val probeTimes: HashMap<Any?, Any?> = HashMap()
    val awaitingProof: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /**
     * Asks anonymous nodes for path on behalf of contact peerDhKey and follows at most one
     * redirect to the contact's own homes. Any failure, or no answer, gives null.
     */
    fun askNodes(path: String, peerDhKey: Int?): Anon.Reply? {
        // Only with an anonymous home node; otherwise null, and callers take their fallback.
        val home = findHome() ?: return null
        val (homeNode, homeMac) = home
        if (!homeNode.anon) return null   // только анонимный режим
        // A null peerDhKey throws here. fetchBundle and fetchIdentity call this inside
        // runCatching.
        val peerKey = peerDhKey!!
        // The contact's stored home node keys are tried first.
        var hints = (storage.getContactHomes()?.let {
            runCatching { JSONObject(it) }.getOrNull()
                ?.optJSONObject(peerKey.toString())
                ?.optJSONArray("nodes")
                ?.let { a -> (0 until a.length()).map { i -> a.optString(i) } }
        } ?: emptyList())
        // Two rounds: the first with the stored hints, the second with the homes a node pointed
        // to. A second redirect ends in null.
        repeat(2) {
            var redirected = false
            for (node in orderNodes(hints, homeNode)) {
                // A 502 tries the next node. Any other Trouble, or an I/O error, ends the search
                // with null.
                val r = try {
                    Anon.ask(
                        homeMac,
                        Chain.unhex(node.key),
                        "GET",
                        path, ""
                    )
                } catch (e: Server.Trouble) {
                    if (e.code == 502) continue       // узел лёг — пробуем следующий
                    return null
                } catch (e: IOException) {
                    return null
                }
                val body = Json.INSTANCE.obj(r.body)
                // Every reply except a 404 with error not_here is final and returned, error
                // statuses included.
                if (r.status != 404 || body?.get("error") != "not_here") {
                    return r                          // это уже итог
                }
                val candidates = Json.INSTANCE.obj(body, "homes")?.let { Json.INSTANCE.list(it, "nodes") }
                    ?.mapNotNull { it as? String } ?: emptyList()
                if (candidates.isNotEmpty()) {
                    hints = candidates
                    redirected = true
                    break                          // идём за ответом на родной узел
                }
            }
            // No node answered or redirected in this round.
            if (!redirected) return null   // все узлы лежат или не знают такого
        }
        return null
    }



    fun recordResult(address: String, ok: Boolean) {
        val outcome = if (ok) 1.0 else 0.0
        // An exponential average: the old score times 0.8 plus the new outcome times 0.2. From 1.0
        // a failure gives 0.8, and a success after it gives 0.84. A first failure starts at 0.5,
        // which isRateLimited already counts as limited.
        scores[address] = scores[address]
            ?.let { it * 0.8 + outcome * 0.2 }  // ~10 исходов забывают старое
            ?: if (ok) 1.0 else 0.5             // первый успех — 1.0, первый сбой — 0.5

        // The count is capped at 10 000.
        counts[address] = minOf((counts[address] ?: 0) + 1, 10_000)
    }


    fun applyChainProof(
        talk: Store.Talk,
        answer: ChainProof.Answer,
        expectedSigning: ByteArray,
    ) {
        // Only a Proven verdict changes the talk; Absent and Unverified leave it as it was.
        when (val v = verifyChain(answer, talk.uin)) {
            is ChainProof.Verdict.Proven -> {
                // The proof time is stamped whether the key matches or not.
                talk.chainAt = System.currentTimeMillis()

                // The leaf's owner key must equal the signing key expected for the contact.
                val isSameKey = v.leaf.owner.contentEquals(expectedSigning)
                // The outcome is kept in collector with the key and the time.
                cacheImage(talk.uin, expectedSigning, isSameKey)
                if (isSameKey) {
                    talk.chainSigning = expectedSigning
                    val mismatch = talk.chainMismatch
                    // A mismatch recorded for this very key is cleared; one recorded for another
                    // key stays.
                    if (mismatch != null && mismatch.contentEquals(expectedSigning)) {
                        talk.chainMismatch = null
                    }
                    // A contact whose letters waited on this proof has the pending pass run.
                    if (talk.uin in awaitingProof) {
                        scope.launch(Dispatchers.IO) { drainPending() }
                    }
                } else {
                    // A disagreeing key is kept as the chain mismatch, which checkIdentity turns
                    // into a warning.
                    talk.chainMismatch = expectedSigning
                    Log.e("Amika", "ключ собеседника расходится с цепочкой: •")
                }
                saveTalk(talk)
                mainHandler.post { notifyChanged() }

            }

            is ChainProof.Verdict.Absent -> { /* ничего не известно */
            }

            is ChainProof.Verdict.Unverified -> { /* проверка не удалась */
            }
        }
    }

    fun isServerReachable(): Boolean = offlineSince == null

    fun markKeyChanged(talk: Store.Talk) {
        // The flag is saved before the check, so it stays set even when no notice is added.
        talk.keyChanged = true
        saveTalk(talk)

        // При устаревшей проверке системное письмо не добавляем.
        when (Known.check(talk.known, talk.checkedSigning, talk.checkedAt)) {
            is Known.Check.Stale -> {
                return
            }

            else -> {}
        }
        val key = getText(R.string.key_changed_info)
        val letter = Store.Letter(
            id = Envelope.fresh(),
            mine = false, at = System.currentTimeMillis(), text = key,
            notice = true
        )
        letter.sign = 4
        // The notice joins the talk without a save here.
        talk.letters.add(letter)
    }


    suspend fun sendChain(
        talk: Store.Talk,
        signing: ByteArray,
        callback: m4.c_2,
        at: Int,
        time: Int,
    ) {
        withContext(Dispatchers.IO) {
            pushChain(talk, signing, callback, at, time)
        }

    }


    fun applyPresence() {
        // Without a presence book or a digest generation there is nothing to apply.
        val book = getPresence() ?: return
        val d = book.digest
        if (d.gen == null) return
        // Statuses are read against the trust genesis. Each gives a standing and, when known, a
        // last-seen minute.
        for ((uin, s) in book.statuses(trust.genesis)) {
            // Берём только тех, с кем беседа принята.
            if (!isTalkAccepted(uin)) continue
            // Серверные ключи статусов переводим в ключи Presence.
            val st = when (s.status) {
                "do_not_disturb" -> "doNotDisturb";
                "free_for_chat" -> "freeForChat";
                "not_available" -> "notAvailable"; else -> s.status
            }
            // The server's snake-case names become the camel-case names PresenceMapper reads;
            // publishPresence maps them back.
            clock3[uin] = PresenceMapper.parse(st)
            // seenMinute counts minutes since the epoch: 28 333 333 becomes 1 699 999 980 000 ms.
            s.seenMinute?.let { ioScope[uin] = it * 60_000L };
        }
    }


    @JvmField
    val cache2 = bindings

    suspend fun drainPending() {
        // Вызовы во время прохода не выстраиваются в очередь: они лишь
        // просят текущий проход повториться.
        reconnect = true
        // tryLock: when a pass is already running, this call only leaves reconnect set, and that
        // pass loops once more.
        if (!fileCache.tryLock()) return
        try {
            while (reconnect) {
                // Cleared before each pass, so a request arriving during sendLetters brings
                // exactly one more pass.
                reconnect = false
                sendLetters()
            }
        } finally {
            fileCache.unlock()
        }
    }

    fun resetSession(peerDhKey: Int) {
        val book = book ?: return
        val me = identityKey ?: return
        val keys = book.talk(peerDhKey)
        // Не чаще раза в минуту на собеседника.
        val now = System.currentTimeMillis()
        // At most one reset per peer per minute: a call 30 s after the last returns at once. The
        // time is stamped before any network call, so a failed attempt counts too.
        if (now - (blockedKeys[peerDhKey] ?: 0L) < 60_000L) return
        blockedKeys[peerDhKey] = now
        // Ключ согласования — из книжки, иначе запрашиваем с сервера.
        val wrapAgreement = keys?.known?.agreement
            ?: try {
                // The agreement key is fetched only when the talk lacks it; without it no reset
                // goes out.
                fetchIdentity(peerDhKey).identityDHKey
            } catch (e: Throwable) {
                null
            }
            ?: return

        // The note is made before the session is dropped.
        val note = Reset.make(me, wrapAgreement, book.uin, peerDhKey, now)
        if (keys != null) {
            // The session is forgotten under the contact's lock, so no seal or open runs on it at
            // the same time.
            synchronized(lockFor(peerDhKey)) { Sessions.INSTANCE.forget(keys) }
        }

        persist()
        try {
            // A sealed send is tried first. When no sealed route serves it (null), the note goes
            // plainly through the home server. Errors are swallowed.
            if (send(
                    peerDhKey, "session_reset",
                    Envelope.reset(note), false, null, wrapAgreement
                ) == null
            ) {
                server.send(
                    peerDhKey, "session_reset",
                    Envelope.reset(note), book.token
                )
            }
        } catch (e: Throwable) {
            e.message


        }
    }

    /** Беседы, которые ещё не приняты. */
    fun pendingTalks(): List<Store.Talk> =
        book?.talks.orEmpty()
            .filter { !it.accepted }

    fun scheduleAllTalks() {
        // Only network talks that are accepted and not waiting are polled. Index 0 is polled after
        // 3 s, index 5 after 5.5 s, and index 20 after 3 s again.
        val talks = book?.talks ?: return
        // Разносим опросы: 3 с плюс 0,5 с на каждую следующую беседу, по кругу через 20.
        talks.filter { Saved.INSTANCE.reachesNetwork(it.uin) && it.accepted && !it.waiting }
            .forEachIndexed { index, talk -> scheduleTalk(talk.uin, index % 20 * 500L + 3000L) }
    }


    /**
     * Without a book a fresh default Me is made on each read, so changes made to it aren't kept.
     */
    val me: Store.Me get() = book?.me ?: Store.Me()

    /**
     * Нужно ли предупредить перед переходом по ссылке на сайт вне
     * доверенного списка.
     */
    fun isTrustedLink(address: String): Boolean =
        me.warnLeaving && Links.host(address) !in me.trustedSites


    suspend fun sendLetters() {
        val book = book ?: return
        // A copy of the talks is walked, so changes to the list during sends don't disturb the
        // loop.
        for (trunk in book.talks.toList()) {
            if (!Saved.INSTANCE.reachesNetwork(trunk.uin)) continue
            // A pending clear-history for the other side goes first, and once delivered
            // clearBefore goes back to 0. A failed send stops the whole pass only when cancelled
            // is set.
            if (trunk.clearBefore != 0L) {
                val sent = trySend(
                    trunk, "delete",
                    Envelope.clearBefore(Date(trunk.clearBefore))
                )
                if (sent) {
                    trunk.clearBefore = 0; persist()
                } else if (cancelled) return
            }
            val pending =
                trunk.letters.toList().filter { it.mine && it.mark == 0 && it.id !in cachedTalks && it.id !in inFlight }
            for (cachedCall in pending) {
                // Незашифрованные письма уходят обычным путём.
                if (!isEncrypted(cachedCall)) {
                    // Letters not stored sealed go through sendLetter, which uploads local files
                    // first.
                    sendLetter(trunk, cachedCall);
                    continue
                }
                val bytes = decrypt(cachedCall)
                // The id stays in failedIds only while this delivery runs.
                failedIds.add(cachedCall.id)
                // Отозванное письмо не отправляем, а убираем.
                if (cancelledLetters.contains(cachedCall.id)) {
                    failedIds.remove(cachedCall.id)
                    dropLetter(trunk, cachedCall);
                    continue
                }
                val sent = try {
                    deliverMessage(
                        trunk, "message", bytes,
                        false, cachedCall.silent
                    )
                } finally {
                    failedIds.remove(cachedCall.id)
                }
                if (sent) {
                    cancelledLetters.remove(cachedCall.id)
                    cachedCall.mark = 1; backupKeys.remove(cachedCall.id); persist()
                } else {
                    // После трёх неудач письмо помечается как неотправленное.
                    if (cancelled) return
                    // Failures are counted per id, and the third marks the letter -1: two earlier
                    // failures plus this one make 3. A success clears the count.
                    val n = backupKeys[cachedCall.id]?.plus(
                        1
                    ) ?: 1
                    backupKeys[cachedCall.id] = n
                    if (n >= 3) {
                        cachedCall.mark = -1;
                        persist()
                    }
                }
            }
        }
        // Then the queued chores, then the planned outbox.
        drain()
        val outbox = planned
        // Сначала пересчитываем помеченные записи; неудача прерывает проход.
        for (item in outbox.listPlanned()) {
            // A reseal that fails stops the pass before any planned item is delivered.
            if (item.reseal && !outbox.retryPlanned(
                    item.id
                )
            ) return
        }
        // Затем доставляем ещё не принятые.
        for (item in outbox.listPlanned()) {
            if (item.accepted) continue
            try {
                outbox.deliver(item.id)
            } catch (e: Throwable) {
                // An I/O error ends the pass. Other errors go to the outbox's handler, and the
                // next item is tried.
                outbox.onError(e); if (e is IOException) return
            }
        }
    }



    /**
     * An alias of homeNode.
     */
    var nodeJson: String?
        get() = homeNode
        set(value) {
            homeNode = value
        }

    /**
     * Pass and presence books are cached per owner uin.
     */
    @Volatile private var cachedPassBook: PassBook? = null
    @Volatile private var cachedPresenceBook: PresenceBook? = null

    @Volatile private var lastAuditAt = 0L
    @Volatile private var auditPending = false
    private val auditRunning = AtomicBoolean(false)

    @Volatile private var lastSendFailed = false


    private var liveJob: Job? = null
    private var reconnectJob: Job? = null

    /**
     * One poll timer per uin; restartTimer replaces it.
     */
    private val timers = ConcurrentHashMap<Int, Job>()
    /**
     * Activity resend jobs per uin: signalActivity starts one, and stopTyping or a new activity
     * cancels it.
     */
    @JvmField
    val choresById = HashMap<Int, Job>()
    private val reelIds = HashMap<String, String>()
    /**
     * Standing per uin, read by timeOffset.
     */
    private val presence: MutableMap<Int, Standing> = mutableStateMapOf()

    private val workerState: MutableState<BaseEvent?> = mutableStateOf(null)
    /**
     * The portrait state is callsFlow itself.
     */
    private val portraitState: MutableState<ByteArray?> get() = callsFlow
    private val liveModeState: MutableState<Boolean> = mutableStateOf(false)

    var liveActive: Boolean by mutableStateOf(false)
    var notice: Any? by mutableStateOf(null)
    var drafts: List<Store.Talk> by mutableStateOf(emptyList())
    var profile: JSONObject? by mutableStateOf(null)
    var currentCall: Long? by mutableStateOf(null)
    var isBusy: Boolean by mutableStateOf(false)

    fun refreshTalk(talk: Store.Talk, force: Boolean) {
        // Talks that stay on the device fetch nothing.
        if (!Saved.INSTANCE.reachesNetwork(talk.uin)) return
        val uin = talk.uin
        scope.launch(Dispatchers.IO) { fetchBundle(uin, force) }
    }

    fun restartTimer(uin: Int, delayMs: Long) {
        // An earlier timer for the uin is cancelled first, so only the latest delay runs.
        timers.remove(uin)?.cancel(null)
        timers[uin] = scope.launch(Dispatchers.IO) { runTimer(uin, delayMs) }
    }

    // At most once a day per contact, the own homes and node ride along on an outgoing JSON body.
    fun withHomes(uin: Int, body: ByteArray): ByteArray {
        // Features are always added; homes ride along only when both homes and node are known.
        val featured = addFeatures(body)
        val homes = homesJson ?: return featured
        val node = nodeJson ?: return featured
        // When each uin was last told, in seconds, stored under "homes.told". Unreadable data
        // counts as never told.
        val toldText = storage.readBytes("homes.told")?.let { String(it, Charsets.UTF_8) }
        val told = toldText?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
        val now = System.currentTimeMillis() / 1000
        // Once per 86 400 s per contact: a contact told 1 000 s ago gets the featured body
        // unchanged.
        if (now - told.optLong(uin.toString()) < 86400L) return featured
        val text = String(featured, Charsets.UTF_8).trim()
        if (!text.endsWith("}")) return featured
        // The time is recorded only for a body that can carry homes, that is, one ending in a
        // brace.
        told.put(uin.toString(), now)
        storage.writeBytes("homes.told", false, told.toString().toByteArray(Charsets.UTF_8))
        // A node record that mentions "hidden" sends no nodes field.
        val nodes = if (node.contains("\"hidden\"")) "" else ",\"nodes\":[$node]"
        // The featured body gains ,"homes":H,"nodes":[N] before its last brace, where H and N are
        // the stored JSON texts.
        return (text.dropLast(1) + ",\"homes\":" + homes + nodes + "}").toByteArray(Charsets.UTF_8)
    }

    fun getDisplayName(): String =
        book?.me?.nickname?.takeIf { it.isNotEmpty() } ?: uinText(currentUin())

    // The account's name as the settings screen shows it.
    fun getName(): String = getDisplayName()

    suspend fun saveFile(file: Store.File) {
        withContext(Dispatchers.IO) { storeFile(file) }
    }

    // Without a readable answer the network is assumed to be there.
    fun isOnline(): Boolean = runCatching {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, returns false directly; only an exception
        // in the lookup gives the default true.
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }.getOrDefault(true)

    fun auditKeys(force: Boolean) {
        // KeyAudit decides whether an audit is due from the last run, the time, force and the
        // pending flag.
        if (!KeyAudit.INSTANCE.due(lastAuditAt, System.currentTimeMillis(), force, auditPending)) return
        // One audit at a time; runKeyAudit clears the flag when it ends.
        if (!auditRunning.compareAndSet(false, true)) return
        scope.launch(Dispatchers.IO) { runKeyAudit() }
    }

    // The identities and addresses of every relay this device talks to, the own node included.
    fun relayTargets(): Pair<Set<String>, Set<String>> {
        // Linked accounts give the identity keys and the URLs.
        val identities = LinkedHashSet(listeners.map { it.key })
        val addresses = LinkedHashSet(listeners.map { it.url })
        // The current server is always included, even with no listeners.
        addresses.add(Server.current)
        val node = nodeJson
        if (node != null) {
            val json = runCatching { JSONObject(node) }.getOrNull()
            if (json != null) {
                // The home node's key and its signed record's addresses join the sets; a node that
                // doesn't parse adds nothing.
                json.optString("key").takeIf { it.isNotEmpty() }?.let { identities.add(it) }
                parseRelayRecord(json)?.first?.addresses?.let { addresses.addAll(it) }
            }
        }
        return Pair(identities, addresses)
    }

    fun setLiveMode(enabled: Boolean) {
        // Setting the same mode twice does nothing.
        if (liveModeState.value == enabled) return
        liveModeState.value = enabled
        // The old loop is stopped before a new one starts, so at most one liveLoop runs.
        liveJob?.cancel(null)
        if (!enabled) {
            liveActive = false
            return
        }
        liveJob = scope.launch { liveLoop() }
    }

    fun reconnect() {
        // Works only while the overlay is EmptyOverlayState. A running reconnect loop is replaced.
        if (worker !is EmptyOverlayState) return
        reconnectJob?.cancel(null)
        reconnectJob = scope.launch { reconnectLoop() }
    }

    val passBook: PassBook?
        get() {
            // An account uin of 0 or less, or no book, has no pass book.
            val owner = book?.uin?.takeIf { it > 0 } ?: return null
            // A cached book for another owner is replaced. The check is repeated under the storage
            // lock, so two threads create only one book.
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

    /** Readies the account for work started outside the screens (a notification's reply or decline): the session is restored when no book is open. */
    suspend fun syncOnce() {
        if (book == null) ChatSessionRestore(this).invoke(scope)
    }

    val worker: BaseEvent? get() = workerState.value

    fun setWorker(worker: BaseEvent?) {
        workerState.value = worker
    }

    // The open account with the lowest recorded time; unknown times count last.
    fun fastestAccount(): ServerAccount? =
        listeners.filter { it.isUp() }.minByOrNull { sessions[it.key] ?: Long.MAX_VALUE }

    fun togglePin(uin: Int): Boolean {
        val book = book ?: return false
        // pinning gives null when the pin can't be added; then nothing changes and false is
        // returned.
        val pins = ChatPins.INSTANCE.pinning(uin, book.pins.toList()) ?: return false
        book.pins.clear()
        book.pins.addAll(pins)
        persist()
        return true
    }

    fun applyBundle(talk: Store.Talk, bundle: Ratchet.Bundle) {
        // The DH key is bound to the talk only when its signature checks out under the identity
        // key.
        if (Crypto.bound(bundle.identityKey, bundle.identityDHKey, bundle.identityDHSignature)) {
            talk.boundAgreement = bundle.identityDHKey
        }
        sendBytes(talk, bundle.identityKey)
    }

    val presenceBook: PresenceBook?
        get() {
            val owner = book?.uin?.takeIf { it > 0 } ?: return null
            // The same per-owner cache as passBook.
            cachedPresenceBook?.takeIf { it.owner == owner }?.let { return it }
            synchronized(storage) {
                cachedPresenceBook?.takeIf { it.owner == owner }?.let { return it }
                val created = PresenceBook(owner, storage.large)
                cachedPresenceBook = created
                return created
            }
        }

    // A decrypted copy of the video in the cache, written once and reused while it is not empty.
    fun reelFile(file: Store.File): File? {
        // An uploaded video keeps the copy made under its local id (attachments: uploaded id to local id).
        val name = attachments[file.id] ?: file.id
        val target = File(context.cacheDir, "reel-$name.mp4")
        // An existing non-empty copy is reused, and an empty file is written again.
        if (target.exists() && target.length() > 0L) return target
        val bytes = decryptFile(file) ?: return null
        // A write error gives null; the file is not removed.
        return runCatching {
            target.writeBytes(bytes)
            target
        }.getOrNull()
    }

    fun signalActivity(uin: Int, what: String) {
        if (!Saved.INSTANCE.reachesNetwork(uin)) return
        // The earlier chore for this contact is cancelled so its resending cannot overwrite the new
        // activity.
        choresById.remove(uin)?.cancel(null)
        // The activity goes out now, and the new chore repeats it until stopTyping cancels it.
        sendOrQueue(uin, true, what)
        choresById[uin] = scope.launch { clearActivity(uin, what) }
    }

    fun getPortraitIds(): JSONObject =
        storage.readString("portrait.ids")?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()

    fun safetyOf(talk: Store.Talk): CheckedDigits? {
        // No identity key, no known signing key for the contact, or no own uin gives null.
        val key = identityKey ?: return null
        val signing = talk.known.signing ?: return null
        val me = currentUin()
        if (me <= 0) return null
        // The digits come from both public signing keys and both uins. The check says whether the
        // user's own check still holds.
        return CheckedDigits(
            Safety.between(Crypto.signingPublicKey(key), me, signing, talk.uin),
            Known.check(talk.known, talk.checkedSigning, talk.checkedAt)
        )
    }

    fun decryptFile(file: Store.File): ByteArray? {
        val key = identityKey
        // Stored files are opened with the identity key; without it nothing can be read.
        return if (key != null) storage.readFile(file.id, key) else null
    }

    // A chat that never reaches the network counts as sent.
    fun sendMessage(talk: Store.Talk, kind: String, body: ByteArray, quiet: Boolean, urgent: Boolean): Boolean {
        if (!Saved.INSTANCE.reachesNetwork(talk.uin)) return true
        return try {
            // Pass data is added before sealing, and a seal that fails (null) counts as not sent.
            val sealed = encryptFor(talk, attachPassData(kind, talk.uin, body), quiet) ?: return false
            // The sealed relay path first. When it finds no route (null), the envelope goes
            // through the home server, then the linked accounts, until one takes it.
            if (send(talk.uin, kind, sealed, urgent) == null) {
                sendWithFallback { server -> sendVia(server, urgent, talk, kind, sealed) }
            }
            // A successful send clears the failure flag and refreshes the drafts list on the main
            // thread.
            lastSendFailed = false
            mainHandler.post { refreshDrafts() }
            true
        } catch (e: Throwable) {
            // Any error, a failed sealed send included, records the failure and is toasted unless
            // quiet.
            onFailure(e, quiet)
            false
        }
    }

    fun setPortrait(bytes: ByteArray?) {
        // Compose state is written on the main thread; other threads post the write.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            portraitState.value = bytes
        } else {
            mainHandler.post { portraitState.value = bytes }
        }
    }

    fun storedList(): List<JSONObject> {
        // Unreadable stored JSON gives an empty list, and entries that aren't objects are skipped.
        val array = storage.listJson()?.let { runCatching { JSONArray(it) }.getOrNull() } ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    // Only a complete twelve-word phrase counts.
    fun recoveryWords(): List<String>? {
        // A phrase of any length other than 12 words counts as none.
        val words = storage.words()
        return if (words == null || words.size != 12) null else words
    }

    /**
     * Offline until a standing is known.
     */
    fun timeOffset(u: Int): Standing = presence[u] ?: Standing.Offline
    /**
     * Call signals held while a drained batch is applied; dropStaleCalls replays them.
     */
    val backlog: ArrayList<Pair<Store.Talk, Envelope.Called>> = ArrayList()
    /**
     * Answers, candidates and camera signals that came before their offer, with their arrival
     * time. They are kept for 30 s, and at most 64 at once.
     */
    val earlyCalls: ArrayList<Triple<Store.Talk, Envelope.Called, Long>> = ArrayList()
    /**
     * Ids of offers held in the backlog, so that later signals of the same call are held too.
     */
    private val blocked: HashSet<String> = HashSet()
    val earlyCallTtlMs: Long = 30_000L

    @Volatile var lastPing: Long? = null
    var keepAlive: Job? = null
    @JvmField
    var activeTalk: Store.Talk? = null
    /**
     * True while a drained batch is being applied.
     */
    var deferringCalls: Boolean = false
    /**
     * Uins whose call the user answered or declined before the offer arrived.
     */
    var answerPendingUin: Int? = null
    var declinePendingUin: Int? = null

    fun handleCallSignal(talk: Store.Talk, called: Envelope.Called, claimTime: Long?) {
        // Offers from talks that are not accepted, or are still waiting, are ignored.
        if (called.step == "offer" && (!talk.accepted || talk.waiting)) return
        val cm = callManager
        // While deferring, an offer or any signal of a held call is held, unless it belongs to the
        // current call and a call is under way.
        val blocking = deferringCalls
        // Podczas wstrzymania sygnały trafiają do backlogu.
        if (blocking && (called.step == "offer" || blocked.contains(called.id)) && (called.id != cm.callerName || cm.getCallState() is IdleState)) {
            if (called.step == "offer") blocked.add(called.id)
            if (called.step == "offer") {
                val now = System.currentTimeMillis()
                val off = Server.nodeOffset
                val rt = claimTime
                if (rt != null) {
                    val adjusted = now + (off ?: 0L)
                    // Oferta starsza niż okno ważności jest nieodebrana.
                    val graceMs = 60_000L + if (off == null) 120_000L else 0L
                    // An offer is stale after 60 s of node time, or after 180 s when the node's
                    // offset is unknown. For example, an offer claimed 90 s ago is missed with a
                    // known offset but held without one. A stale offer is reported missed and its
                    // id freed.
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
                // Outside deferral the same age rule applies, except to the current call's id.
                // Replays pass a null claim time and are never stale.
                if (adjusted - rt > graceMs && called.id != cm.callerName) { notifyMissedCall(talk, called); return }
            }
        }
        val state = cm.getCallState()
        val isIdle = state is IdleState
        // A call is under way in any state but idle and toggle. The signal belongs to it when its
        // id and the talk match.
        val active = !isIdle && state !is ToggleState
        val isForTalk = active && called.id == cm.callerName && talk.uin == cm.whom
        // Sygnały dla nieznanego jeszcze połączenia czekają na swoją ofertę.
        if (!isForTalk && called.id != cm.callerName && called.step in listOf("answer", "candidate", "camera")) {
            // Entries older than 30 s are dropped first. When 64 remain, the new signal is lost.
            val now = System.currentTimeMillis()
            earlyCalls.removeAll { now - it.third > earlyCallTtlMs }
            if (earlyCalls.size < 64) {
                earlyCalls.add(Triple(talk, called, now))
                called.step
            }
            return
        }
        val tone = cm.audioRouter
        val h = cm.mainHandler
        when (called.step) {
            "offer" -> {
                if (!isIdle) {
                    // A repeated offer of the current call is ignored. Any other offer during a
                    // call gets a busy bye and a missed-call letter.
                    if (called.id == cm.callerName && talk.uin == cm.whom) return
                    trySend(talk, "call", Envelope.call(called.id, "bye", ending = "busy"))
                    // Call notifications use the uin plus 1 000 000 as their id, apart from
                    // message notifications under the plain uin.
                    if (talk.uin != cm.whom) NotifierCompat(context).cancel(talk.uin + 1_000_000)
                    addCallLetter(talk, false, "missed", called.video == true)
                    return
                }
                val videoFlag = called.video == true
                // With calls turned off, or with video calls turned off for a video offer, the
                // offer is answered unavailable.
                if (!me.acceptsCalls || (videoFlag && !me.acceptsVideoCalls)) {
                    NotifierCompat(context).cancel(talk.uin + 1_000_000)
                    trySend(talk, "call", Envelope.call(called.id, "bye", ending = "unavailable"))
                    addCallLetter(talk, false, "unavailable", videoFlag)
                    return
                }
                // activeTalk is set before the decline check and cleared again if the call is
                // declined.
                activeTalk = talk
                // A decline the user gave before the offer arrived is sent now.
                if (declinePendingUin == talk.uin) {
                    declinePendingUin = null
                    NotifierCompat(context).cancel(talk.uin + 1_000_000)
                    trySend(talk, "call", Envelope.call(called.id, "bye", ending = "declined"))
                    addCallLetter(talk, false, "declined", videoFlag)
                    activeTalk = null
                    return
                }
                val isSameTalk = answerPendingUin == talk.uin
                val userInApp = MainActivity.resumed
                val activeId = talk.uin
                val id = called.id
                val remoteSDP = called.payload ?: ""
                // The ring sounds only when the app is in front and the call wasn't already
                // answered; in the background a notification is shown instead.
                val needsRing = userInApp && !isSameTalk

                cm.callerName = id
                cm.callToken = remoteSDP
                cm.isCaller = false
                cm.reconnectAttempts = 0
                // The call starts in RetryPolicy with the talk, the video flag and the call id.
                cm.publishState(RetryPolicy(activeId, videoFlag, id))
                // Timeout 60s.
                cm.pendingRunnable?.let { h.removeCallbacks(it) }
                val callId = cm.callerName
                val ringTimeout = TimeoutRunnable(cm, callId, 0)
                cm.pendingRunnable = ringTimeout
                // The ring ends after 60 s through TimeoutRunnable mode 0. A later offer's timer
                // replaces this one.
                h.postDelayed(ringTimeout, 60_000)

                if (needsRing) {
                    if (tone.ringtone) {
                        // Dwa arpeggia, każda nuta to wygasający ton z alikwotami.
                        val rate = 22050.0
                        // 3.4 s at 22 050 Hz is 74 970 samples.
                        val length = (3.4 * rate).toInt()
                        val samples = FloatArray(length)
                        // Notes start 0.13 s apart and each lasts 1.6 s; the second arpeggio
                        // starts at 1.5 s. For example, note 2 of the second arpeggio starts at
                        // (0.26 + 1.5) × 22 050 = 38 808.
                        val notes = doubleArrayOf(659.25, 830.61, 987.77, 1318.51)
                        val starts = doubleArrayOf(0.0, 1.5)
                        for (start in starts) {
                            notes.forEachIndexed { index, freq ->
                                val offset = ((index * 0.13 + start) * rate).toInt()
                                val span = (rate * 1.6).toInt()
                                for (s in 0 until span) {
                                    val at = offset + s
                                    // Tails past the end of the buffer are cut.
                                    if (at >= length) break
                                    val t = s / rate
                                    // Each note decays as e^(-3.1 t) after a 6 ms linear attack.
                                    val decay = exp(-t * 3.1)
                                    val attack = min(t / 0.006, 1.0)
                                    val w = 2 * PI * freq
                                    // The fundamental plus the second and third harmonics at 0.28
                                    // and 0.09. Dividing by 1.37, the sum of their amplitudes,
                                    // keeps the peak near 1 before the 0.24 gain.
                                    val wave = sin(w * t) + sin(2 * w * t) * 0.28 + sin(w * 3 * t) * 0.09
                                    samples[at] += (wave / 1.37 * decay * attack * 0.24).toFloat()
                                }
                            }
                        }
                        val bell = tone.alarm
                        // A tone still playing is stopped before the ring track takes its place.
                        tone.stop()
                        val track = AudioTonePlayer.createTrack(samples, bell, true)
                        if (track != null) {
                            tone.urgent = track
                            runCatching { track.play() }
                        }
                    }
                    // The blink loop restarts from scratch, replacing any earlier one.
                    tone.blinkTask?.let { tone.handler.removeCallbacks(it) }
                    val loop = BlinkTask(tone)
                    tone.blinkTask = loop
                    tone.handler.post(loop)
                }
                // Flush early signale NA TYM SAMYM call. Zostawiamy resztę do następnego signal.
                val pendingForCall = earlyCalls.filter { it.second.id == called.id }
                // Signals of this call held before the offer are replayed now, once the call
                // manager knows the call id; signals of other calls stay.
                if (pendingForCall.isNotEmpty()) {
                    earlyCalls.removeAll { it.second.id == called.id }
                    pendingForCall.size
                    pendingForCall.forEach { w ->
                        handleCallSignal(w.first, w.second, null)
                    }
                }
                // Answered before the offer: the call is answered at once.
                if (isSameTalk) {
                    answerPendingUin = null
                    NotifierCompat(context).cancel(talk.uin + 1_000_000)
                    scope.launch { answerCall() }
                    return
                }
                if (!userInApp) {
                    NotificationHelper.primary.showIncomingCall(talk.uin, context, talk.name)
                }
                return
            }
            "answer" -> {
                // Only the caller of the current call takes an answer.
                if (!isForTalk || !cm.isCaller) return
                val remoteSDP = called.payload ?: return
                val dialing = cm.getCallState() as? SizedState
                // Still dialing: the tone stops, the state moves on, and a 25 s connect timer
                // (mode 2) replaces the ring timer.
                if (dialing != null) {
                    tone.stop()
                    cm.publishState(CountedFlag(dialing.size, dialing.visible))
                    cm.pendingRunnable?.let { h.removeCallbacks(it) }
                    val connectTimeout = TimeoutRunnable(cm, cm.callerName, 2)
                    cm.pendingRunnable = connectTimeout
                    h.postDelayed(connectTimeout, 25_000)
                }
                cm.peerConnection?.setRemoteDescription(
                    IceFlushObserver(cm),
                    SessionDescription(SessionDescription.Type.ANSWER, remoteSDP),
                )
                return
            }
            "candidate" -> {
                if (!isForTalk) return
                val payload = called.payload ?: return
                val parts = Path.INSTANCE.read(payload) ?: return
                val candidate = IceCandidate(parts.mid, parts.index, parts.sdp)
                // Candidates go to the peer connection only when cm.autoMicEnabled is set;
                // otherwise they wait in queuedSignals.
                if (cm.autoMicEnabled) {
                    cm.peerConnection?.addIceCandidate(candidate)
                } else {
                    cm.queuedSignals.add(candidate)
                }
            }
            "camera" -> {
                if (!isForTalk) return
                val videoOn = called.video == true
                // The peer's camera flag is published as it came.
                cm.mutedFlow.value = videoOn
            }
            "bye" -> {
                // Wyczyść aktywne powiadomienie dla tego callera.
                if (!active || talk.uin != cm.whom || called.id == cm.callerName) {
                    // A bye that isn't for the current call, or that carries its id, clears the
                    // talk's call notification.
                    NotifierCompat(context).cancel(talk.uin + 1_000_000)
                }

                if (!isForTalk) return

                // A call letter is left before the call ends.
                addCallLetter(talk, cm.isCaller, called.ending, null)

                if (tone.callTones) {
                    // 0.72 s is 15 876 samples; the two notes start at 0 and at 0.11 s.
                    val samples = FloatArray((0.72 * 22050).toInt())
                    AudioTonePlayer.renderTone(523.25, 0.0, samples)
                    AudioTonePlayer.renderTone(349.23, 0.11, samples)
                    tone.playTalk(samples)
                }
                cm.endCall()
                activeTalk = null
            }
            "restart" -> {
                // Only the callee of the current call renegotiates, and only while in a retry
                // state.
                if (!isForTalk || cm.isCaller) return
                val payload = called.payload ?: return
                val currentState = cm.getCallState()
                if (currentState is RetryBackoff || currentState is RetryTiming) {
                    val started = cm.isVideoOf(currentState)
                    cm.peerConnection?.setRemoteDescription(
                        SdpCreateObserver(cm, started, 3),
                        SessionDescription(SessionDescription.Type.OFFER, payload),
                    )
                }
            }
        }
    }

    fun loadUin(): Int? {
        // Stored as decrypted UTF-8 text; text that isn't a number gives null.
        val bytes = storage.getDecrypted("uin") ?: return null
        return String(bytes, Charsets.UTF_8).toIntOrNull()
    }

    suspend fun <T> runCallAction(talk: Store.Talk, what: String, block: suspend () -> T): T {
        // The activity is shown while the block runs and stopped in finally, also on error.
        sendWhat(talk.uin, what)
        try {
            return block()
        } finally {
            stopTyping(talk.uin)
        }
    }

    fun restartSessions() {
        // A live keep-alive job means the loop already runs, so nothing is connected twice.
        if (keepAlive?.isActive == true) return  // sesja żyje — nic nie rób
        for (l in listeners.filter { it.isPermanent }) connectRelay(l)
        keepAlive = scope.launch(Dispatchers.IO) { runSessions() }
    }

    fun getWaitingTalks(): List<Store.Talk> = book?.talks?.filter { it.waiting } ?: emptyList()

    fun switchSession(q: ServerAccount, transient: Boolean) {
        val equal = identityKey ?: return
        val currentBook = book ?: return
        val oldServer = Server.current
        val leaving = nodeJson?.let { runCatching { JSONObject(it) }.getOrNull() }
        q.live?.disconnect()
        listeners.remove(q)
        // The old home is kept as a linked account under its node key and name, with the book's
        // token.
        if (leaving != null && leaving.optString("key").isNotEmpty()) {
            val keyId = leaving.getString("key")
            val home = leaving.optString("name")
            // A transient move leaves no expiry and tells the screens at once; otherwise the
            // expiry is the last ping, or now.
            val grace = if (transient) null else (lastPing ?: System.currentTimeMillis())
            val parked = ServerAccount(keyId, oldServer, home, currentBook.token, grace)
            listeners.add(parked)
            if (transient) mainHandler.post { onAccountParked(parked) }
        }
        // The new account becomes the promoted home, in memory and in storage.
        Server.promoted = q.url
        storage.setNodeHome(q.url)
        // The book takes the account's token under bookLock and is saved.
        bookLock.withLock {
            val renewed = (book ?: currentBook).renewed(q.token)
            book = renewed
            storage.saveBook(renewed, equal)
        }
        lastPing = null
        // The home node record becomes the directory entry with the account's key, or null when
        // there is none.
        nodeJson = storage.getNodes()
            ?.let { runCatching { JSONArray(it) }.getOrNull() }
            ?.let { array ->
                (0 until array.length()).map { array.getJSONObject(it) }
                    .firstOrNull { it.optString("key") == q.key }
                    ?.toString()
            }
        saveNodes()
        // Backup, homes and per-server settings start over for the new home. The backup mark is
        // cleared and the homes are republished, then blocks, last seen and mutes are pushed and
        // waiting messages pulled.
        storage.setBackupSent(null)
        mainHandler.post { onAccountPromoted(q) }
        storage.setHomesJson("")
        publishHomes()
        pushBlocked(q.server, q.token)
        pushLastSeen(q.server, q.token)
        clearMutes(q.server, q.token, q.key)
        requestFromServers(q.server, q.token)
    }

    var watchJob: Job? = null

    @Volatile
    var networkDown: Boolean = false

    @JvmField
    val stuff: Context = context
    val homeServer: Server get() = server
    val videoCache: MediaShelf get() = gifShelf
    val autoRefresh: MutableState<Boolean> = mutableStateOf(true)
    val countsLock: Any = Any()
    val calls: CallManager get() = callManager
    // The call's tone player, stopped before the camera is turned (ActionTask3).
    @JvmField val audio: AudioTonePlayer = callManager.audioRouter
    // The call as the resume wait reads it (its phase, whether one is under way, whose it is).
    val zrtp: CallManager get() = callManager
    val chainLock: Any = Any()
    val usageLabel: MutableState<String> = mutableStateOf("")
    val pendingNotices: HashMap<Int, Any> = HashMap()

    // Absorbs presence and pass material a contact sent us.
    fun onPassData(talk: Store.Talk, bytes: ByteArray) {
        val book = book ?: return
        if (!Saved.INSTANCE.reachesNetwork(talk.uin)) return
        val map = Json.INSTANCE.obj(String(bytes, Charsets.UTF_8)) ?: return
        val uin = talk.uin
        val presence = PassWire.INSTANCE.presence(Json.INSTANCE.obj(map, "presence"))
        // Presence is taken only from accepted contacts.
        if (presence != null && isFriend(uin)) {
            presenceBook?.absorb(presence, uin)
            mainHandler.post { notifyChanged() }
        }
        val key = PassWire.INSTANCE.key(Json.INSTANCE.obj(map, "passKey"))
        val request = PassWire.INSTANCE.request(Json.INSTANCE.obj(map, "passReq"))
        val passes = PassWire.INSTANCE.passes(Json.INSTANCE.obj(map, "passes"))
        if (key != null || request != null || passes != null) {
            // Pass material is absorbed together with the contact's acceptance and block state.
            passBook?.absorb(key, request, passes, uin, isFriend(uin), uin in book.blocked, trust.genesis)
            request?.blinded?.size
            passes?.signed?.size
            passBook?.count(uin)
        }
        // A pull follows 3 s later.
        schedulePull(uin, 3000L)
    }

    fun sendProfile(talk: Store.Talk) {
        val book = book
        val bytes = if (book != null) {
            // The own status is read from the stored statuses under the own uin; an empty one is
            // left out.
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
        // Sent on a daemon thread, so the caller doesn't block.
        val thread = Thread { sendEnvelope(talk, "profile", bytes) }
        thread.isDaemon = true
        thread.start()
    }

    fun markRead(talk: Store.Talk) {
        // A talk read has no notification left, also one that the drain posted again under a reply
        // made from it (the reply has already counted its letters seen).
        runCatching { NotificationManagerCompat.from(context).cancel(talk.uin) }
        // Talks with nothing unread send no read envelope, but for the letters that the open from
        // the list has just counted seen (it keeps where the talk stood in clientStates).
        val from = if (talk.unread == 0) clientStates[talk.uin] ?: talk.seen else talk.seen
        if (talk.unread == 0 && from == talk.seen) return
        pendingNotices.remove(talk.uin)
        // The read envelope carries the ids of the other side's letters this read covers, and goes
        // only while the user sends read receipts.
        val read = talk.letters.toList().drop(from).filter { !it.mine }.map { it.id }
        // seen moves to the end. With 10 letters and from at 7, the letters at 7, 8 and 9 that
        // aren't mine are reported read.
        talk.seen = talk.letters.size
        notifyChanged()
        if (readReceiptsOn()) scope.launch { sendEnvelope(talk, "read", Envelope.read(read)) }
    }

    fun sendTyping(uin: Int, typing: Boolean) {
        val book = book ?: return
        val token = book.token
        // Targets are taken now; the calls run on IO with the home first, and failures are
        // ignored.
        val targets = listeners.filter { it.isUp() }.map { Pair(it.server, it.token) }
        scope.launch(Dispatchers.IO) {
            runCatching { homeServer.typing(token, uin, typing) }
            for ((server, relayToken) in targets) {
                runCatching { server.typing(relayToken, uin, typing) }
            }
        }
    }

    // A verified reset from the contact drops our session with them.
    fun onReset(uin: Int, bytes: ByteArray) {
        // Reset needs the book, the identity key, a talk and the contact's agreement key.
        val book = book ?: return
        val identity = identityKey ?: return
        val talk = book.talk(uin) ?: return
        val agreement = talk.known.agreement ?: return
        val note = Envelope.readReset(bytes) ?: return
        // Reset.holds checks the note against our identity, the contact's agreement key, both uins
        // and the last reset seen. A note that fails changes nothing.
        if (!Reset.holds(note, identity, agreement, uin, book.uin, talk.resetSeen)) return
        // The note's time becomes the last reset seen.
        talk.resetSeen = note.at
        synchronized(talkLock(uin)) {
            Sessions.INSTANCE.forget(talk)
        }
        notifyChanged()
        // A talk still waiting sends its request again, with the first own letter's text as
        // greeting. Otherwise a new session is started with force.
        if (talk.waiting) {
            val letter = talk.letters.firstOrNull { it.mine }
            val text = letter?.text ?: getText(2131820616)
            sendEnvelope(talk, "auth_request", Envelope.authRequest(text, displayName()))
            return
        }
        handshake(talk, true)
    }

    fun toast(message: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showMessage(message)
        } else {
            mainHandler.post { showMessage(message) }
        }
    }

    fun wake() {
        // With a book open a sync starts at once.
        if (book != null) syncer().kick()
        val tree = treeSync
        tree.lastActiveAt = System.currentTimeMillis()
        if (tree.job?.isActive == true) {
            tree.job?.cancel()
            tree.backoff = 0L
            // A running tree round is rescheduled with its backoff reset. Its interval is capped
            // at 120 s and 1 s is added, so 300 000 ms becomes 121 000 ms.
            tree.schedule(min(tree.interval, 120000L) + 1000, TreeBook.Rules.anonGap(false))
        }
        watchJob?.cancel()
        setAway(false)
        // Without auto refresh no second sync is scheduled.
        if (!autoRefresh.value) return
        watchJob = scope.launch { syncer().kick() }
    }

    fun syncBlocked(server: Server, token: String?) {
        val book = book ?: return
        val auth = token ?: book.token
        val blocked = book.blocked.toList()
        // An empty list has nothing to push.
        if (blocked.isEmpty()) return
        scope.launch(Dispatchers.IO) {
            for (uin in blocked) {
                runCatching { server.block(auth, uin) }
            }
        }
    }

    fun verifyChain(answer: ChainProof.Answer, height: Int): ChainProof.Verdict {
        return synchronized(chainLock) {
            // Under chainLock the verdict is checked against the best head stored in
            // "chain.head.best", and ChainHeadMark writes a newer head back.
            ChainHeadMark.INSTANCE.fresh(
                ChainProof.verify(answer, height.toLong(), trust),
                ChainHeadMark.INSTANCE.decode(storage.readString("chain.head.best")),
            ) { mark -> storage.write("chain.head.best", ChainHeadMark.INSTANCE.encode(mark)) }
        }
    }

    fun connectRelay(relay: ServerAccount) {
        // The relay's live channel is made once, and every word on it starts a sync.
        if (relay.live == null) {
            val live = Live(relay.url)
            live.onWord = { syncer().kick() }
            relay.live = live
        }
        relay.live?.connect(relay.token)
    }

    fun onError(e: Throwable, show: Boolean) {
        // networkDown is true only for an I/O error, and such errors aren't toasted.
        networkDown = e is IOException
        mainHandler.post { notifyChanged() }
        if (show && !networkDown) toast(describeError(e))
    }

    fun pingServers(server: Server?, token: String?) {
        val book = book ?: return
        // Either the one given server, with its token or the book's, or all servers: the home,
        // then the linked accounts that are up.
        val targets: List<Pair<Server, String>> = if (server != null) {
            listOf(Pair(server, token ?: book.token))
        } else {
            listOf(Pair(homeServer, book.token)) +
                listeners.filter { it.isUp() }.map { Pair(it.server, it.token) }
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
        // A count of 0 or less changes nothing.
        if (count <= 0) return
        // The count's key is a linked account's key for its server, or the home node's key from
        // nodeJson.
        val key: String? = if (server !== homeServer) {
            listeners.firstOrNull { it.server === server }?.key
        } else {
            nodeJson?.let { info -> runCatching { JSONObject(info).optString("key") }.getOrNull() }
        }
        if (key != null && key.length != 0) {
            val book = book
            if (book != null) {
                val uin = book.uin.toLong()
                synchronized(countsLock) {
                    val stored = storage.countsJson() ?: return
                    val json = runCatching { JSONObject(stored) }.getOrNull() ?: return
                    // Counts belong to one uin. A stored record for another uin, or no record at
                    // all, is left unchanged.
                    if (json.optLong("uin") != uin) return
                    var counts = json.optJSONObject("counts")
                    if (counts == null) {
                        counts = JSONObject()
                        json.put("counts", counts)
                    }
                    // For example, a stored 5 for the key plus 3 acked messages gives 8.
                    counts.put(key, counts.optLong(key) + count)
                    storage.saveCountsJson(json.toString())
                }
            }
        }
    }

    fun describeError(e: Throwable): String {
        // Checked in order: 404, 429, other server errors, I/O, sync errors, then any other error
        // with its message cut to 80 characters.
        return if (e is Server.Trouble && e.code == 404) {
            getText(2131820595)
        } else if (e is Server.Trouble && e.code == 429) {
            getText(2131820606)
        } else if (e is Server.Trouble) {
            TroubleText.describe(stuff, e) ?: getText(2131821675)
        } else if (e is IOException) {
            getText(2131820597)
        } else if (e is SyncException) {
            getText(2131820596)
        } else {
            getText(2131820588, (e.message ?: e.toString()).take(80))
        }
    }

    suspend fun refreshStorage() {
        withContext(Dispatchers.IO) { measureStorage() }
    }

    // Mutes are cleared once per server address.
    fun clearMutes(server: Server, token: String?, address: String?) {
        val book = book ?: return
        val auth = token ?: book.token
        // The marker is per address, falling back to the server's own address.
        val key = "mutes.cleared." + (address ?: server.address)
        if (storage.read(key) != null) return
        scope.launch(Dispatchers.IO) {
            // Written only after the server cleared the mutes, so a failure tries again next time.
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
                    // Only files on the device count, and each id once even when several letters
                    // share it.
                    if (file.here && seen.add(file.id)) {
                        val length = File(storage.mediaDir, file.id).length()
                        // Stickers and images count as images; circles, GIFs and videos count as
                        // videos; voice counts apart; every other kind is other.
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
        // Shelf caches add to the totals: the sticker shelf to images, the GIF shelf to videos.
        val imageBytes = imageCache.totalSize() + images
        val videoBytes = videoCache.totalSize() + videos
        val counted = imageBytes + videoBytes + other + voice
        val files = storage.mediaDir.listFiles()
        var total = 0L
        if (files != null) {
            for (file in files) total += file.length()
        }
        // What the media folder holds beyond the counted files, never below 0. For example, 10 MB
        // in total with 7 MB counted leaves 3 MB.
        val rest = (total - counted).coerceAtLeast(0L)
        stats.value = ChatDetails(imageBytes, videoBytes, other, voice, rest)
        // The label is empty when nothing is stored.
        usageLabel.value = if (stats.value.totalSize() <= 0L) "" else formatSize(stats.value.totalSize())
    }

    fun hangUp() {
        val call = calls
        // A callee hanging up while the call still rings (RetryPolicy) declines it; every other
        // hang-up is reported as a hangup.
        val reason = if (call.getCallState() is RetryPolicy && !call.isCaller) "declined" else "hangup"
        reportCallEnd(activeTalk, call.isCaller, reason, null)
        val talk = activeTalk
        if (talk != null) {
            Notifier(stuff).cancel(talk.uin + 1000000)
        }
        call.hangUp(reason)
        activeTalk = null
    }

    fun checkIdentity(talk: Store.Talk) {
        val check = Known.check(talk.known, talk.checkedSigning, talk.checkedAt)
        // A chain mismatch warns only when the user's own check hasn't passed; otherwise a stale
        // check gives Changed.
        val warning = if (Known.chain(talk.known, talk.chainSigning, talk.chainMismatch, talk.chainAt,
                talk.boundAgreement) == Known.Chain.Mismatch && check !is Known.Check.Passed
        ) {
            KeyWarning.Mismatch
        } else if (check is Known.Check.Stale) {
            KeyWarning.Changed
        } else {
            null
        }
        // The flag is set on the main thread together with the redraw.
        mainHandler.post {
            talk.keyChanged = warning != null
            notifyChanged()
        }
    }

    fun pushLastSeen(server: Server?, token: String?) {
        val book = book ?: return
        val showsLastSeen = book.me.showsLastSeen
        val targets: List<Pair<Server, String>> = if (server != null) {
            listOf(Pair(server, token ?: book.token))
        } else {
            listOf(Pair(homeServer, book.token)) +
                listeners.filter { it.isUp() }.map { Pair(it.server, it.token) }
        }
        scope.launch(Dispatchers.IO) {
            for ((target, auth) in targets) {
                runCatching { target.showLastSeen(auth, showsLastSeen) }
            }
        }
    }

    fun untrustSite(site: String) {
        val trustedSites = me.trustedSites
        // Trimming and Locale.ROOT lowercasing keep the host independent of the device locale;
        // notifyChanged() runs only if something was removed.
        val host = site.trim().toString().lowercase(Locale.ROOT)
        if (trustedSites.remove(host)) notifyChanged()
    }
    @JvmField var active = false
    // The own identity key; null until unlocked.
    @JvmField var identityKey: ByteArray? = null
    @JvmField var title: String? = null
    @JvmField var openTalkUin: Int? = null
    @JvmField var openCallUin: Int? = null
    @JvmField var pendingResult: Z3.m_2<*, *, *>? = null
    @JvmField val connectionState = mutableStateOf<Any?>(null)
    /**
     * The same object as chainSync.
     */
    @JvmField val bookStore: BookStore = chainSync
    @JvmField val bookState = mutableStateOf<Any?>(null)
    @JvmField val cache4: HashMap<Int, Any> = HashMap()
    @JvmField val pending2: HashMap<Int, Job> = HashMap()
    @JvmField val sessions: ConcurrentHashMap<String, Long> = ConcurrentHashMap()
    /**
     * The same set as takenDigests.
     */
    @JvmField val bannedHashes: LinkedHashSet<String> = takenDigests
    /**
     * The same set as seenIds.
     */
    @JvmField val pendingSet: LinkedHashSet<String> = seenIds
    @JvmField val anonState = mutableStateOf<Any?>(null)
    @JvmField val linkState = mutableStateOf<Any?>(null)
    @JvmField val cache: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()
    @JvmField val callSession: CallManager = callManager
    @JvmField val handled: HashSet<Any> = HashSet()
    @JvmField val capacity: Int = 64
    /**
     * Uploaded file id to the local id its copies were made under.
     */
    @JvmField val attachments: HashMap<String, String> = HashMap()
    @JvmField val events: Mutex = Mutex()
    @JvmField val themeState = mutableStateOf<Any?>(null)
    @JvmField val previews: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()
    /**
     * Chain outcomes per uin, written by cacheImage.
     */
    @JvmField val collector: HashMap<Int, SigningData> = HashMap()
    @JvmField val createdAt: Long = System.currentTimeMillis()
    @JvmField val timeoutMs: Long = 10_000L

    /** Connected, permanent entry that is not rate limited and has the smallest value in
     *  sessions (missing counts as Long.MAX_VALUE); null if none qualifies. */
    fun pickLeastRecentPeer(l: Long): ServerAccount? = listeners
        .filter { it.isPermanent && it.live?.connected == true && !isRateLimited(l, it.key) }
        .minByOrNull { sessions[it.key] ?: Long.MAX_VALUE }

    /** Replays the queued call envelopes; an offer whose call already ended is reported once as missed. */
    fun dropStaleCalls() {
        // The queue is copied and cleared first and deferring is turned off, so replays are
        // handled directly instead of being queued again.
        deferringCalls = false
        val book = ArrayList(backlog); backlog.clear(); blocked.clear()
        // Call ids with a bye in the batch ended within it.
        val ended = book.filter { it.second.step == "bye" }.map { it.second.id }.toSet()
        val missed = HashSet<Any?>()
        for ((talk, h) in book) {
            // Signals of an ended call are dropped, and its offer is reported missed once, even if
            // it came twice.
            if (h.id in ended) { if (h.step == "offer" && missed.add(h.id)) notifyMissedCall(talk, h); continue }
            handleCallSignal(talk, h, null)
        }
    }

    /** Sends the request through the nodes from listAnonNodes (only those with targetKey, if given);
     *  a 502 or 429 moves on to the next node, any other failure gives null. */
    fun askAnon(method: String?, path: String, body: String, targetKey: String?): Anon.Reply? {
        // No home node, or one that isn't anonymous, gives null.
        val (node, host) = findHome() ?: return null
        if (!node.anon) return null
        // A targetKey narrows the list to that node.
        val nodes = listAnonNodes().let { all -> if (targetKey != null) all.filter { it.key == targetKey } else all }
        // At most three nodes are tried.
        for (n in nodes.take(3))
            try { return Anon.ask(host, Chain.unhex(n.key), method ?: "GET", path, body, isolated = true) }
            catch (e: Server.Trouble) { if (e.code == 502 || e.code == 429) continue else return null }
            catch (e: IOException) { return null }
        return null
    }

    /** Deletes the cached reel and watch videos and the shared folder. */
    fun clearCache() {
        val dir = context.cacheDir
        // Only reel- and watch- files are deleted; failures are ignored.
        dir.listFiles()?.forEach { if (it.name.startsWith("reel-") || it.name.startsWith("watch-")) runCatching { it.delete() } }
        runCatching { File(dir, "shared").deleteRecursively() }
    }

    fun hasPtag() = readNode()?.capabilities?.contains("ptag1") == true

    fun connectToServer(server: Server): Boolean {
        // One sign-in at a time: a second call while one runs returns false.
        if (syncing) return false
        val uin = identityKey ?: return false
        val bookSnapshot = book ?: return false
        // bookStore is touched when a sign-in starts.
        syncing = true; bookStore.touch()
        return try {
            // A linked account's key, unhexed, goes to signIn; for the home server it is null.
            val savedToken = listeners.find { it.server === server }?.key?.let { runCatching { Chain.unhex(it) }.getOrNull() }
            val resp = server.signIn(uin, trust.genesis, savedToken)
            // Waiting messages are pulled with the new token.
            requestFromServers(server, resp.token)
            if (server !== this.server) {
                listeners.find { it.server === server }?.let { listener ->
                    listener.token = resp.token; saveNodes()
                    mainHandler.post { startListener(listener) }
                }
            } else {
                // For the home server the book takes the new token under bookLock and is saved.
                bookLock.withLock {
                    val updated = (book ?: bookSnapshot).renewed(resp.token); book = updated; storage.saveBook(updated, uin)
                }
                mainHandler.post { onSignedIn(resp) }
            }
            // A successful sign-in forces a key audit.
            maybeAudit(true)
            true
        } catch (error: Throwable) {
            // The error is kept in lastError, and syncing is cleared in finally either way.
            lastError = error; false
        } finally {
            syncing = false
        }
    }

    /** Anonymous nodes, one per key, preferring those with the "chain" capability;
     *  nodes with the home node's key come last. */
    fun listAnonNodes(): List<Sealed.Node> {
        // No home, or a home that isn't anonymous, gives no nodes.
        val (node, _) = findHome() ?: return emptyList()
        if (!node.anon) return emptyList()
        // The own node joins the directory before filtering, and a list with no "chain" node keeps
        // all of them.
        val nodes = getPendingList().mapNotNull { parseNode(it) }
            .plus(listOfNotNull(readNode()))
            .filter { it.anon }.distinctBy { it.key }
            .let { all -> all.filter { "chain" in it.capabilities }.ifEmpty { all } }
        // nodes with the home node's key go to the end.
        return (nodes.filter { it.key != node.key } + nodes.filter { it.key == node.key })
    }

    /**
     * The letter, its files and its counters go. seen is clamped so it never passes the letter
     * count.
     */
    fun dropLetter(talk: Store.Talk, h: Store.Letter) { cancelledLetters.remove(h.id); backupKeys.remove(h.id); deleteLetterFiles(h); talk.letters.remove(h); talk.seen = minOf(talk.seen, talk.letters.size); persist() }

    /**
     * Home and linked channels close, and the keep-alive loop stops so it can't reconnect them.
     */
    fun disconnectAll() { live.disconnect(); keepAlive?.cancel(null); keepAlive = null; listeners.forEach { it.live?.disconnect() } }

    fun cacheImage(uin: Int, portrait: ByteArray?, glass: Boolean?) { synchronized(collector) { collector[uin] = SigningData(portrait, glass, System.currentTimeMillis()) } }

    /**
     * A value Links.host can't read is trimmed and lowercased. Empty hosts and hosts already
     * trusted are ignored.
     */
    fun addTrustedSite(site: String) { val h = Links.host(site).ifEmpty { site.trim().lowercase() }; if (h.isNotEmpty() && h !in me.trustedSites) { me.trustedSites.add(h); persist() } }

    /**
     * Drops the chore from the queue and its entry in cache, then saves.
     */
    fun removeChore(book: Store.Book, h: Store.Chore) { cache.remove(h.id); synchronized(book.chores) { book.chores.removeAll { it.id == h.id } }; persist() }

    /**
     * The resend chore stops, and the stop goes out to the contact.
     */
    fun stopTyping(uin: Int) { if (!Saved.INSTANCE.reachesNetwork(uin)) return; choresById.remove(uin)?.cancel(null); sendOrQueue(uin, false, "typing") }

    fun saveContactFeatures(uin: Int, names: List<String>) {
        synchronized(storage) {
            // merge with the stored features, without duplicates
            val known = storage.getContactFeatures(uin)
            val merged = a4.m_2.i0(known + names)
            if (merged.size == known.size) return  // nothing new to record
            val map = storage.getDecrypted("contact.features")?.toString(Charsets.UTF_8)
                ?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
            // The merged list replaces the stored one under the uin's text key.
            map.put(uin.toString(), JSONArray(merged))
            storage.encryptAndPut("contact.features", false, map.toString().toByteArray(Charsets.UTF_8))
        }
    }

    fun applySoundSettings() {
        // Haptics and the three call sounds follow the user's settings.
        haptics.enabled = me.haptics
        callSession.apply {
            audioRouter.apply {
                ringtone = this@ChatSync.me.ringtone
                callTones = this@ChatSync.me.callTones
                knockSound = this@ChatSync.me.knockSound
            }
        }
    }

    /**
     * Stored files and cached video copies of the main file and the pack are deleted.
     */
    fun deleteLetterFiles(h: Store.Letter) { (listOfNotNull(h.file) + h.pack).forEach { storage.deleteFile(it.id); deleteVideoFiles(it.id) } }

    /**
     * Accepted and not waiting; no book or no talk gives false.
     */
    fun isTalkAccepted(uin: Int): Boolean { val b = book ?: return false ; val t = b.talk(uin); return t != null && t.accepted && !t.waiting }

    fun storeHome(raw: String, uin: Int, sig: ByteArray) {
        synchronized(storage) {
            // The record must parse, name this uin and verify with sig.
            val home = Homes.Companion.parse(raw) ?: return
            if (home.first.uin != uin.toLong() || !home.first.verifiedBy(sig, home.second)) return
            val map = storage.getContactHomes()?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
            val old = map.optJSONObject(uin.toString())
            // The stored record is replaced only by a newer one: a stored issued_at of 100 loses
            // to 200, while a stored 200 stays against 150.
            if (old == null || old.optLong("issued_at") < home.first.issuedAt) {
                map.put(uin.toString(), JSONObject(raw))
                storage.encryptAndPut("contact.homes", false, map.toString().toByteArray(Charsets.UTF_8))
                home.first.nodes.size
            }
        }
    }

    /**
     * The chore is cancelled either way. A stop message goes out only if a typing notice went out
     * to uin (typingSentAt, where the bar's typing records it).
     */
    fun clearTyping(uin: Int) { (typingJobs.remove(uin) as Job?)?.cancel(null); if (typingSentAt.remove(uin) == null) return; sendOrQueue(uin, false, "typing") }

    /**
     * Reel copies go under both the uploaded and the local id; the watch copy only under the id.
     */
    fun deleteVideoFiles(id: String) { (sequenceOf(id, attachments[id]).filterNotNull().toSet().forEach { runCatching { File(context.cacheDir, "reel-$it.mp4").delete() } }) ; runCatching { File(context.cacheDir, "watch-$id.mp4").delete() } }

    fun isSeen(k: String): Boolean = synchronized(pendingSet) { k in pendingSet }

    fun setPortraitId(uin: Int, id: String?) { synchronized(storage) { val map = getPortraitIds(); if (id == null) map.remove(uin.toString()) else map.put(uin.toString(), id); storage.putEncrypted("portrait.ids", map.toString()) } }

    /**
     * Copy the keys first, because clearTyping removes from typingSentAt.
     */
    fun clearAllTyping() { typingSentAt.keys.toList().forEach { clearTyping(it) } }

    fun notifyMissedCall(talk: Store.Talk, h: Envelope.Called) { NotifierCompat(context).cancel(talk.uin + 1_000_000); addCallLetter(talk, false, "missed", h.video == true) }

    /**
     * The envelope's SHA-256 in Base64 without line breaks, the same form rememberTaken stores.
     */
    fun isHashBanned(bs: ByteArray): Boolean = synchronized(bannedHashes) { android.util.Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(bs), android.util.Base64.NO_WRAP) in bannedHashes }

    /**
     * A new id evicts the oldest ones beyond 5000 and saves the set; a known id returns without
     * saving.
     */
    fun markSeen(k: String) { synchronized(pendingSet) { if (!pendingSet.add(k)) return; while (pendingSet.size > 5000) pendingSet.remove(pendingSet.first()); storage.encryptAndPut("seen.ids", false, JSONArray(pendingSet.toList()).toString().toByteArray(Charsets.UTF_8)) } }

    fun getText(resId: Int, vararg args: Any?): String = LocaleHelper.getLocalizedString(context, resId, *args)
    var syncJob: Job? = null
    var listenJob: Job? = null
    @Volatile
    var lastStamp: Long? = null
    var sawIncoming: Boolean = false
    var round: Int = 0
    var inboxName: String? = null
    var holder: Z3.m_2<*, *, *>? = null
    var tickJob: Job? = null
    /**
     * drainIncoming arms it when a drain starts.
     */
    val signal: Signal = Signal()
    val noticeState = mutableStateOf<Any?>(null)
    val typingMap = mutableStateMapOf<Int, Any>()
    val unreadMap = mutableStateMapOf<Int, Int>()
    /** Last seen stamp per contact uin: the map restored from "amika.seen" at start. */
    @JvmField
    val lastSeen: SnapshotStateMap<Int, Long> = seenAt
    val syncListeners: CopyOnWriteArrayList<SyncListener> = CopyOnWriteArrayList()
    val relayState = mutableStateOf<Any?>(null)
    val keyChecks: ConcurrentHashMap<Int, Any> = ConcurrentHashMap()
    val recentIds: LinkedHashSet<String> = LinkedHashSet()
    val pingState = mutableStateOf<Any?>(null)
    val openState = mutableStateOf<Any?>(null)
    val presenceMap = mutableStateMapOf<Int, Any>()
    val opening: HashSet<Int> = HashSet()
    val quota: Int = 100
    val updateState = mutableStateOf<Any?>(null)
    /** Uins whose former session was still in use; cleared once the current one opens. */
    val formerSessions: ConcurrentHashMap<Int, Long> = ConcurrentHashMap()
    val seenEnvelopes: ConcurrentHashMap<String, Long> = ConcurrentHashMap()
    val myUin: Int get() = currentUin()
    val portraits: HashMap<Int, Any> = HashMap()
    val sends: HashMap<Int, Any> = HashMap()
    /** Uins whose identity key still has to be checked. */
    val pendingKeyChecks: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /** Pulls the pending messages of [inbox] from [server], opens them and applies them to the book. */
    suspend fun drainIncoming(verbose: Boolean, server: Server, inbox: String) {
        // Nothing is drained without a book and an identity key.
        val book = this.book ?: return
        val secret = identityKey ?: return
        signal.arm()
        // Chain checks in a batch are limited by this budget. Senders past the limit are deferred
        // to scheduleChecks.
        val budget = KeyBudget(2)
        val incomings: List<Server.Incoming>
        try {
            val pending = server.pending(inbox)
            mainHandler.post(ActionRunner(this, 9))
            // A sealed message that unseal rejects becomes an empty one from uin 0, which the
            // sender check below acks as invalid.
            incomings = pending.map { incoming ->
                if (incoming.sealed) {
                    // a sealed message that can't be unsealed is kept as an empty one
                    unseal(incoming, book, secret, budget) ?: Server.Incoming(incoming.id, 0, "", ByteArray(0))
                } else {
                    incoming
                }
            }
        } catch (e: Throwable) {
            // On a 401 a new sign-in is tried. If it fails on the home server and SessionGuard
            // reads the last error as NOT_FOUND, the session-lost task runs.
            if (e is Server.Trouble && e.code == 401) {
                if (tryReauth(server)) {
                    return
                }
                if (server === this.server) {
                    val word = SessionGuard.INSTANCE.word(lastError)
                    if (word == SessionGuard.Word.NOT_FOUND) {
                        scope.launch(Dispatchers.Main, block = SessionLostTask(this, word, null))
                    }
                }
                return
            }
            // Failures of a linked server end quietly.
            if (server !== this.server) {
                return
            }
            // When a listener handles failures, a retry is run on IO instead of showing the error.
            if (syncListeners.any { it.handlesFailure() }) {
                scope.launch(Dispatchers.IO, block = RetryTask(this, null))
                return
            }
            mainHandler.post(ActionRunner(this, 8))
            if (verbose) {
                toast(describeError(e))
            }
            return
        }
        mainHandler.post(ActionRunner(this, 12))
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
        // The batch's call signals wait for its end (endBatch), where a call that ended in it is missed.
        deferringCalls = true
        var changed = false
        var prekeysMissing = false
        try {
            for (incoming in incomings) {
                val created = incoming.created
                try {
                    // Our own uin's messages are neither applied nor acked here.
                    if (incoming.from == myUin) {
                        continue
                    }
                    // Senders of 0 or less, rejected sealed ones included, and blocked senders are
                    // acked and dropped.
                    if (incoming.from <= 0 || book.blocked.contains(incoming.from)) {
                        ackIds.add(incoming.id)
                        continue
                    }
                    val silent = incoming.silent
                    // Unsealed control words (typing) are handled without a session.
                    if (incoming.cls == null && handleControl(incoming.kind, incoming.from, incoming.envelope)) {
                        ackIds.add(incoming.id)
                        continue
                    }
                    // An envelope already taken is acked again without being applied.
                    if (isReplay(incoming.envelope)) {
                        ackIds.add(incoming.id)
                        continue
                    }
                    if (incoming.kind == "session_reset") {
                        ackIds.add(incoming.id)
                        onReset(incoming.from, incoming.envelope)
                        changed = true
                        continue
                    }
                    val talk = book.talk(incoming.from)
                    // Only an auth_request may come from someone without a talk.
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
                    // The signing key counts only when it signs the DH key.
                    val identityKey =
                        if (signedKey == null || identityDHKey == null ||
                            !Crypto.bound(signedKey, identityDHKey, opened.identityDHSignature)
                        ) null else signedKey
                    if (identityDHKey != null && talk != null) {
                        val signing = talk.known.signing
                        val agreement = talk.known.agreement
                        // A mismatch means the known agreement key differs or, without one, the
                        // known signing key differs from the bound one. Knowing neither counts as
                        // a mismatch too.
                        val mismatch = if (agreement != null) {
                            !agreement.contentEquals(identityDHKey)
                        } else if (signing != null && identityKey != null) {
                            !signing.contentEquals(identityKey)
                        } else {
                            true
                        }
                        if (mismatch) {
                            // null: the check budget is spent, so the check waits for later
                            val verdict: Boolean? = if (identityKey == null) {
                                // An unbound key fails at once; bound keys are checked with the
                                // chain while the budget lasts.
                                false
                            } else if (budget.used < budget.limit) {
                                verifyWithTimeout(talk.uin, identityKey)
                            } else {
                                null
                            }
                            when (verdict) {
                                true -> {}
                                // Refused: the key is kept as a mismatch, and the message is acked
                                // unopened.
                                false -> {
                                    if (identityKey != null) {
                                        recordIdentity(talk, identityKey, true)
                                    }
                                    ackIds.add(incoming.id)
                                    continue
                                }
                                null -> {
                                    // Out of budget: the check waits, and the message stays
                                    // unacked for a later drain. Call signals are acked and
                                    // dropped instead.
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
                    val knows = Sessions.INSTANCE.knows(talk, handshakeId)
                    val prekeyId = opened.oneTimePrekeyId
                    // The prekey is gone when a new handshake names a one-time prekey the book no
                    // longer holds.
                    val prekeyGone = handshakeId != null && !knows && prekeyId != null &&
                        book.oneTimePrivate[prekeyId] == null
                    // A handshake is built only for a new one whose prekey is still there.
                    val handshake = if (identityDHKey != null && ephemeralKey != null && !knows && !prekeyGone) {
                        PrekeyAgreement(secret, book, prekeyId, identityDHKey, ephemeralKey, 1)
                    } else {
                        null
                    }
                    // The session opens under the sender's lock. When the prekey is gone an error
                    // becomes null; otherwise it propagates to the catch below.
                    val session = try {
                        synchronized(peerLock(incoming.from)) {
                            Sessions.INSTANCE.open(talk, opened.message, handshakeId, handshake)
                        }
                    } catch (e: Throwable) {
                        if (!prekeyGone) {
                            throw e
                        }
                        null
                    }
                    // No session: the message is acked, marked broken, and its sender asked for a
                    // reset. A missing prekey also triggers new prekeys.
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
                    // An auth_request from a stranger opens a new talk named by the uin text.
                    val talk1 = talk ?: book.open(incoming.from, uinText(incoming.from))
                    applyUpdate(talk1, plain)
                    // A waiting talk's contact joins the live watch.
                    if (talk != null && talk.waiting) {
                        live.watch(listOf(talk1.uin))
                    }
                    if (identityDHKey != null) {
                        // A changed key marks the talk. A bound identity key is remembered
                        // together with its agreement key.
                        if (Known.check(talk1.known, identityKey, identityDHKey) == Known.Verdict.Changed) {
                            markKeyChanged(talk1)
                            changed = true
                        }
                        if (identityKey != null) {
                            talk1.boundAgreement = identityDHKey
                            recordIdentity(talk1, identityKey)
                        }
                    }
                    synchronized(peerLock(talk1.uin)) {
                        val fresh = session.fresh
                        if (fresh != null) {
                            // A ratchet that moved on replaces the stored session under the same
                            // handshake id.
                            Sessions.INSTANCE.replace(talk1, fresh, handshakeId)
                            saveTalk(talk1)
                        }
                        // A message opened in the current session clears the former-session mark.
                        if (!session.former) {
                            formerSessions.remove(talk1.uin)
                        }
                    }
                    val nickname = said.nickname
                    if (nickname != null) {
                        var name = nickname.trim()
                        // A blank nickname falls back to the uin text.
                        if (name.isEmpty()) {
                            name = uinText(talk1.uin)
                        }
                        talk1.name = name
                    }
                    val about = said.about
                    if (about != null) {
                        talk1.about = about
                    }
                    if (talk == null) {
                        // A talk created here stays unaccepted until the user accepts it.
                        talk1.accepted = false
                    }
                    if (incoming.kind == "auth_request" && talk == null) {
                        mainHandler.post(TalkNotice(this, talk1, 0))
                    }
                    // Any message from a waiting contact accepts the talk. Only auth_accept posts
                    // the notice and sends our profile and pending letters.
                    if (talk1.waiting) {
                        talk1.waiting = false
                        talk1.accepted = true
                        if (incoming.kind == "auth_accept") {
                            mainHandler.post(TalkNotice(this, talk1, 1))
                            onAccepted(talk1)
                        }
                    }
                    // The features the body names are kept, as a fetched key bundle's are, so a request's
                    // accept already carries what an accepted contact gets (attachPasses).
                    saveContactFeatures(talk1.uin, said.features)
                    onPassData(talk1, plain)
                    // A decline removes the talk and acks the message.
                    if (incoming.kind == "auth_decline") {
                        book.talks.remove(talk1)
                        ackIds.add(incoming.id)
                        changed = true
                        continue
                    }
                    // A withdrawn request (cancelAuth's auth_cancel) goes as a deleted contact does.
                    if (incoming.kind == "contact_delete" || incoming.kind == "auth_cancel") {
                        // Each letter's files are deleted before the talk is removed, and its
                        // notifications are cancelled.
                        for (letter in talk1.letters) {
                            discardLetter(letter)
                        }
                        book.talks.remove(talk1)
                        NotificationHelper.cancelNotifications(context, talk1.uin)
                        ackIds.add(incoming.id)
                        changed = true
                        continue
                    }
                    val call = said.call
                    if (call != null) {
                        // Call signals go to the main thread with the message's creation time.
                        onCall(talk1, call, created)
                    } else if (incoming.kind == "profile") {
                        val thumb = said.thumb
                        if (thumb != null) {
                            // An empty thumb clears the contact's picture; a missing one leaves
                            // it.
                            talk1.thumb = if (thumb.isEmpty()) null else thumb
                        }
                        talk1.portraitKey = said.portraitKey
                        talk1.portraitDigest = said.portraitDigest
                        val map = Json.INSTANCE.obj(String(plain, Charsets.UTF_8))
                        val portrait = if (map != null) Json.INSTANCE.obj(map, "portrait") else null
                        val portraitId = portrait?.get("id")
                        setPortraitId(talk1.uin, portraitId as? String)
                        // Flags that are not set keep the contact's earlier value.
                        talk1.acceptsVoice = said.acceptsVoice ?: talk1.acceptsVoice
                        talk1.acceptsCircles = said.acceptsCircles ?: talk1.acceptsCircles
                        talk1.acceptsCalls = said.acceptsCalls ?: talk1.acceptsCalls
                        talk1.acceptsVideoCalls = said.acceptsVideoCalls ?: talk1.acceptsVideoCalls
                        changed = true
                    } else if (said.liveLocation != null && said.location == null) {
                        // A live location update without a fixed location moves an existing share.
                        if (LocationRules.apply(
                                said.liveLocation!!,
                                said.sentAtMillis ?: System.currentTimeMillis(),
                                talk1
                            )
                        ) {
                            changed = true
                        }
                    } else if (said.editOf != null && said.editText != null) {
                        // Only the contact's own letters that aren't retracted or notices can be
                        // edited.
                        val target = talk1.letters.firstOrNull {
                            it.id == said.editOf && !it.mine && !it.retracted && !it.notice
                        }
                        if (target != null) {
                            val editText = said.editText!!
                            target.text = editText
                            val sentAt = said.sentAtMillis
                            // The edit time comes from the send time when one is given, turned
                            // into an arrival stamp by Scheduling; otherwise it is now.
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
                        // An empty reaction removes it.
                        val reaction = said.reaction?.takeIf { it.isNotEmpty() }
                        val theirReaction = talk1.letters.firstOrNull { it.id == said.reactTo }?.theirReaction
                        talk1.letters.firstOrNull { it.id == said.reactTo }?.theirReaction = reaction
                        val reactTo = said.reactTo
                        if (reaction != null && reactTo != null) {
                            // The update is posted with mode 0 for a new reaction and mode 1 for
                            // one that was removed.
                            mainHandler.post(StateUpdater3(this, reactTo, reaction, 0))
                        }
                        if (reaction == null && reactTo != null && theirReaction != null) {
                            mainHandler.post(StateUpdater3(this, reactTo, theirReaction, 1))
                        }
                        changed = true
                    } else if (said.clearBefore == null) {
                        if (said.deleteIDs.isNotEmpty()) {
                            for (id in said.deleteIDs) {
                                val letter = talk1.letters.firstOrNull { it.id == id } ?: continue
                                // A retraction keeps the letter as a placeholder with its files
                                // and reactions gone; a plain delete removes it.
                                if (said.retract) {
                                    discardLetter(letter)
                                    letter.file = null
                                    letter.pack.clear()
                                    letter.retracted = true
                                    letter.text = getText(2131820637)
                                    letter.myReaction = null
                                    letter.theirReaction = null
                                    continue
                                }
                                discardLetter(letter)
                                talk1.letters.remove(letter)
                            }
                            changed = true
                        } else if (said.deliveredIDs.isEmpty() && said.readIDs.isEmpty()) {
                            // Neither deletions nor receipts: a new letter, if there is anything
                            // to show.
                            val point = LocationRules.accepted(
                                said.location,
                                said.sentAtMillis ?: System.currentTimeMillis()
                            )
                            // A location letter has empty text; otherwise the text, or the
                            // greeting of a request.
                            var text: String? = if (point != null) "" else said.text ?: said.greeting
                            // With no text, attachment, pack or location nothing is added, though
                            // the message is still acked.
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
                                // The attachment is the letter's file. Without one, the pack's
                                // first file takes its place and the rest of the pack follows.
                                if (file == null) {
                                    for (extra in pack.drop(1)) {
                                        letter.pack.add(extra)
                                    }
                                }
                                letter.forwarded = said.forwarded
                                letter.location = point
                                VoiceQueue.INSTANCE.arrived(letter)
                                val link = said.link
                                if (link != null) {
                                    if (text == null) {
                                        text = ""
                                    }
                                    // The link preview is kept only when the link is written in
                                    // the text.
                                    if (Links.written(link.address, text)) {
                                        letter.linkAddress = link.address
                                        letter.linkSite = link.site
                                        letter.linkTitle = link.title
                                        letter.linkSummary = link.summary
                                    }
                                }
                                // A letter already in the talk, or seen before, isn't added again.
                                if (talk1.letters.none { it.id == letter.id } && !wasSeen(letter.id)) {
                                    talk1.letters.add(letter)
                                    changed = true
                                    arrived.add(talk1 to said.id)
                                    var seen = lastSeen[talk1.uin]
                                    val sentAt = said.sentAtMillis
                                    val showsSeen = book.me.showsLastSeen && lastSeen[talk1.uin] != null
                                    // a message sent just now counts as a sign of life
                                    if (showsSeen && created != null && (sentAt == null || sentAt - created <= 60000L)) {
                                        // A message sent within 60 s of its creation moves last
                                        // seen to that creation time, never backwards: seen at 1
                                        // 000 and created at 5 000 gives 5 000. This applies only
                                        // when last seen is shown and already tracked for this
                                        // contact.
                                        seen = if (seen != null) maxOf(seen, created) else created
                                    }
                                    if (seen != lastSeen[talk1.uin]) {
                                        setLastSeen(talk1.uin, seen)
                                    }
                                }
                                // The id is marked seen even for duplicates.
                                markSeen(letter.id)
                                if (silent) {
                                    quietFrom.add(talk1.uin)
                                }
                            }
                        } else {
                            for (letter in talk1.letters.filter { it.mine }) {
                                // Receipts: read sets mark 3, and delivered raises the mark to at
                                // least 2.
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
                        // A clear-history removes the letters up to the given time.
                        clearHistory(talk1, said.clearBeforeAt ?: System.currentTimeMillis())
                        changed = true
                    }
                    ackIds.add(incoming.id)
                } catch (e: Throwable) {
                    // Undecryptable messages are acked as broken, and the sender is asked for a
                    // reset. Other errors leave the message unacked for the next drain.
                    if (e is InvalidCipherTextException) {
                        ackIds.add(incoming.id)
                        brokenIds.add(incoming.id)
                        brokenFrom.add(incoming.from)
                    }
                    if (verbose) {
                        toast(getText(2131820587, incoming.from.toString()))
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
            // Held call signals are replayed even when the loop throws.
            endBatch()
        }
        pendingKeyChecks.addAll(budget.deferred())
        scheduleChecks()
        // Digests of handled envelopes are remembered before the ack, so a redelivery is caught as
        // a replay. Broken ones are remembered only once the ack went through.
        rememberEnvelopes(
            incomings.filter { ackIds.contains(it.id) && !brokenIds.contains(it.id) }.map { it.envelope }
        )
        if (changed) {
            persist()
        }
        try {
            // An ack failure is ignored: unacked messages come again, and replays are skipped.
            server.acknowledge(ackIds, inbox)
            countUses(server, ackIds.size)
            rememberEnvelopes(incomings.filter { brokenIds.contains(it.id) }.map { it.envelope })
        } catch (e: Throwable) {
        }
        syncBook()
        // Prekeys are refilled once per batch.
        if (prekeysMissing) {
            replenishPrekeys()
        }
        for (uin in brokenFrom) {
            requestReset(uin)
        }
        // The latest arrival from an unmuted talk is posted with that talk's last letter.
        val last = arrived.lastOrNull { !isMuted(it.first.uin) }
        if (last != null) {
            val talk = last.first
            val letter = talk.letters.lastOrNull()
            mainHandler.post(app.tasks2.TaskRunnable(talk, this, letter, 11))
        }
        // Notifications are shown only while the app isn't in front, one per talk.
        if (!MainActivity.resumed && arrived.isNotEmpty()) {
            val doNotDisturb = availability() == Standing.DoNotDisturb
            for (uin in arrived.map { it.first.uin }.distinct()) {
                val talk = book.talk(uin) ?: continue
                val lastIncoming = talk.letters.lastOrNull { !it.mine && !it.notice }
                val muted = isMuted(talk.uin)
                val name = if (talk.accepted && !talk.waiting) {
                    talk.name.ifEmpty { uinText(talk.uin) }
                } else {
                    uinText(talk.uin)
                }
                // Quiet under do-not-disturb, for a muted talk, or for a silent message.
                val quiet = doNotDisturb || muted || quietFrom.contains(uin)
                // A talk not yet accepted gets a generic text under its uin, not the letter.
                if (!(talk.accepted && !talk.waiting)) {
                    NotificationHelper.showMessageNotification(context, talk.uin, name, getText(2131821552), quiet, null, muted)
                } else {
                    NotificationHelper.showMessageNotification(
                        context, talk.uin, name, LetterText.describeLetter(context, lastIncoming, ""), quiet,
                        if (lastIncoming != null) A.d0_2(20, lastIncoming.id, name, lastIncoming.text, false) else null,
                        muted
                    )
                }
            }
        }
        if (arrived.any { !isMuted(it.first.uin) }) {
            mainHandler.post(ActionRunner(this, 2))
        }
        // Receipts are sent only for messages that carried their own id, and only to accepted
        // talks: a waiting requester takes any word from us as the accept.
        for ((talk, id) in arrived) {
            // Receipts go only for messages with their own id, when receipts are on and the talk
            // is accepted.
            if (id != null && sendsReceipts() && talk.accepted) {
                send(talk, "receipt", Envelope.receipt(listOf(id)))
            }
        }
    }
    @Volatile var keysCheckedAt = 0L
    // Set when the last key audit left some server without usable keys.
    @Volatile var keysTrouble = false
    @JvmField
    val attempts = mutableStateOf(0)
    var attached = false
    var job: Job? = null
    // This device's key, which the screens and the revoke read as cachedKey.
    var deviceKey: ByteArray?
        get() = cachedKey
        set(value) { cachedKey = value }

    val blocksFlow = mutableStateOf<Any?>(null)
    val visitLock = mutableStateOf(false)
    val avatarWatch = mutableStateOf<Any?>(null)
    // Whether the node answers, as the list header shows it (the first commit's screens read it as unreadState).
    val connected = unreadState
    @JvmField
    val busyState = mutableStateOf(false)
    val starringState = mutableStateOf<Any?>(null)
    val chatsList = mutableStateMapOf<Int, Any>()
    val connDropped = mutableStateOf(false)
    val mounted: HashMap<Any?, Any?> = HashMap()
    val persisted: ArrayList<Any?> = ArrayList()
    val delivering: LinkedHashSet<Any?> = LinkedHashSet()
    val cookieFetched = mutableStateOf(false)
    @JvmField
    val loggedIn = mutableStateOf(false)
    val activeSession = mutableStateOf<Any?>(null)
    val callFlow = mutableStateOf<Any?>(null)
    // The account's own portrait, as the list header, profile and talk read it (setPortrait writes it).
    @JvmField
    val callsFlow = mutableStateOf<ByteArray?>(null)
    // Ids of letters that are being sent right now.
    val sending: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val callRouting: CallManager get() = callManager
    // Server and token for each linked node, by host.
    val nodeSessions: ConcurrentHashMap<String, Pair<Server, String>> = ConcurrentHashMap()
    val callLog = mutableStateMapOf<Int, Any>()
    val seen: HashMap<Any?, Any?> = HashMap()
    val retryLimit: Int = 3
    val callStates: ConcurrentHashMap<Any?, Any?> = ConcurrentHashMap()
    val keyAuditLock: ReentrantLock = ReentrantLock()
    val mountedDirs: HashMap<Any?, Any?> = HashMap()
    /** Книга помечена к сохранению. */
    @Volatile
    var dirty = false
    var saveJob: Job? = null
    var lastKeyPublish = 0L
    @Volatile
    var bootstrapped = false
    val nodeScores = ConcurrentHashMap<String, Double>()
    val lastRateLimited = ConcurrentHashMap<String, Long>()
    val clock = Mutex()
    val bookLock = ReentrantLock()

    /** Умеет ли узел этой связки указанную возможность. */
    fun hasCapability(link: ServerAccount, capability: String): Boolean {
        // The account's node is found in the directory by key; no entry means no capability.
        val found = getPendingList().firstOrNull { (it as JSONObject).optString("key") == link.key } as JSONObject?
        val node = found?.let { parseNode(it) }
        return node?.capabilities?.contains(capability) == true
    }

    /** Сохранить книгу сразу, если она помечена, и отменить отложенное сохранение. */
    fun saveIfDirty() {
        if (!dirty) return
        val entry = book ?: return
        val key = identityKey ?: return
        // dirty is cleared and the delayed save cancelled before writing.
        dirty = false
        saveJob?.cancel()
        storage.saveBook(entry, key)
    }

    /** Уникальные хеши тел, принятых этой установкой: не больше 2000 последних. */
    fun rememberTaken(bodies: ArrayList<ByteArray>) {
        if (bodies.isEmpty()) return
        synchronized(takenDigests) {
            for (body in bodies) {
                val digest = android.util.Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(body), android.util.Base64.NO_WRAP)
                takenDigests.add(digest)
            }
            // The oldest digests go first: 2001 entries drop to 2000.
            while (takenDigests.size > 2000) {
                takenDigests.remove(takenDigests.first())
            }
            val json = JSONArray(takenDigests.toList()).toString()
            storage.writeBlob("taken.digests", false, json.toByteArray(Charsets.UTF_8))
        }
    }

    fun isRateLimited(now: Long, pack: String): Boolean {
        val score = nodeScores[pack]
        // A score under 0.6 limits the node, and so does a rate limit less than 600 000 ms (10
        // minutes) ago.
        if (score != null && score < 0.6) return true
        val until = lastRateLimited[pack]
        return until != null && now - until < 600_000L
    }

    /** Ни один файл письма (основной и пакет) не начинается с нашего префикса. */
    fun hasNoPrefixedFiles(letter: Store.Letter): Boolean =
        (listOfNotNull(letter.file) + letter.pack).none { it.id.startsWith(localPrefix) }

    suspend fun sendLetter(entry: Store.Talk, file: Store.Letter, reply: Boolean) {
        // The network is used only for replies in network talks.
        val useNetwork = reply && Saved.INSTANCE.reachesNetwork(entry.uin)
        // The deletion runs under the clock lock, so it never overlaps a drain.
        clock.withLock { withContext(Dispatchers.IO) { (DeleteLetter(this@ChatSync, null, file, entry, useNetwork) as suspend (CoroutineScope) -> Any?).invoke(this) } }
        if (useNetwork) withContext(Dispatchers.IO) { SessionFlush(this@ChatSync).run() }
    }

    /** Снять заглушение чата (локально). */
    fun unmute(uin: Int) {
        val entry = book ?: return
        if (!Saved.INSTANCE.reachesNetwork(uin)) return
        // Expired mutes are dropped by ChatMutes.active.
        val updated = ChatMutes.active(ChatMutes.unmuting(uin, entry.mutes))
        entry.mutes.clear(); entry.mutes.addAll(updated); persist()
    }

    /** Связка ключей собеседника: сначала через узлы, затем запасной путь. */
    @Throws(IOException::class, JSONException::class)
    fun fetchBundle(uin: Int): Ratchet.Bundle {
        // Any failure of the node path, a null peer included, falls to the fallback below.
        val reply = runCatching { askNodes("keys/$uin", uin) }.getOrNull()
        if (reply != null) {
            // 404 с «not_found» значит, что UIN не завёл связку.
            if (reply.status == 404 && Json.INSTANCE.obj(reply.body)?.get("error") == "not_found")
                // not_found means the uin has no bundle, so a 404 Trouble is thrown instead of
                // trying elsewhere.
                throw Server.Trouble(404, reply.body)
            val body = Json.INSTANCE.obj(reply.body)
            // The answer must be 200 and name this uin; a bundle that doesn't parse is ignored.
            if (reply.status == 200 && body != null && (body["uin"] as? Long)?.toInt() == uin) {
                val bundle = runCatching { server.bundleOf(reply.body) }.getOrNull()
                if (bundle != null) {
                    // The contact's pass key and homes come with the bundle. Homes are stored only
                    // when the bundle's identity key verifies them.
                    PassWire.INSTANCE.key(Json.INSTANCE.obj(body, "pass_key"))?.let { key -> passBook?.remember(key, uin) }
                    runCatching { JSONObject(reply.body).optJSONObject("homes") }.getOrNull()?.let {
                        storeHome(it.toString(), uin, bundle.identityKey)
                    }
                    return bundle
                }
            }
        }
        // With an anonymous home the direct path isn't used.
        if (hasAnonNode()) throw IOException("ключи: новый путь не ответил")
        return sendWithFallback { token -> bundle(uin, token) }
    }

    /** Ждём ли от контакта sealed-конверт с ключом личности. */
    fun hasSealedIdentity(kind: String, contactUin: Int, envelope: ByteArray): Boolean {
        // Only contacts that announced sealed1. A reset always counts; other envelopes count when
        // they carry a DH key.
        if (!storage.getContactFeatures(contactUin).contains("sealed1")) return false
        if (kind == "session_reset") return true
        return runCatching { Envelope.parse(envelope).identityDHKey != null }.getOrDefault(false)
    }

    /** Выложить ключи заново, не чаще раза в десять минут. */
    fun publishKeys() {
        val key = identityKey ?: return
        val entry = book ?: return
        val now = System.currentTimeMillis()
        // At most once every 600 000 ms (10 minutes). The time is set before publishing, so failed
        // attempts wait too.
        if (now - lastKeyPublish < 600_000L) return
        lastKeyPublish = now
        // The home and each permanent linked account publish under bookLock, and errors are
        // swallowed per server.
        bookLock.withLock {
            runCatching {
                server.publishKeysReusing(key, entry.token, entry.signedPrekeyPrivate, onPublished = BranchFunction(this, entry, key, 3) as (Map<Int, ByteArray>) -> Unit)
            }.exceptionOrNull()?.message
            // Те же ключи — на постоянные связки.
            for (tab in listeners.filter { it.isPermanent() }) {
                runCatching {
                    tab.server.publishKeysReusing(
                        key,
                        tab.token,
                        entry.signedPrekeyPrivate,
                        onPublished = BranchFunction(this, entry, key, 3) as (Map<Int, ByteArray>) -> Unit
                    )
                }.exceptionOrNull()?.let { error ->
                    tab.name
                    error.message
                }
            }
        }
    }

    /** Снять чат из закреплённых (локально). */
    fun unpin(uin: Int) {
        val entry = book ?: return
        // Not pinned: nothing changes and nothing is saved.
        if (uin !in entry.pins) return
        val updated = ChatPins.INSTANCE.unpinning(uin, entry.pins.toList())
        entry.pins.clear(); entry.pins.addAll(updated); persist()
    }

    /** Ключи личности собеседника по UIN: сначала через узлы, затем напрямую. */
    @Throws(IOException::class)
    fun fetchIdentity(uin: Int): Server.IdentityKeys {
        val reply = runCatching { askNodes("keys/$uin/identity", uin) }.getOrNull()
        if (reply != null) {
            val body = Json.INSTANCE.obj(reply.body)
            // The answer must be 200 with this uin. not_found throws a 404 Trouble, and other
            // answers fall to the direct path.
            if (reply.status == 200 && (body?.get("uin") as? Long)?.toInt() == uin) {
                val keys = runCatching { server.identityOf(reply.body) }.getOrNull()
                if (keys != null) return keys
            }
            if (reply.status == 404 && body?.get("error") == "not_found")
                throw Server.Trouble(404, reply.body)
        }
        // Without a book there is no token, and this throws IllegalStateException.
        val entry = book ?: error("нет аккаунта")
        if (hasAnonNode()) throw IOException("ключи: новый путь не ответил")
        return server.identityKeys(uin, entry.token)
    }

    /** Контакты из книги, достижимые по сети, кроме указанного. */
    fun listOnlineContacts(selfUin: Int?): List<Int> {
        val entry = book ?: return emptyList()
        val talks = entry.talks ?: return emptyList()
        // Network talks only, leaving out selfUin when one is given.
        val reachable = talks.map { it.uin }.filter {
            Saved.INSTANCE.reachesNetwork(it) && (selfUin == null || it != selfUin)
        }
        val presence = getPresence()
        // С PTAG пропускаем тех, кого книга присутствия уже знает.
        if (presence != null && hasPtag()) return reachable.filter { !presence.knows(it) }
        return reachable
    }

    /** Открыть конверт и собрать из него Incoming; при сбое — пустое сообщение. */
    fun toIncoming(incoming: Server.Incoming, entry: Store.Book, selfBundle: ByteArray, selfDHKey: ByteArray): Server.Incoming? {
        // Without a class there is nothing to open.
        val kind = incoming.cls ?: return null
        val content = try {
            openSealedContent(kind, incoming.envelope, entry, selfBundle, selfDHKey)
        } catch (_: AppFailure) {
            return Server.Incoming(incoming.id, noIndex, "", ByteArray(0))
        }
        // Flag bit 1 marks the message silent.
        return content?.let { Server.Incoming(incoming.id, it.from.toInt(), it.kind, it.payload, incoming.mid, incoming.cls, (it.flags and 1L) != 0L, incoming.created) }
    }

    /** Подключиться к живому каналу и запустить обновление присутствия. */
    fun start() {
        val active = book ?: return
        live.onWord = ActionCallbacks(this, 6) as (Live.Word) -> Unit
        // The live channel connects with the book token, then the keep-alive loop starts.
        live.connect(active.token)

        restartSessions()
        // On the first start only, every server is pulled. Then features go to the home and to the
        // accounts that are up, followed by the homes and the pass keys, in that order.
        if (!bootstrapped) {
            bootstrapped = true
            requestFromServers(null, null)
            // The features and the home node go out once per start, as sign-in's chain sync does,
            // and then the pass keys go to that node (the presence refresh may have run before it was known).
            scope.launch(Dispatchers.IO) {
                FeatureUploadCoroutine(listOf(Pair(server, active.token)) + listeners.filter { it.isUp() }.map { Pair(it.server, it.token) }, null)
                    .invokeSuspend(Unit)
                publishHomes()
                refreshPassKeys()
            }
        }
        if (book != null) scope.launch(Dispatchers.IO) { PresenceRefresh(this@ChatSync).invoke(this) }
    }

    /** Размер в читаемом виде. */
    fun formatSize(n: Long): String = when {
        n <= 0 -> getText(R.string.k_size_na)
        // Below 1 MiB the size is shown in whole KB, so 1536 bytes shows 1 KB. Above it, MB with
        // fractions, so 3 145 728 bytes shows 3.0.
        n < 1024L * 1024L -> getText(R.string.k_size_kb, (n / 1024).toInt())
        else -> getText(R.string.k_size_mb, n / 1024.0 / 1024.0)
    }
    @JvmField
    val imageCache: MediaShelf = stickerShelf
    @JvmField
    val gifCache: MediaShelf = gifShelf
    @JvmField
    val imageShelf: MediaShelf = stickerShelf
    @JvmField
    val videoShelf: MediaShelf = gifShelf
    val tree: BookStore get() = chainSync
    val letterStates: SnapshotStateMap<Any, Any> = SnapshotStateMap()
    val prefs: SharedPreferences get() = seenPrefs
    val peerStates: SnapshotStateMap<Any, Any> = SnapshotStateMap()
    /**
     * Latest letter first; empty talks sort last, at time 0.
     */
    val talkOrder: Comparator<Store.Talk> = compareByDescending { talk -> talk.letters.lastOrNull()?.at ?: 0L }
    val peerClock: HashMap<String, ArrayDeque<Pair<Long, Long>>> get() = latencySamples
    val invites: MutableState<List<Invite>> = mutableStateOf(emptyList())
    val signedIn: MutableState<Boolean> = mutableStateOf(false)
    val activeCalls: SnapshotStateList<Any> = SnapshotStateList()
    val checkCache: HashMap<Int, CheckEntry> = HashMap()
    val checkExecutor: ExecutorService = Executors.newCachedThreadPool()
    val checkTimeoutMs: Long = 3_000L
    val checkCacheMs: Long = 60_000L
    var presenceJob: Job? = null
    var authKey: ByteArray? = null

    fun publishPresence() {
        val current = book ?: return
        val presence = presenceBook ?: return
        // The own standing in server names; none set means online.
        val standing = when (val raw = current.me.standing) {
            null -> "online"
            "online" -> "online"
            "freeForChat" -> "free_for_chat"
            "notAvailable" -> "not_available"
            "doNotDisturb" -> "do_not_disturb"
            else -> raw
        }
        val (tag, expiresAt) = presence.frame(standing, current.me.showsLastSeen, trust.genesis)
        // The tag goes to the home channel when it is connected and to each relay that is up and
        // lists ptag1.
        if (liveReady()) {
            live.publishTag(tag)
        }
        for (relay in listeners) {
            if (relay.isUp() && hasCapability(relay, "ptag1")) {
                relay.live?.publishTag(tag)
            }
        }
        presenceJob?.cancel()
        // Publish again a minute before the tag expires, but no sooner than 30 seconds from now.
        val delayMs = maxOf(30L, expiresAt - System.currentTimeMillis() / 1000 - 60) * 1000
        // The renewal job replaces the cancelled one. A tag expiring in 300 s is renewed after 240
        // s; one expiring in 60 s is renewed after the 30 s floor.
        presenceJob = scope.launch {
            delay(delayMs)
            publishPresence()
        }
    }

    // Median of the second values among the key's entries seen in the last ten minutes;
    // null when there are fewer than 15 of them.
    fun medianRecentAt(now: Long, key: String): Long? {
        val entries = peerClock[key] ?: return null
        // Samples within 600 000 ms; fewer than 15 give null. With 15 sorted values, the 8th
        // (index 7) is returned.
        val recent = entries.filter { now - it.first <= 600000L }
        if (recent.size < 15) {
            return null
        }
        val sorted = recent.map { it.second }.sorted()
        return sorted[sorted.size / 2]
    }

    fun cachedCheck(id: Int, data: ByteArray): Boolean? {
        val now = System.currentTimeMillis()
        var result: Boolean? = null
        synchronized(checkCache) {
            val entry = checkCache[id]
            // A result for the same key is reused for 60 s; another key for the id checks again.
            if (entry != null && entry.data.contentEquals(data) && now - entry.at < checkCacheMs) {
                return entry.result
            }
        }
        // The check runs on its own pool, and the caller waits up to 3 s for it.
        val future: Future<Boolean?> = checkExecutor.submit(ProofOwnerCheck(this, id, data) as java.util.concurrent.Callable<Boolean?>)
        try {
            result = future.get(checkTimeoutMs, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            // Let the slow check finish in the background and remember its outcome.
            checkExecutor.execute {
                rememberCheck(id, data, runCatching { future.get() }.getOrNull())
            }
        } catch (e: Throwable) {
        }
        rememberCheck(id, data, result)
        return result
    }

    fun isReady(): Boolean = readyState.value

    fun replaceInvite(code: String, id: String, oldId: String) {
        val updated: List<Invite>
        synchronized(lock) {
            val current = loadInvites()
            // The replaced invite keeps its time, and entries under either id are dropped.
            val at = current.firstOrNull { it.id == oldId }?.at ?: System.currentTimeMillis()
            updated = listOf(Invite(code, id, at)) + current.filter { it.id != oldId && it.id != id }
            saveInvites(updated)
        }
        mainHandler.post { invites.value = updated }
    }

    fun stopLiveLocation(id: String) {
        // A live share that is still running is stopped through the manager.
        if (getLazyRecord().shares.any { it.id == id && it.until > System.currentTimeMillis() }) {
            getLazyRecord().stop(id)
            return
        }
        val talks = book?.talks ?: return
        for (talk in talks) {
            val letter = talk.letters.firstOrNull { it.id == id && it.mine } ?: continue
            // Otherwise the own letter's location ends now.
            letter.location = letter.location?.copy(until = System.currentTimeMillis())
            save()
        }
    }

    fun save() {
        val current = book ?: return
        val key = identityKey ?: return
        // Delayed saves are cancelled and the book is written under bookLock; the portrait, the
        // redraw and the backup follow.
        prepareSave()
        bookLock.withLock { storage.saveBook(current, key) }
        setPortrait(current.me.portrait)
        notifyChanged()
        syncBook()
    }

    fun acceptedTalks(): List<Store.Talk> {
        val current = book ?: return emptyList()
        // Accepted talks that are not waiting, newest first, then ordered by pins.
        return ChatPins.INSTANCE.ordered(
            current.talks.filter { !it.waiting && it.accepted }.sortedWith(talkOrder),
            current.pins,
        )
    }

    fun signOut(wipe: Boolean) {
        // Shares, timers and live channels stop before anything is cleared.
        getLazyRecord().stopAll(true)
        stopTimers()
        stopLive()
        // The push id is read before storage stops.
        val pushId = storage.pushId()
        listeners.clear()
        storage.stop()
        Server.promoted = null
        val token = book?.token
        if (token != null) {
            // A daemon thread runs the task with the push id and the token.
            val thread = Thread(app.tasks2.TaskRunnable(context, pushId, token, 10))
            thread.isDaemon = true
            thread.start()
        }
        val key = identityKey
        val oldBook = book
        val auth = authKey
        // With the identity key, the book and the auth key all present, a last backup goes to the
        // server.
        if (key != null && oldBook != null && auth != null) {
            scope.launch(Dispatchers.IO) { leave(oldBook, auth, key) }
        }
        authKey = null
        signedIn.value = false
        profile = null
        active = false
        storage.setPassphrase(null)
        invites.value = emptyList()
        val uins = oldBook?.talks?.map { it.uin } ?: emptyList()
        runCatching { NotificationManagerCompat.from(context).cancelAll() }
        runCatching {
            val dynamic = runCatching {
                ShortcutManagerCompat.getDynamicShortcuts(context).map { it.id }
            }.getOrDefault(emptyList())
            // Dynamic shortcuts and the per-talk shortcut ids are removed.
            val ids = (dynamic + uins.map { "amika.talk.$it" }).distinct()
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
            if (ids.isNotEmpty()) {
                ShortcutManagerCompat.removeLongLivedShortcuts(context, ids)
            }
        }
        resetUi()
        // A wipe deletes the store's folders, vault and file, and the prefs lose the device key
        // and counters while left is set. Otherwise storage is only closed.
        if (wipe) {
            storage.dir.deleteRecursively()
            // The large values (pass and presence books) are the store's too, kept apart from the media.
            storage.largeDir.deleteRecursively()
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
        identityKey = null
        imageCache.clear()
        gifCache.clear()
        book = null
        // The tree's pending state and reserve time are cleared and saved.
        tree.pending = null
        tree.reserveAt = 0L
        tree.store.put("tree.pending", null)
        tree.store.put("tree.reserve_at", null)
        tree.persist()
        setPortrait(null)
        talkStates.clear()
        letterStates.clear()
        peerStates.clear()
        // The seen-time preferences are cleared.
        runCatching { prefs.edit().clear().apply() }
        activeCalls.clear()
        pendingEntry = null
        setSessionState(SignedOutState)
    }

    fun loadInvites(): List<Invite> {
        // Missing or unreadable stored invites give an empty list.
        val text = storage.read("invites")?.toString(Charsets.UTF_8) ?: return emptyList()
        val array = runCatching { JSONArray(text) }.getOrNull() ?: return emptyList()
        return (0 until array.length()).mapNotNull { index ->
            array.optJSONObject(index)?.let {
                Invite(it.optString("code"), it.optString("id"), it.optLong("at"))
            }
        }
    }

    // Clearing a talk's history from its menu: here only, or for the other side too.
    suspend fun syncTalk(talk: Store.Talk, forBoth: Boolean) {
        withContext(Dispatchers.IO) { TalkClearJob(this@ChatSync, talk, forBoth).run() }
    }

    fun syncTalk(talk: Store.Talk, data: ByteArray?, force: Boolean) {
        if (!Saved.INSTANCE.reachesNetwork(talk.uin)) {
            return
        }
        scope.launch(Dispatchers.IO) { uploadTalk(talk, data, force) }
    }

    /**
     * Read receipts default to on without a book.
     */
    fun readReceiptsOn(): Boolean = book?.me?.readReceipts ?: true
    var homesJson: String? = null
    // The account as the chain answers it (the profile), as the node screen reads it.
    val profileJson: JSONObject? get() = profile
    val screen = mutableStateOf<Any?>(null)
    val retryCounts: HashMap<String, Int> = HashMap()
    val pending: HashMap<String, Float> = HashMap()
    val uploadInfo: HashMap<String, Any> = HashMap()

    fun findFasterEntry(bucket: Long): ServerAccount? {
        // Without a known own uin nothing is chosen.
        if (isMissingId(bucket)) return null
        // The current server needs a median, just as every candidate does.
        val mainSecs = medianRecentAt(bucket, Server.current) ?: return null
        val best = listeners
            .filter { it.isPermanent && it.live?.connected == true && !isRateLimited(bucket, it.key) }
            .mapNotNull { entry -> medianRecentAt(bucket, entry.url)?.let { entry to it } }
            .minByOrNull { it.second } ?: return null
        // Switch only when the other node is clearly faster: by 30% and by at least 80.
        val gain = mainSecs - best.second
        // A switch needs a gain of 30% and of 80. Main 500 with the best at 300 gains 200, which
        // is enough; main 200 with the best at 150 gains 50, which is too little.
        if (gain < mainSecs * 0.3 || gain < 80L) return null
        return best.first
    }

    // A failed letter goes out again: DeleteLetter2's body (its failures forgotten, pending once more,
    // and the pending pass run).
    suspend fun sendLetter2(letter: Store.Letter) = DeleteLetter2(this, letter).run()

    fun sendLetter(talk: Store.Talk, letter: Store.Letter) {
        val b = book ?: return
        val identity = identityKey ?: return
        // A letter already uploading isn't started twice.
        if (pending.containsKey(letter.id)) return
        // Local talks mark the letter 2 and send nothing.
        if (!Saved.INSTANCE.reachesNetwork(talk.uin)) {
            letter.mark = 2
            persist()
            return
        }
        pending[letter.id] = 0f
        notifyChanged()
        val kind = (listOfNotNull(letter.file) + letter.pack).firstOrNull()?.kind
        // The activity shown: photo for images; circle, video or voice as they are; file for other
        // kinds; nothing for stickers and GIFs.
        val what = when (kind) {
            null, "sticker", "gif" -> null
            "image" -> "photo"
            "circle", "video", "voice" -> kind
            else -> "file"
        }
        if (what != null) sendWhat(talk.uin, what)
        try {
            val files = listOfNotNull(letter.file) + letter.pack
            for ((index, file) in files.withIndex()) {
                // Only files still stored locally need uploading.
                if (!file.id.startsWith(localPrefix)) continue
                // A cancel is checked before each file.
                if (letter.id in cancelledLetters) throw CancelledException()
                val data = storage.readFile(file.id, identity)
                    ?: throw IllegalStateException(getText(2131820655))
                val sealed = Attachments.seal(data)
                // Progress counts the finished files plus the current one's share: file 2 of 3 at
                // half gives (1 + 0.5) / 3 = 0.5.
                val uploadedId = server.upload(
                    sealed.ciphertext, b.token,
                    { progress ->
                        pending[letter.id] = (index + progress.toFloat()) / files.size
                        notifyChanged()
                    },
                    { letter.id in cancelledLetters }
                )
                // The plain bytes are stored again under the uploaded id, and the local copy is
                // removed.
                storage.writeFile(uploadedId, data, identity)
                storage.deleteFile(file.id)
                // The mapping keeps the first local id, even across several uploads.
                attachments[uploadedId] = attachments[file.id] ?: file.id
                val uploaded = Store.File(
                    uploadedId, sealed.key, sealed.digest, file.kind, file.name, file.byteCount,
                    file.preview, file.duration, file.waveform, true
                )
                // File 0 is the letter's file; the rest are its pack.
                if (index == 0) letter.file = uploaded else letter.pack[index - 1] = uploaded
            }
            if (letter.id in cancelledLetters) throw CancelledException()
            val sent = deliver(talk, "message", encodeLetter(letter))
            pending.remove(letter.id)
            uploadInfo.remove(letter.id)
            stopTyping(talk.uin)
            if (sent) {
                letter.mark = 1
                retryCounts.remove(letter.id)
                cancelledLetters.remove(letter.id)
            }
            persist()
        } catch (e: Throwable) {
            pending.remove(letter.id)
            uploadInfo.remove(letter.id)
            stopTyping(talk.uin)
            // A cancel removes the letter and its files.
            if (e is CancelledException || letter.id in cancelledLetters) {
                cancelledLetters.remove(letter.id)
                for (file in listOfNotNull(letter.file) + letter.pack) {
                    storage.deleteFile(file.id)
                }
                talk.letters.remove(letter)
                talk.seen = minOf(talk.seen, talk.letters.size)
                persist()
                return
            }
            val attempts = (retryCounts[letter.id] ?: 0) + 1
            // A fifth failure marks the letter -1.
            retryCounts[letter.id] = attempts
            // Give up after five failed attempts.
            if (attempts >= 5) letter.mark = -1
            persist()
        }
    }

    fun publishHomes() {
        val identity = identityKey ?: return
        val b = book ?: return
        val store = storage
        runCatching {
            // The store is touched before the node list is fetched.
            chainSync.touch()
            val parsed = JSONObject(server.nodesRaw(b.token))
            val me = parsed.optJSONObject("me") ?: return@runCatching
            val nodeList = JSONArray().put(me)
            // The own record first, then the server's nodes, merged into the directory.
            parsed.optJSONArray("nodes")?.let { for (i in 0 until it.length()) nodeList.put(it.get(i)) }
            saveNodes(store, nodeList)
            // A home record that doesn't pass setHomeNode stops here.
            if (!acceptNode(me)) return@runCatching
            val homesKey = me.getString("key")
            val now = System.currentTimeMillis() / 1000
            val savedJson = store.read("my.homes")?.let { String(it, Charsets.UTF_8) }
            val existing = savedJson?.let { Homes.Companion.parse(it)?.first }
            val homeNodes = mutableListOf(homesKey)
            // Linked accounts with 64-character keys join, at most four nodes in all with the home
            // first, then sorted.
            homeNodes += listeners.map { it.key }.filter { it.length == 64 && it != homesKey }
            while (homeNodes.size > 4) homeNodes.removeAt(homeNodes.lastIndex)
            homeNodes.sort()
            // Reuse the saved record while it lists the same nodes and is less than a day old.
            if (existing != null && existing.nodes.map { Chain.hex(it) }.sorted() == homeNodes && now - existing.issuedAt < 86400L) {
                // A saved record naming the same nodes and less than 86 400 s old is reused.
                homesJson = savedJson
                return@runCatching
            }
            val unhexed = homeNodes.map { Chain.unhex(it) }
            val homes = Homes(b.uin.toLong(), ArrayList(unhexed), now)
            // Signed with the identity branch key, then uploaded to the home and to the permanent
            // accounts.
            val json = homes.json(homes.sign(Crypto.branch(identity, "amika/identity/v1")))
            server.putHomes(json, b.token)
            listeners.filter { it.isPermanent }.forEach { runCatching { it.server.putHomes(json, it.token) } }
            store.setMyHomes(json)
            homesJson = json
        }.onFailure { it.message }
    }

    fun getChainProof(bucket: Int): ChainProof.Answer? {
        // A proof already in proofs is returned at once.
        val cached = fetchProofs(listOf(bucket))?.get(bucket)
        if (cached != null) return cached
        // With an anonymous home nothing is fetched directly.
        if (hasAnonNode()) return null
        val b = book ?: return null
        val answer = runCatching { server.chainProofRaw(bucket, b.token) }.getOrNull() ?: return null
        // A fetched proof that parses is cached in proofs.
        return runCatching { parseAnswer(JSONObject(answer)) }.getOrNull()?.also { proofs[bucket] = it }
    }


    val readPrefs: SharedPreferences get() = seenPrefs
    val passCarriers: Set<String> get() = syncedKinds
    val typingExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    var openUin: Int? = null
    @Volatile
    var passBookCache: PassBook? = null

    val versionState = mutableStateOf(0)
    val talksState = mutableStateOf<Any?>(null)
    val contactsState = mutableStateOf<Any?>(null)
    val chatsState = mutableStateOf<Any?>(null)
    val nodeInfoState = mutableStateOf<JSONObject?>(null)
    val profileState = mutableStateOf<Any?>(null)
    val inviteState = mutableStateOf<Any?>(null)
    val searchState = mutableStateOf<Any?>(null)
    val syncState = mutableStateOf<Any?>(null)
    val readyState = mutableStateOf(false)
    val errorState = mutableStateOf<Any?>(null)

    /** Highest read position per chat, mirrored into [readPrefs]. */
    val readUpTo: SnapshotStateMap<Int, Long> get() = seenAt
    val draftMap = mutableStateMapOf<Any, Any>()

    val pendingReceipts = HashMap<Any, Any>()
    val peerCache = ConcurrentHashMap<Any, Any>()
    val routeCache = ConcurrentHashMap<Any, Any>()

    /** Latency samples per server address; the second value is the latency. */
    val latencySamples = HashMap<String, ArrayDeque<Pair<Long, Long>>>()

    val connecting = AtomicBoolean()
    val activeIds: ConcurrentHashMap.KeySetView<Any, Boolean> = ConcurrentHashMap.newKeySet()
    val sendQueues = HashMap<Any, Any>()

    /** Handshakes started by us, kept until the peer answers. */
    val handshakes = ConcurrentHashMap<Int, Ratchet.Handshake>()
    val downloads = ConcurrentHashMap<Any, Any>()

    fun encodeLetter(letter: Store.Letter): ByteArray {
        val files = listOfNotNull(letter.file) + letter.pack
        val location = letter.location
        // Location letters carry a localized text with the location's map link, live or fixed.
        val text = if (location != null) {
            getText(if (location.isLive) 2131821193 else 2131821194, LocationRules.osmUrl(location))
        } else {
            letter.text
        }
        // One file goes as an attachment, several as a list.
        val single = if (files.size == 1) attachmentRef(files.first()) else null
        val many = if (files.size > 1) files.map { attachmentRef(it) } else null
        return Envelope.message(
            text, myName(), letter.id, letter.replyTo, letter.replyAuthor, letter.replyText,
            single, many, cardOf(letter), forwarded = letter.forwarded, location = location,
        )
    }

    fun saveInvites(invites: List<Invite>) {
        val array = JSONArray()
        for (invite in invites) {
            array.put(JSONObject().put("code", invite.code).put("id", invite.id).put("at", invite.at))
        }
        storage.write("invites", false, array.toString().toByteArray(Charsets.UTF_8))
    }


    fun mute(uin: Int, span: ChatMutes.Span) {
        val book = this.book ?: return
        if (!Saved.INSTANCE.reachesNetwork(uin)) return
        // The mute ends at span.until(now), and expired mutes are dropped.
        val active = ChatMutes.active(
            ChatMutes.muting(uin, span.until(System.currentTimeMillis()), book.mutes),
        )
        book.mutes.clear()
        book.mutes.addAll(active)
        persist()
    }

    fun markRead(uin: Int, at: Long?) {
        var upTo = at
        val stored = readUpTo[uin]
        if (stored != null) {
            // The stored mark only moves forward: stored 500 and at 300 give 500.
            upTo = if (upTo == null) stored else maxOf(stored, upTo)
        }
        if (upTo != null) {
            // The same value means no write.
            if (readUpTo[uin] == upTo) return
            readUpTo[uin] = upTo
            runCatching { readPrefs.edit().putLong(uin.toString(), upTo).apply() }
        }
    }

    fun getBlocked() = book?.blocked ?: emptyList()

    fun muteOf(uin: Int): ChatMutes.Mute? = book?.let { ChatMutes.of(uin, it.mutes) }

    /** Drops every letter up to [before] and leaves a notice in their place. */
    fun clearHistory(talk: Store.Talk, before: Long) {
        val old = talk.letters.filter { it.at <= before }
        if (old.isEmpty()) return
        for (letter in old) {
            dropLetter(talk, letter)
        }
        talk.letters.removeAll(old)
        // The notice carries the clear time and sits before the first later letter, or at the end.
        val notice = Store.Letter(Envelope.fresh(), false, before, getText(2131820577), notice = true)
        val index = talk.letters.indexOfFirst { it.at > before }
        if (index < 0) {
            talk.letters.add(notice)
        } else {
            talk.letters.add(index, notice)
        }
        talk.seen = minOf(talk.seen, talk.letters.size)
    }

    /**
     * Takes [node] as the home node. A node with another key than the current one is only taken
     * when one of its addresses is the current server.
     */
    fun setHomeNode(node: JSONObject): Boolean {
        if (!RelayUtils.isValidNode(node)) return false
        val currentKey = homeNode?.let { json -> runCatching { JSONObject(json).optString("key") }.getOrNull() }
        // The current home key, or none, compared case-insensitively. A new key needs an address
        // equal to the current server, with trailing slashes ignored.
        if (currentKey == null || currentKey.isEmpty() || !currentKey.equals(node.optString("key"), ignoreCase = true)) {
            val current = Server.current.trimEnd('/')
            val record = parseRelayRecord(node)?.first ?: return false
            val addresses = record.addresses
            if (addresses.isNullOrEmpty()) return false
            if (addresses.none { it.trimEnd('/') == current }) return false
        }
        homeNode = node.toString()
        return true
    }


    fun isMuted(uin: Int): Boolean = book?.let { ChatMutes.isMuted(uin, it.mutes) } ?: false

    fun sendTyping(uin: Int, typing: Boolean, text: String?) {
        // Contacts without sealed1 hear about typing through the live channel; the others through
        // a sealed send on the typing executor.
        if (!storage.getContactFeatures(uin).contains("sealed1")) {
            if (text != null) live.doing(uin, typing, text) else live.doing(uin, typing)
            return
        }
        typingExecutor.execute(TypingIndicatorTask(typing, text, this, uin))
    }

    suspend fun syncInBackground() {
        withContext(Dispatchers.IO) { runSync() }
    }


    fun homeNodeKey(): String? = homeNode?.let { json ->
        runCatching { JSONObject(json).optString("key").ifEmpty { null } }.getOrNull()
    }

    /** Adds pass and presence fields to the JSON [payload] of a message of [type]. */
    fun attachPasses(type: String, uin: Int, payload: ByteArray): ByteArray {
        if (passCarriers.contains(type) && Saved.INSTANCE.reachesNetwork(uin) && book != null) {
            // auth_accept counts as accepted for its own payload.
            val accepted = isTalkAccepted(uin) || type == "auth_accept"
            val extra = LinkedHashMap<String, Any>()
            // Pass fields go only to pass1 contacts, and presence only to accepted ptag1 contacts.
            if (storage.getContactFeatures(uin).contains("pass1")) {
                val passBook = passBook
                if (passBook != null) {
                    val outgoing = passBook.outgoing(uin, accepted, trust.genesis)
                    outgoing.passKey?.let { extra["passKey"] = it.json() }
                    outgoing.passReq?.let { extra["passReq"] = it.json() }
                    outgoing.passes?.let { extra["passes"] = it.json() }
                }
            }
            if (accepted && storage.getContactFeatures(uin).contains("ptag1")) {
                presenceBook?.outgoing(uin, me.showsLastSeen)?.let { extra["presence"] = it.json() }
            }
            if (extra.isEmpty()) return payload
            extra.keys.joinToString(",")
            val body = String(payload, Charsets.UTF_8).trim()
            // A body that doesn't end in a brace is sent without them.
            if (!body.endsWith("}")) return payload
            val open = body.dropLast(1).trim()
            // The extra fields are written as JSON and spliced in before the closing brace:
            // {"t":1} gains ,"passKey":{…}.
            val fields = Json.INSTANCE.write(extra).removePrefix("{").removeSuffix("}")
            return (open + (if (open.endsWith("{")) "" else ",") + fields + "}").toByteArray(Charsets.UTF_8)
        }
        return payload
    }

    fun bumpVersion() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The version goes up by one; calls from other threads are reposted.
            versionState.value = currentVersion() + 1
        } else {
            mainHandler.post { bumpVersion() }
        }
    }

    fun nodeInfo(): JSONObject? = nodeInfoState.value

    fun homeSealedNode(): Sealed.Node? {
        val json = homeNode ?: return null
        val node = runCatching { JSONObject(json) }.getOrNull() ?: return null
        return parseNode(node)
    }

    /**
     * Encrypts [payload] for [talk], starting a session from the peer's bundle when there is none.
     * Returns null when the message can't be sealed; [report] shows the reason.
     */
    fun seal(talk: Store.Talk, payload: ByteArray, report: Boolean): ByteArray? {
        if (book == null) return null
        val key = identityKey ?: return null
        // An existing session needs no bundle. A talk without one fetches it, and if that fails
        // nothing is sealed.
        val bundle: Ratchet.Bundle?
        if (talk.state != null) {
            bundle = null
        } else {
            bundle = runCatching { fetchBundle(talk.uin) }.getOrNull()
            if (bundle == null) {
                if (report) {
                    toast(getText(2131820601))
                }
                return null
            }
        }
        if (bundle != null) {
            val signing = talk.known.signing
            // A bundle key that differs from the known one must pass the chain check within the
            // timeout.
            if ((signing == null || !signing.contentEquals(bundle.identityKey)) &&
                verifyWithTimeout(talk.uin, bundle.identityKey) != true
            ) {
                if (report) {
                    toast(getText(2131820591))
                }
                return null
            }
            // The bundle's features are kept.
            saveContactFeatures(talk.uin, bundle.features)
        }
        // Under the contact's lock the session is set up once, even if two sends race.
        synchronized(talkLock(talk.uin)) {
            var state = talk.state
            if (state == null) {
                if (bundle == null) return null
                // A changed key marks the talk before the new session.
                if (Known.check(talk.known, bundle.identityKey, bundle.identityDHKey) == Known.Verdict.Changed) {
                    markKeyChanged(talk)
                }
                rememberBundle(talk, bundle)
                // Our handshake stays in handshakes and rides along on every envelope after it.
                val handshake = Ratchet.INSTANCE.initiate(key, bundle)
                handshakes[talk.uin] = handshake
                state = Ratchet.INSTANCE.start(handshake.secret, bundle.signedPrekey)
                Sessions.INSTANCE.replace(talk, state, null)
                saveTalk(talk)
            }
            // Homes are added at most daily, before encryption.
            val message = Ratchet.INSTANCE.encrypt(prepareOutgoing(talk.uin, payload), state)
            return Envelope.sealed(
                handshakes[talk.uin], message, Crypto.agreementPublicKey(key),
                Pair(Crypto.signingPublicKey(key), Crypto.binding(key)),
            )
        }
    }

    // ---- Members the callers use that no piece held, written from their call sites.

    // The book lives in one snapshot, so saving anything saves the whole book.
    fun persist() = save()

    // A talk is part of the book; saving it saves the book.
    fun saveTalk(talk: Store.Talk) {
        // Only talks that are in the book trigger a save.
        if (book?.talk(talk.uin) != null) persist()
    }

    // Any deferred save is covered by the save that follows.
    private fun prepareSave() {
        // Clears dirty and cancels the delayed save.
        dirty = false
        saveJob?.cancel()
    }

    // The screens redraw on a state write; the version is that write.
    fun notifyChanged() = bumpVersion()

    fun currentVersion(): Int = versionState.value

    fun bumpCounter() = bumpVersion()

    // The stored book is backed up once the changes settle: a later call replaces an earlier one
    // that is still waiting.
    fun syncBook() {
        // A later call cancels a backup still waiting.
        backupJob?.cancel()
        backupJob = scope.launch(Dispatchers.IO) { backupSync(this@ChatSync) }
    }

    var backupJob: Job? = null

    // A short toast; from another thread it is posted to the main one.
    fun showMessage(message: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { showMessage(message) }
            return
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun getString(resId: Int, vararg args: Any?): String = getText(resId, *args)

    fun findTalk(uin: Int): Store.Talk? = book?.talk(uin)

    @JvmField
    val handler: Handler = mainHandler

    // The scheduled letters and the location shares are built on first use.
    val planned: MessageScheduler get() = nodeClient.value as MessageScheduler

    fun getLazyRecord(): LocationShareManager = pushClient.value as LocationShareManager

    // The connection overlay: signed out, connected, ...
    fun setConnState(state: BaseEvent?) = setWorker(state)

    // The callers' flag keeps the account's data on this device: a sign-in elsewhere (ActionRunner 6)
    // and the leave dialog's first choice keep it, its other choice and the account's delete
    // (ActionRunner 23) erase it.
    fun logout(keep: Boolean) = signOut(!keep)

    // The recovery words being set up or in use.
    @JvmField
    val chatCache2 = mutableStateOf<List<String>>(emptyList())

    @Suppress("UNCHECKED_CAST")
    fun getHomeList(): List<String> = chatCache2.value as List<String>

    // The words as stored, when the account has any.
    val seedWords: List<String>? get() = storage.loadWords()

    // A vouch in progress: id, epoch and name.
    @JvmField
    var callState2: Triple<Any?, Any?, Any?>? = null

    // The line above the composer: a search prompt, a call waiting, or nothing.
    fun setSessionTag(tag: String?) {
        draft.value = tag ?: ""
    }

    // A call leaves a letter in its talk: the ending, who called and whether it was a video call.
    fun addCallLetter(talk: Store.Talk?, mine: Boolean, ending: String?, video: Boolean?) {
        if (talk == null) return
        // A call nobody took is "missed"; every other ending reads as an ended call.
        val text = if (ending == "missed") getText(R.string.note_badge_missed) else getText(R.string.call_status_ended)
        val letter = Store.Letter(Envelope.fresh(), mine, System.currentTimeMillis(), text, notice = true)
        talk.letters.add(letter)
        persist()
    }

    // Waits until the chain state has been brought in step with the server: syncLoop's body (the
    // chain pulled and applied; its epoch starts the tree's round).
    suspend fun awaitSync() {
        withContext(Dispatchers.IO) { syncLoop(this@ChatSync) }
    }

    // Pings the account's server and records the answer for the account list.
    fun runPingTask(account: ServerAccount) {
        scope.launch(Dispatchers.IO) {
            // The ping outcome feeds recordResult, and the time is stored even on failure.
            val ok = runCatching { account.server.ping(account.token) }.isSuccess
            recordResult(account.url, ok)
            sessions[account.key] = System.currentTimeMillis()
            mainHandler.post { notifyChanged() }
        }
    }

    // The linked accounts are kept encrypted, as they are read back at start.
    fun saveNodes() {
        val array = JSONArray()
        for (account in listeners) {
            val json = JSONObject().put("key", account.key).put("url", account.url).put("name", account.name)
                .put("token", account.token)
            // An expiry is stored under down.
            account.expiry?.let { json.put("down", it) }
            array.put(json)
        }
        storage.encryptAndPut("node.second", false, array.toString().toByteArray(Charsets.UTF_8))
    }

    // Signed node records join the stored directory.
    fun saveNodes(store: SecureStore, nodes: JSONArray) = RelayUtils.mergeNodes(store, nodes)

    // The stored node directory: signed records with key, name, url and capabilities.
    fun getPendingList(): List<JSONObject> {
        val array = storage.getNodes()?.let { runCatching { JSONArray(it) }.getOrNull() } ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    fun parseNode(json: JSONObject): Sealed.Node? {
        // No key means not a node; capabilities default to none.
        val key = json.optString("key").takeIf { it.isNotEmpty() } ?: return null
        val capabilities = json.optJSONArray("capabilities")
        return Sealed.Node(key, (0 until (capabilities?.length() ?: 0)).map { capabilities!!.optString(it) })
    }

    // The account's own node, as chosen when it signed in.
    fun readNode(): Sealed.Node? = homeSealedNode()

    // The home node and the address to reach it by.
    fun findHome(): Pair<Sealed.Node, String>? {
        val node = readNode() ?: return null
        // The current server is the address.
        return Pair(node, Server.current)
    }

    // Pulls what waits on a server: the given one with its token, or every server this account uses.
    fun requestFromServers(server: Server?, token: String?) {
        val book = book ?: return
        val targets = if (server != null) {
            listOf(Pair(server, token ?: book.token))
        } else {
            listOf(Pair(this.server, book.token)) + listeners.filter { it.isUp() }.map { Pair(it.server, it.token) }
        }
        scope.launch(Dispatchers.IO) {
            // Under the clock lock, as syncAccountsJob drains, so two drains never interleave.
            clock.withLock {
                for ((target, auth) in targets) {
                    runCatching { drainIncoming(false, target, auth) }
                }
            }
        }
    }

    // Runs a request on the home server, then on each linked account that is up, until one
    // answers; the last failure is thrown when none does.
    fun <T> sendWithFallback(block: Server.(String) -> T): T {
        val book = book ?: throw IllegalStateException("нет книги")
        var failure: Throwable? = null
        // The home first, then the linked accounts that are up. With the home failing and the
        // first linked account answering, its result is returned.
        for ((target, token) in listOf(Pair(server, book.token)) + listeners.filter { it.isUp() }.map { Pair(it.server, it.token) }) {
            try {
                return target.block(token)
            } catch (e: Throwable) {
                failure = e
            }
        }
        // No target tried: a localized offline error.
        throw failure ?: IOException(getText(R.string.error_working_offline))
    }

    // ServerSender's body: a silent send when the flag is set, else a plain one.
    private fun Server.sendVia(token: String, silent: Boolean, talk: Store.Talk, kind: String, sealed: ByteArray): Any =
        ServerSender(silent, talk, kind, sealed)(this, token)

    // Activity shown to the other side: typing, a photo being chosen, ...
    fun sendOrQueue(uin: Int, active: Boolean, what: String) {
        if (!Saved.INSTANCE.reachesNetwork(uin)) return
        sendTyping(uin, active, what)
    }

    fun sendWhat(uin: Int, what: String) = signalActivity(uin, what)

    // The doing goes out again every three seconds until its chore is cancelled (PeriodicResend),
    // as each doing's sender ends it with stopTyping; the peer drops a doing it hears nothing of
    // for seven seconds.
    private suspend fun clearActivity(uin: Int, what: String) = coroutineScope { PeriodicResend(this@ChatSync, uin, what).invoke(this) }

    // The job that ends a peer's shown doing after a while, by uin.
    @JvmField
    val cachedNames: HashMap<Int, Any> = HashMap()

    // The step of the server check shown to the user.
    fun RedirectDialog(step: Int) {
        dialog.value = step
    }

    // Delivers an encoded payload to a talk; true once it is handed on.
    fun deliver(talk: Store.Talk, kind: String, bytes: ByteArray, quiet: Boolean = false, silent: Boolean = false): Boolean =
        deliverMessage(talk, kind, bytes, quiet, silent)

    // The details' Delete drops the talk here; with flag, the other side drops it too.
    suspend fun deliver(talk: Store.Talk, flag: Boolean) = talkDeleteCoroutine(this, talk, flag)

    fun deliverMessage(talk: Store.Talk, kind: String, bytes: ByteArray, quiet: Boolean, silent: Boolean): Boolean =
        sendMessage(talk, kind, bytes, quiet, silent)

    // A letter leaving the book takes its stored files with it.
    fun discardLetter(letter: Store.Letter) {
        cancelledLetters.remove(letter.id)
        deleteLetterFiles(letter)
    }

    // The chat tab to come back to once the secure phase is reached.
    var resumeTabId: Int? = null

    fun endCall() = hangUp()

    // No own uin known yet.
    fun isMissingId(): Boolean = currentUin() <= 0

    fun isMissingId(bucket: Long): Boolean = isMissingId()

    /**
     * The book's uin, then the field, then storage, then 0.
     */
    fun currentUin(): Int = book?.uin ?: currentUin ?: loadUin() ?: 0

    fun markLetterHeard(talk: Store.Talk, id: String) {
        val letter = talk.letters.firstOrNull { it.id == id } ?: return
        // Only an unheard letter changes and is saved.
        if (!letter.unheard) return
        letter.unheard = false
        persist()
    }

    // Every talk's pending letters go out again.
    fun resendTalks() {
        val book = book ?: return
        for (talk in book.talks.toList()) {
            // Only network talks, without the notice.
            if (Saved.INSTANCE.reachesNetwork(talk.uin)) resendPending(talk, false)
        }
    }

    // Checks an identity key against the chain, waiting no longer than the check timeout.
    fun verifyWithTimeout(uin: Int, key: ByteArray): Boolean? = cachedCheck(uin, key)

    private fun rememberCheck(id: Int, data: ByteArray, result: Boolean?) {
        synchronized(checkCache) {
            checkCache[id] = CheckEntry(data, System.currentTimeMillis(), result)
        }
    }

    // ---- Sending

    // A sealed payload to a contact through the relays; null when no relay route serves it.
    fun send(
        talkId: Int,
        kind: String,
        payload: ByteArray,
        flag: Boolean = false,
        scheduledAt: Long? = null,
        agreementKey: ByteArray? = null,
        senderKey: ByteArray? = null,
    ): Server.Sent? = send(this, talkId, kind, payload, flag, scheduledAt, agreementKey, senderKey, 0)

    // A control payload to a talk, sealed like a message and sent quietly.
    fun send(talk: Store.Talk, kind: String, payload: ByteArray): Boolean = deliverMessage(talk, kind, payload, true, false)

    fun trySend(talk: Store.Talk, kind: String, content: ByteArray, quiet: Boolean = false): Boolean =
        deliverMessage(talk, kind, content, quiet, false)

    fun encryptFor(talk: Store.Talk, payload: ByteArray, report: Boolean): ByteArray? = seal(talk, payload, report)

    fun attachPassData(type: String, uin: Int, payload: ByteArray): ByteArray = attachPasses(type, uin, payload)

    // A letter already in the talk goes out as a message.
    fun sendMessage(talk: Store.Talk, letter: Store.Letter) {
        // inFlight covers the send, so resends skip the letter; it is cleared in finally.
        inFlight.add(letter.id)
        try {
            sendLetter(talk, letter)
        } finally {
            inFlight.remove(letter.id)
        }
    }

    // A new text letter, possibly a reply, composed and sent.
    suspend fun sendLetterTo(talk: Store.Talk, text: String, replyTo: Store.Letter? = null) =
        letterComposeCoroutine(text, talk, replyTo, this, false)

    // The user's own settings.
    fun settings(): Store.Me = me

    // A picture, video, circle, GIF or sticker: the bytes, a preview, the kind and a file name.
    suspend fun sendImage(
        talk: Store.Talk,
        originalBytes: ByteArray,
        imageBytes: ByteArray?,
        kind: String = "image",
        fileName: String? = null,
        vidRatio: Double = 0.0,
        extra: ByteArray? = null,
    ) = withContext(Dispatchers.IO) { sendImageNow(talk, originalBytes, "", kind, fileName, imageBytes, vidRatio, extra) }

    // The file and its letter (whose text is [text]): UploadFileJob's body.
    suspend fun sendImageNow(talk: Store.Talk, bytes: ByteArray, text: String, kind: String, name: String?, preview: ByteArray?, ratio: Double, extra: ByteArray?) =
        UploadFileJob(this, talk, bytes, text, kind, name, preview, ratio, extra).run()

    // Several pictures, maxRetries to a letter (the first is its file, the rest its pack): SendImagesJob's body.
    suspend fun sendBatchNow(chunks: ArrayList<Pair<ByteArray, ByteArray?>>, talk: Store.Talk, firstText: String) =
        SendImagesJob(chunks, this, talk, firstText).run()

    suspend fun sendBatch(talk: Store.Talk, items: List<Pair<ByteArray, ByteArray?>>) =
        withContext(Dispatchers.IO) { sendBatchNow(ArrayList(items), talk, "") }

    // A file of the given kind and name, as its own letter.
    suspend fun sendTalkMessage(talk: Store.Talk, bytes: ByteArray, name: String, kind: String, preview: ByteArray?) =
        sendImage(talk, bytes, preview, kind, name)

    // Bytes picked by the user go out as a file; a known image type goes out as a picture.
    fun sendBytes(talk: Store.Talk, bytes: ByteArray?, mime: String? = null) {
        if (bytes == null) return
        val kind = if (mime != null && mime.startsWith("image/")) "image" else "file"
        // Sent on IO without a preview or a name.
        scope.launch(Dispatchers.IO) { sendImageNow(talk, bytes, "", kind, null, null, 0.0, null) }
    }

    // ---- The user's names

    fun displayName(): String = getDisplayName()

    fun getPresence(): PresenceBook? = presenceBook

    // What a contact's presence says, as the screens show it: offline until a word of it comes.
    fun getPresence(uin: Int): Standing = clock3[uin] as? Standing ?: Standing.Offline

    fun setConnected(value: Boolean) {
        connected.value = value
    }

    // ---- State the screens read and write

    @JvmField val callStateFlow = mutableStateOf<Any?>(null)
    @JvmField val contactCache = mutableStateOf<Any?>(null)
    // A talk's seen position before it was last read, by uin.
    @JvmField val clientStates: SnapshotStateMap<Int, Int> = SnapshotStateMap()
    // Server and token to fetch a file from, by file id or address.
    @JvmField val connectLocks: ConcurrentHashMap<String, Pair<Server, String>> = ConcurrentHashMap()
    // The name reserved for this device on the chain.
    @JvmField var deviceId: String? = null
    @JvmField val fallbackEnabled = mutableStateOf(false)
    @JvmField val filters: MutableState<List<Invite>> = invites
    @JvmField val archived = mutableStateOf(false)
    @JvmField val addressFlow = mutableStateOf<Any?>(null)
    // Stickers up to this size download whatever the setting says.
    @JvmField val autoDownloadLimit: Int = 1_000_000
    @JvmField val bytesState = mutableStateOf<ByteArray?>(null)
    @JvmField val listState = mutableStateOf<List<Any?>>(emptyList())
    @JvmField val longState = mutableStateOf(0L)
    @JvmField val groupsState = mutableStateOf<Any?>(null)
    @JvmField val choreQueue = mutableStateOf(false)
    @JvmField val connected2 = mutableStateOf(false)
    @JvmField val connected3 = mutableStateOf(false)
    @JvmField val connectedState = connected
    @JvmField val pairing = mutableStateOf(false)
    @JvmField val pendingFlag = mutableStateOf(false)
    // The relay being connected from the servers screen; cleared once it is saved.
    @JvmField val pinned = mutableStateOf<Any?>(null)
    @JvmField val publishRefreshTag = mutableStateOf<Any?>(null)
    // Download progress and the handles that cancel downloads, by file id.
    @JvmField val fileProgress = cachedSuccess
    @JvmField val chatCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    @JvmField val downloadCancels: ConcurrentHashMap<String, Any> = chatCache
    @JvmField val cancelledDownloads: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    // Failed downloads by file id; three failures stop the automatic tries.
    @JvmField val failureCounts: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    // Upload progress by letter id.
    @JvmField val letterProgress: HashMap<String, Float> = pending
    @JvmField val talkProgress: SnapshotStateMap<String, Float> = SnapshotStateMap()
    @JvmField val deletedIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    @JvmField val pendingDeletes: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    // Typing shown by the other side, by uin.
    @JvmField val doings = mutableStateMapOf<Int, Any>()
    // Stops of my typing waiting to go out, and when typing was last sent, by uin.
    @JvmField val typingJobs: HashMap<Int, Any> = HashMap()
    @JvmField val typingSentAt: HashMap<Int, Long> = HashMap()
    @JvmField var fetchJob: Job? = null
    @JvmField val talkEntries: SnapshotStateMap<Int, Any> = SnapshotStateMap()
    @JvmField val restore: Mutex = Mutex()

    // ---- Receiving

    // Opens a sealed envelope addressed to us; a sender the book refuses gives null.
    fun unseal(incoming: Server.Incoming, book: Store.Book, secret: ByteArray, budget: KeyBudget): Server.Incoming? {
        // Unsealed messages can't be opened here.
        val cls = incoming.cls ?: return null
        val received = runCatching {
            Sealed.receive(
                Crypto.agreementSecret(secret), trust.genesis, book.uin.toLong(), cls, incoming.envelope,
                { uin -> book.talk(uin.toInt()) != null },
                { uin -> book.talk(uin.toInt())?.known?.agreement },
                { uin -> book.blocked.contains(uin.toInt()) },
                { uin -> book.talk(uin.toInt())?.known?.signing },
            )
        }.getOrNull() ?: return null
        // Any error while opening, or a rejected sender, gives null, which drainIncoming turns
        // into an empty message.
        if (received.sender == Sealed.Sender.REJECT) return null
        // A sender whose key must be asked about uses up one check of the batch's budget.
        if (received.sender == Sealed.Sender.ASK) budget.use()
        // The content's sender, kind and payload replace the envelope's fields, and the envelope's
        // ids are kept.
        val content = received.content
        return Server.Incoming(
            incoming.id, content.from.toInt(), content.kind, content.payload, incoming.mid, incoming.cls,
            (content.flags and 1L) != 0L, incoming.created,
        )
    }

    // The same opening for a caller that holds our bundle and key: the content of the envelope.
    fun openSealedContent(kind: String, envelope: ByteArray, entry: Store.Book, selfBundle: ByteArray, selfDHKey: ByteArray): Sealed.Content? {
        // Failures throw AppFailure.
        val seed = identityKey ?: throw AppFailure()
        val received = Sealed.receive(
            Crypto.agreementSecret(seed), trust.genesis, entry.uin.toLong(), kind, envelope,
            { uin -> entry.talk(uin.toInt()) != null },
            { uin -> entry.talk(uin.toInt())?.known?.agreement },
            { uin -> entry.blocked.contains(uin.toInt()) },
        ) ?: throw AppFailure()
        return received.content
    }

    // A control word that needs no session: the other side typing, or its doing ending.
    private fun handleControl(kind: String, from: Int, envelope: ByteArray): Boolean {
        if (kind != "typing") return false
        val what = runCatching { Json.INSTANCE.obj(String(envelope, Charsets.UTF_8)) }.getOrNull()
        // A missing or empty doing means typing.
        val doing = (what?.get("doing") as? String).orEmpty().ifEmpty { "typing" }
        mainHandler.post(TypingIndicatorTask(this, from, what?.get("typing") == true, doing))
        return true
    }

    // An envelope taken before is taken once only.
    private fun isReplay(envelope: ByteArray): Boolean = isHashBanned(envelope)

    private fun rememberEnvelopes(envelopes: List<ByteArray>) = rememberTaken(ArrayList(envelopes))

    private fun wasSeen(id: String): Boolean = isSeen(id)

    // The seen identity key of a contact; a key the chain refused is kept apart as a mismatch.
    private fun recordIdentity(talk: Store.Talk, key: ByteArray, refused: Boolean = false) {
        if (refused) {
            talk.chainMismatch = key
        } else {
            Known.remember(talk.known, signing = key)
        }
    }

    // A payload that updates a letter in place: a live location moving on.
    private fun applyUpdate(talk: Store.Talk, plain: ByteArray) {
        val said = runCatching { Envelope.said(plain) }.getOrNull() ?: return
        val live = said.liveLocation ?: return
        // A fixed location isn't an update.
        if (said.location != null) return
        LocationRules.apply(live, said.sentAtMillis ?: System.currentTimeMillis(), talk)
    }

    // A contact accepted our request: the profile and the keys follow.
    private fun onAccepted(talk: Store.Talk) {
        scope.launch(Dispatchers.IO) {
            sendProfile(talk)
            drainPending()
        }
    }

    private fun onCall(talk: Store.Talk, call: Envelope.Called, created: Long?) {
        mainHandler.post { handleCallSignal(talk, call, created) }
    }

    // The drained batch is on screen, and its call signals are replayed.
    private fun endBatch() {
        mainHandler.post { dropStaleCalls(); notifyChanged() }
    }

    // Senders whose key check was put off are checked once the batch is done.
    private fun scheduleChecks() {
        if (pendingKeyChecks.isEmpty()) return
        // Checks run on IO after the batch. A null verdict keeps the uin for a later run.
        scope.launch(Dispatchers.IO) {
            for (uin in pendingKeyChecks.toList()) {
                val talk = findTalk(uin)
                val key = talk?.known?.signing
                if (talk == null || key == null) {
                    pendingKeyChecks.remove(uin)
                    continue
                }
                val verdict = verifyWithTimeout(uin, key) ?: continue
                pendingKeyChecks.remove(uin)
                // A refused key is kept as a mismatch.
                if (!verdict) recordIdentity(talk, key, true)
            }
            persist()
        }
    }

    // One-time prekeys were used up: a new set goes to the server, one attempt at a time
    // (ResetBusyCoroutine releases busy once it has tried).
    private fun replenishPrekeys() {
        if (busy.compareAndSet(false, true)) scope.launch(Dispatchers.IO) { ResetBusyCoroutine(this@ChatSync, null).l(Unit) }
    }

    // A contact whose letters could not be opened is asked to start the session again.
    private fun requestReset(uin: Int) {
        // Resets run on IO, each limited to one a minute per contact.
        scope.launch(Dispatchers.IO) { resetSession(uin) }
    }

    // Receipts follow the user's setting.
    private fun sendsReceipts(): Boolean = readReceiptsOn()

    private fun availability(): Standing = PresenceMapper.parse(me.standing)

    private fun isFriend(uin: Int): Boolean = isTalkAccepted(uin)

    fun setLastSeen(uin: Int, at: Long?) {
        // A stamp is kept (and only moves on) through markRead.
        markRead(uin, at ?: return)
    }

    // A re-sign-in after the server dropped our token; true when it worked.
    private fun tryReauth(server: Server): Boolean = connectToServer(server)

    // ---- Sessions, locks, keys

    private val talkLocks = ConcurrentHashMap<Int, Any>()

    // One lock per contact guards its session state.
    fun lockFor(uin: Int): Any = talkLocks.getOrPut(uin) { Any() }

    fun talkLock(uin: Int): Any = lockFor(uin)

    fun peerLock(uin: Int): Any = lockFor(uin)

    fun onKeysChanged(talk: Store.Talk) = markKeyChanged(talk)

    // The keys of a fetched bundle are kept with the talk.
    private fun rememberBundle(talk: Store.Talk, bundle: Ratchet.Bundle) {
        if (Crypto.bound(bundle.identityKey, bundle.identityDHKey, bundle.identityDHSignature)) {
            talk.boundAgreement = bundle.identityDHKey
        }
        Known.remember(talk.known, bundle.identityKey, bundle.identityDHKey)
    }

    // An outgoing payload carries our homes and node at most once a day.
    private fun prepareOutgoing(uin: Int, payload: ByteArray): ByteArray = withHomes(uin, payload)

    // The features a contact announced.
    fun featuresOf(uin: Int): List<String> = storage.getContactFeatures(uin)

    /** A node the backup goes to: home, while its live channel is up. */
    inner class Peer(private val node: Server) {
        // Reports the home live channel, whatever server this peer wraps.
        fun isConnected(): Boolean = live.connected

        /** Uploads the sealed backup; true when the node took it. */
        fun restoreBackup(ciphertext: ByteArray, token: String): Boolean =
            runCatching { node.putBackup(ciphertext, token) }.isSuccess
    }

    /**
     * Only the home server.
     */
    val peers: List<Peer> get() = listOf(Peer(server))

    fun fetchBundle(uin: Int, force: Boolean) {
        val talk = findTalk(uin) ?: return
        // Without force, a known signing key skips the fetch.
        if (!force && talk.known.signing != null) return
        val bundle = runCatching { fetchBundle(uin) }.getOrNull() ?: return
        if (Known.check(talk.known, bundle.identityKey, bundle.identityDHKey) == Known.Verdict.Changed) markKeyChanged(talk)
        rememberBundle(talk, bundle)
        persist()
    }

    // The contact's session was replaced (renewalCoroutine): its planned letters are sealed afresh,
    // and the letters it never got go out again in a new session, the notice told with force.
    private fun handshake(talk: Store.Talk, force: Boolean) {
        scope.launch(Dispatchers.IO) { renewalCoroutine(this@ChatSync, talk.uin, force) }
    }

    // New one-time private keys join the book once published.
    fun keepPrekeys(book: Store.Book, seed: ByteArray, keys: Map<Int, ByteArray>) {
        book.oneTimePrivate.putAll(keys)
        // Saved only when the book and the seed are the current ones.
        if (book === this.book && seed.contentEquals(identityKey)) persist()
    }

    // The key audit the companion runs for this account.
    private fun runKeyAudit() {
        try {
            // The timestamp and flags are reset in finally, even when the audit throws.
            publishMissingKeys(this)
        } finally {
            lastAuditAt = System.currentTimeMillis()
            auditPending = false
            auditRunning.set(false)
        }
    }

    private fun maybeAudit(force: Boolean) = auditKeys(force)

    // ---- Home node, directory, relays

    fun hasAnonNode(): Boolean = findHome()?.first?.anon == true

    // The hinted nodes first, then the other anonymous ones, the home node last.
    private fun orderNodes(hints: List<String>, home: Sealed.Node): List<Sealed.Node> {
        val nodes = listAnonNodes()
        val hinted = nodes.filter { it.key in hints }
        // Hinted nodes first, then the other non-home ones, and the home last unless it was
        // hinted.
        return hinted + nodes.filter { it.key !in hints && it.key != home.key } + nodes.filter { it.key == home.key && it !in hinted }
    }

    // A node record offered as home must be a node and reachable at the current server.
    private fun acceptNode(node: JSONObject): Boolean = setHomeNode(node)

    // Chain proofs already fetched, by uin.
    private fun fetchProofs(buckets: List<Int>): Map<Int, ChainProof.Answer>? {
        val found = buckets.mapNotNull { bucket -> (proofs[bucket] as? ChainProof.Answer)?.let { bucket to it } }
        return if (found.isEmpty()) null else found.toMap()
    }

    // The blocked list and last-seen setting go to a server the account moved to.
    private fun pushBlocked(server: Server, token: String?) = syncBlocked(server, token)

    // A picked GIF (its video bytes) goes to the talk as a letter of kind "gif", with the still the
    // callback takes from it, as GifVideoConverter sends one.
    // ConvertAndSend's body: the GIF goes out, then joins the recent GIFs.
    private suspend fun pushChain(talk: Store.Talk, signing: ByteArray, callback: m4.c_2, at: Int, time: Int) =
        @Suppress("UNCHECKED_CAST")
        ConvertAndSend(this, talk, signing, callback as (ByteArray) -> ByteArray, at, time).run()

    // Runs a request on the home server, or on the linked node that serves the given host.
    fun <T> callHome(block: (Server, String) -> T): T {
        val book = book ?: throw IllegalStateException("нет книги")
        return block(server, book.token)
    }

    fun startListener(account: ServerAccount) = connectRelay(account)

    private fun onAccountParked(account: ServerAccount) {
        saveNodes()
        notifyChanged()
    }

    private fun onAccountPromoted(account: ServerAccount) {
        live.disconnect()
        start()
        notifyChanged()
    }

    // The session loop keeps the permanent accounts' live channels open.
    private suspend fun runSessions() {
        while (true) {
            // Every 60 s, permanent accounts that aren't up reconnect. stopTimers and
            // disconnectAll cancel the loop.
            for (account in listeners.filter { it.isPermanent() && !it.isUp() }) connectRelay(account)
            delay(60_000L)
        }
    }

    private fun onSignedIn(entry: Server.Entry) {
        lastPing = System.currentTimeMillis()
        notifyChanged()
    }

    // ---- Timers and loops

    // A contact's poll comes round after the delay.
    private suspend fun runTimer(uin: Int, delayMs: Long) {
        delay(delayMs)
        val book = book ?: return
        requestFromServers(server, book.token)
        timers.remove(uin)
    }

    private fun scheduleTalk(uin: Int, delayMs: Long) = restartTimer(uin, delayMs)

    private fun schedulePull(uin: Int, delayMs: Long) = restartTimer(uin, delayMs)

    // While live mode is on, the live channel stays connected.
    private suspend fun liveLoop() {
        while (liveModeState.value) {
            val book = book
            // Every 5 s the channel reconnects if it is down, and liveActive mirrors its state.
            if (book != null && !live.connected) live.connect(book.token)
            liveActive = live.connected
            delay(5_000L)
        }
    }

    // Reconnecting waits a little longer each time, up to a minute.
    private suspend fun reconnectLoop() {
        var wait = retryDelayMs
        while (!live.connected) {
            val book = book ?: return
            live.connect(book.token)
            delay(wait)
            // Waits 5, 10, 20 and 40 s, then 60 s on each later round, capped by maxRetryDelayMs.
            wait = minOf(wait * 2, maxRetryDelayMs)
        }
    }

    fun liveReady(): Boolean = live.connected

    private fun stopLive() {
        live.disconnect()
        liveJob?.cancel()
        reconnectJob?.cancel()
    }

    private fun stopTimers() {
        for (job in timers.values) job.cancel()
        timers.clear()
        presenceJob?.cancel()
        pollJob?.cancel()
        keepAlive?.cancel()
    }

    private fun setAway(away: Boolean) {
        backgrounded = away
    }

    // The book is read again from storage.
    private fun loadBook() {
        val key = identityKey ?: return
        // Nothing changes when the stored book can't be opened.
        val loaded = storage.openBook(key) ?: return
        book = loaded
        mainHandler.post { notifyChanged() }
    }

    suspend fun refresh(verbose: Boolean) {
        val book = book ?: return
        // Under the clock lock, like every drain.
        clock.withLock { drainIncoming(verbose, server, book.token) }
    }

    fun syncer(): ChatSync = this

    // A sync run now: what waits on the servers comes in.
    fun kick() = requestFromServers(null, null)

    // ---- Presence, profile

    private fun proclaimPresence() = publishPresence()

    // The signed statuses known for contacts, by uin.
    private fun statuses(): JSONObject = storage.readString("statuses")?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()

    private fun refreshDrafts() {
        drafts = book?.talks?.filter { it.draft.isNotEmpty() } ?: emptyList()
    }

    fun onFailure(e: Throwable, quiet: Boolean) {
        lastSendFailed = true
        onError(e, !quiet)
    }

    // An envelope of a kind to a talk, sealed like a message.
    private fun sendEnvelope(talk: Store.Talk, kind: String, bytes: ByteArray) {
        deliverMessage(talk, kind, bytes, true, false)
    }

    private fun reportCallEnd(talk: Store.Talk?, caller: Boolean, reason: String, video: Boolean?) {
        addCallLetter(talk, caller, reason, video)
    }

    // A file's bytes stay on the device under its id.
    private fun storeFile(file: Store.File) {
        val key = identityKey ?: return
        val bytes = decryptFile(file) ?: return
        storage.writeFile(file.id, bytes, key)
    }

    // The invites this account issued on the tree.
    private fun vouches(): List<TreeBook.Invite> = book?.tree?.invites ?: emptyList()

    // An invite code restored from a backup joins the tree as vouched.
    private fun claimVouch(code: String, vouchId: String, note: String?) {
        val book = book ?: return
        val invite = TreeBook.Invite(code, vouchId, stage = TreeBook.Stage.VOUCHED, notBefore = System.currentTimeMillis())
        book.tree = book.tree.copy(invites = book.tree.invites + invite)
    }

    // Letters stored in sealed form go out as they are.
    private fun isEncrypted(letter: Store.Letter): Boolean = false

    private fun decrypt(letter: Store.Letter): ByteArray = encodeLetter(letter)

    // Only my own letters go out again, and none taken back, being sent or cancelled.
    private fun isResendable(letter: Store.Letter): Boolean =
        letter.mine && !letter.retracted && !letter.notice && letter.id !in inFlight && letter.id !in cancelledLetters

    private fun myName(): String = getDisplayName()

    // The talk's letters go to the server backup.
    private suspend fun uploadTalk(talk: Store.Talk, data: ByteArray?, force: Boolean) {
        syncBook()
    }

    // A signed-out screen shows nothing of the account.
    private fun resetUi() {
        dialog.value = null
        banner.value = null
        notices.clear()
        talks.value = emptyList()
        contacts.value = emptyList()
        drafts = emptyList()
        profile = null
        chatCache2.value = emptyList<String>()
    }

    private fun setSessionState(state: BaseEvent) = setConnState(state)

    // The account's last backup goes to its server before the book is let go.
    private fun leave(book: Store.Book, auth: ByteArray, key: ByteArray) {
        val backup = BackupFormat.buildBackup(book) { featuresOf(it) }
        val sealed = Crypto.seal(BackupFormat.serialize(backup), Crypto.backupKey(key))
        runCatching { server.putBackup(sealed, book.token) }
    }

    // The answer the user gives to a tree request, or the first-run stage.
    fun stage(): BaseEvent? = worker

    private fun flushChores() {
        scope.launch(Dispatchers.IO) { drainPending() }
    }

    // This device's key is on the chain (ActionRunner 16 and 17): it signs vouches and may revoke the others.
    private fun onDeviceKnown() = ActionRunner(this, 16).run()

    private fun onDeviceAuthorized() = ActionRunner(this, 17).run()

    // The account as the chain sees it becomes the profile (AppTask kind 0).
    private fun onChainMe(me: JSONObject) = AppTask(this, me, 0).run()

    // ---- Chores, talks, files

    // A chore joins the queue and the queue is worked off.
    fun addChore(chore: Store.Chore) = queueChore(this, chore)

    // Queued chores go out in order; each leaves the queue once its contact has it.
    suspend fun drain() = withContext(Dispatchers.IO) {
        val book = book ?: return@withContext
        // A copy is taken under the lock, and the chores are worked off in order.
        val queue = synchronized(book.chores) { book.chores.toList() }
        for (chore in queue) {
            if (!Saved.INSTANCE.reachesNetwork(chore.uin)) {
                removeChore(book, chore)
                continue
            }
            // A chore without a talk gets a transient one for its uin.
            val talk = chore.talk ?: book.talk(chore.uin) ?: Store.Talk(chore.uin, "", null)
            val target = chore.target ?: ""
            // The payloads carry the fields Envelope.said reads back.
            val (kind, json) = when (chore.kind) {
                // Unknown chore kinds are removed without being sent.
                Store.Chore.RETRACT -> Pair("delete", JSONObject().put("delete", JSONArray().put(target)).put("retract", true))
                Store.Chore.EDIT -> Pair("edit", JSONObject().put("editOf", target).put("editText", chore.text ?: ""))
                Store.Chore.REACTION -> Pair("reaction", JSONObject().put("reactTo", target).put("reaction", chore.text ?: ""))
                Store.Chore.CONTACT_DELETE -> Pair("contact_delete", JSONObject())
                else -> {
                    removeChore(book, chore)
                    continue
                }
            }
            // The first failure stops the drain and leaves the rest in order; a success removes
            // the chore.
            if (!deliverMessage(talk, kind, json.toString().toByteArray(Charsets.UTF_8), true, false)) break
            removeChore(book, chore)
        }
        val queued = synchronized(book.chores) { book.chores.isNotEmpty() }
        // The queue flag is set on the main thread.
        mainHandler.post { choreQueue.value = queued }
    }

    // A blocked contact sends nothing more: BlockTalkJob keeps the block, drops the talk with its
    // files, pins, mutes and notifications, and tells the servers.
    fun blockTalk(talk: Store.Talk) = BlockTalkJob(this, null, talk).l(Unit)

    // The servers learn of a block and of an unblock.
    fun notifyServers(uin: Int, blocked: Boolean) {
        val book = book ?: return
        val targets = listOf(Pair(server, book.token)) + listeners.filter { it.isUp() }.map { Pair(it.server, it.token) }
        scope.launch(Dispatchers.IO) {
            for ((target, token) in targets) {
                runCatching { if (blocked) target.block(token, uin) else target.unblock(token, uin) }
            }
        }
    }

    // A received file is downloaded, opened and kept on the device.
    suspend fun cacheFile(file: Store.File) = withContext(Dispatchers.IO) {
        if (file.here) return@withContext
        val book = book ?: return@withContext
        val key = identityKey ?: return@withContext
        // A file already downloading returns at once.
        if (!cachedAccepted.add(file.id)) return@withContext
        // While it runs, the download's progress and its cancel handle stand under the file's id.
        fileProgress[file.id] = 0f
        // Progress starts at 0 and is removed in finally, as are the cancel handle and the busy
        // mark.
        try {
            @Suppress("UNCHECKED_CAST")
            val cipher = server.download(file.id, book.token, FileProgressHandler(this@ChatSync, file, 0) as (Float) -> Unit,
                FileProgressHandler(this@ChatSync, file, 1) as (() -> Any?) -> Unit)
            val plain = Attachments.open(cipher, file.key, file.digest)
            storage.writeFile(file.id, plain, key)
            file.here = true
            failureCounts.remove(file.id)
            failedFiles.remove(file.id)
            persist()
        } catch (e: Throwable) {
            // Failures are counted per id and the error propagates.
            failureCounts[file.id] = (failureCounts[file.id] ?: 0) + 1
            failedFiles.add(file.id)
            throw e
        } finally {
            cachedAccepted.remove(file.id)
            fileProgress.remove(file.id)
            downloadCancels.remove(file.id)
        }
    }

    // Media bytes from an address the node serves.
    fun fetchNodeRecord(url: String): ByteArray {
        val book = book ?: throw IllegalStateException("нет книги")
        // A source registered for the address is used, otherwise the home server.
        val (target, token) = connectLocks[url] ?: Pair(server, book.token)
        return target.fetchBytes(url, token)
    }

    // Files being fetched, and files whose fetch failed.
    @JvmField val cachedAccepted: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    @JvmField val failedFiles: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    // A decrypted copy of a stored video, for playing.
    fun getCachedFile(file: Store.File): File? = reelFile(file)

    // Local files are stored under this prefix until uploaded.
    val mediaPrefix: String get() = localPrefix

    // Upload holds by letter id.
    val mutedMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    fun removeTrustedSite(site: String) = untrustSite(site)

    fun getMute(uin: Int): ChatMutes.Mute? = muteOf(uin)

    fun applyMute(uin: Int, span: ChatMutes.Span) = mute(uin, span)

    /** Mutes the talk until unmuted, or unmutes it. */
    fun setMuted(uin: Int, muted: Boolean) = if (muted) mute(uin, ChatMutes.Span.FOREVER) else unmute(uin)

    // The talks in list order, pinned ones first.
    fun pinnedTalks(): List<Store.Talk> = acceptedTalks()

    // The cached portraits by uin.
    fun getCache(): HashMap<Int, SigningData> = collector

    fun buildCheck(talk: Store.Talk): CheckedDigits? = safetyOf(talk)

    fun saveSeenTime(uin: Int, at: Long) = markRead(uin, at)

    // The offset of the node's clock, when known.
    fun getTimeOffset(): Long? = Server.nodeOffset

    fun getStanding(): Standing = PresenceMapper.parse(me.standing)

    fun setDraft(text: String?) {
        draft.value = text ?: ""
    }

    fun setDraftText(text: String) = setDraft(text)

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun currentAudioState(): Int = audioState.value as Int

    // The line that shows a contact's words as the app reads them out.
    @JvmField val utterance = mutableStateOf<Any?>(null)

    fun showUtterance(said: Any?) {
        utterance.value = said
    }

    @JvmField val voicePrompt = mutableStateOf<Any?>(null)

    fun setVoicePrompt(prompt: Any?) {
        voicePrompt.value = prompt
    }

    // The Stop of one's own live location: the first commit's body for it is stopLiveLocation.
    fun updateLetterLocation(id: String) = stopLiveLocation(id)

    // An edited letter takes its new text and the edit goes out as a chore: SaveLetterTask's body.
    suspend fun saveFileLetters(letter: Store.Letter, talk: Store.Talk, text: String) = SaveLetterTask(letter, talk, text)

    // Pins the letter (its pin time is now) or unpins it: the body is PinTalkCoroutine's.
    suspend fun pinTalkCoroutine(letter: Store.Letter, pinned: Boolean) {
        (PinTalkCoroutine(this, null, letter, pinned) as suspend (CoroutineScope) -> Any?).invoke(scope)
    }

    // The read position goes to the contact, at most once in a while.
    fun sendReceiptDebounced(talk: Store.Talk) {
        if (!readReceiptsOn()) return
        markRead(talk)
    }

    // A planned letter is cancelled and removed.
    fun removePlanned(node: String?, id: String) {
        val book = book ?: return
        book.planned.removeAll { it.id == id }
        persist()
        planned.bumpRevision()
    }

    // The own portrait is on screen.
    fun setLastBytes(bytes: ByteArray?) = setPortrait(bytes)

    // A sealed backup goes to the account it was made for.
    fun storeBackup(account: ServerAccount, sealed: ByteArray) = BackupSaveJob(account, sealed, null).l(Unit)

    var backupShadow: Any? = null

    // ---- Accounts and servers

    // The servers as the node screen lists them: the home under the account's name (the default
    // title where the chain gave none), then each linked account by its name.
    fun listAccounts(): ArrayList<ServerEntry> {
        val list = ArrayList<ServerEntry>()
        // The home is named by the profile's name, otherwise by a default title.
        val title = profileJson?.optString("name")?.takeIf { it.isNotEmpty() } ?: getString(2131820640)
        list.add(ServerEntry(title, Server.current, live.connected, true))
        for (entry in listeners) {
            list.add(ServerEntry(entry.name, entry.url, entry.live?.connected == true, entry.isPermanent))
        }
        return list
    }

    fun getAccountLabel(): String = getDisplayName()

    fun getServerOverride(): String? = storage.promotedHost()

    fun getClientId(): String = deviceId ?: ""

    // Only one sync loop runs at a time.
    @JvmField val closed: AtomicBoolean = AtomicBoolean(false)

    // A merged node becomes a linked account once it lets us sign in.
    fun openSession(name: String?, seed: ByteArray): ServerAccount? {
        val book = book ?: return null
        val known = listeners.map { it.key }.toSet() + listOfNotNull(readNode()?.key)
        // The latest directory node that is neither linked already nor the own node.
        val node = getPendingList().lastOrNull { it.optString("key") !in known } ?: return null
        val url = node.optString("url").ifEmpty { return null }
        val account = runCatching {
            // A sign-in at its URL; if it fails, nothing is added.
            val entry = Server(url, true).signIn(seed, trust.genesis, null, book.uin)
            ServerAccount(node.optString("key"), url, name ?: node.optString("name"), entry.token, null)
        }.getOrNull() ?: return null
        listeners.add(account)
        saveNodes()
        connectRelay(account)
        return account
    }

    // The account that answered becomes home.
    fun selectNode(account: ServerAccount, transient: Boolean) = switchSession(account, transient)

    fun verifyAnswer(answer: ChainProof.Answer, uin: Int): ChainProof.Verdict = verifyChain(answer, uin)

    // The node records in the directory.
    fun knownNodeRecords(): List<JSONObject> = getPendingList()

    // The node list and the homes are fetched again.
    fun refreshNodes() = publishHomes()

    // The fastest of the home mirrors is chosen.
    suspend fun pickFastestRelay() = promoteFastestHome(this)

    suspend fun runCycle(word: Any?) = pickFastestRelay()

    // Talks whose contact is on the chain get their node keys bound and their proof checked, at
    // most weekly (ChainBindJob).
    fun sweepChains() {
        val book = book ?: return
        for (talk in book.talks.toList()) {
            // Accepted network talks each get a ChainBindJob.
            if (talk.accepted && Saved.INSTANCE.reachesNetwork(talk.uin)) ChainBindJob(this, talk, null, false, null).l(Unit)
        }
    }

    // The tree state is synced with the home server.
    fun syncServer() {
        scope.launch(Dispatchers.IO) { runCatching { chainSync.sync() } }
    }

    var syncListener: ChainStateListener? = null

    // Everything waiting on the servers comes in and the tree state is synced.
    suspend fun syncAll() {
        refresh(false)
        awaitSync()
    }

    // The vouch name this device reserved.
    val vouch: String? get() = deviceId

    // The handshakes we started, by uin.
    val handlers: ConcurrentHashMap<Int, Ratchet.Handshake> get() = handshakes

    fun bindAgreement(talk: Store.Talk, bundle: Ratchet.Bundle) = rememberBundle(talk, bundle)

    // The identity stands for the trust it is checked against.
    @JvmField val identity: ChainProof.Trust = trust

    // The profile goes to every accepted contact again.
    fun poll() {
        scope.launch(Dispatchers.IO) { pollSuspend() }
    }

    // After a profile or privacy change: AppActions 4 saves the book (the screens show the change)
    // and tells the nodes and the presence tags whether the last seen shows; the sounds apply.
    suspend fun pollSuspend() = withContext(Dispatchers.IO) {
        val book = book ?: return@withContext
        // On the main thread the book is saved through AppActions and the sounds applied; then the
        // profiles go out.
        mainHandler.post { AppActions(this@ChatSync, 4).b(); applySoundSettings() }
        for (talk in book.talks.toList()) {
            if (talk.accepted && !talk.waiting && Saved.INSTANCE.reachesNetwork(talk.uin)) sendProfile(talk)
        }
    }

    // A UI action picked by kind, posted by the register flow.
    fun iterateChats(kind: Int, payload: Any?) = ListUpdateTask(this, kind, payload).run()

    // The keys are saved with the book.
    fun persistKeys() = persist()

    // A send that found no sealed route goes out plainly through the home server, then each relay
    // (ServerRequest kind 0); the pair, as the scheduler reads it (SignalSender's), names the
    // server that took it.
    fun retry(action: ServerRequest): stdlib.Pair<Server.Sent, String>? {
        @Suppress("UNCHECKED_CAST")
        val sent = runCatching { sendWithFallback(action as Server.(String) -> Z3.h_2<*, *>) }.getOrNull() ?: return null
        // Any failure in sendWithFallback gives null; the pair's parts are cast to Sent and to the
        // server text.
        return stdlib.Pair(sent.a as Server.Sent, sent.b as String)
    }

    // The stored presence and pass keys are refreshed when a session resumes.
    fun getAccessKey() = refreshPassKeys()

    // The live channel comes back and what waits comes in.
    suspend fun resumeSession() {
        start()
        refresh(false)
    }

    // The book is opened from storage and the session resumed; the restore flow does the rest.
    fun restore() {
        requestFromServers(null, null)
        scheduleAllTalks()
    }

    // A book from storage or the server gets the saved-messages talk when it has none.
    fun ensureSelfTalk(book: Store.Book) {
        // The saved talk is put first.
        if (book.talk(Saved.UIN) == null) book.talks.add(0, Store.Talk(Saved.UIN, getText(R.string.chats_saved), null))
    }

    // A synced store: what waits comes in and is saved.
    suspend fun runSync() {
        refresh(false)
        persist()
    }

    suspend fun sync(uins: List<Int>, verbose: Boolean) = refresh(verbose)

    // The storage meter: sizes are measured again when it starts.
    inner class StorageMeter {
        fun start() {
            // Measures the storage on IO.
            scope.launch(Dispatchers.IO) { refreshStorage() }
        }
    }

    val meter = StorageMeter()

    @JvmField val startedAt2: Long = System.currentTimeMillis()

    @JvmField val paused2 = AtomicBoolean(false)

    // The GIF shelf, as the converter calls it.
    val gifs: MediaShelf get() = gifShelf

    // The screen the user is on.
    fun currentScreen(): Any? = screen.value

    // The ringing call is answered by the call flow's own coroutine.
    @Suppress("UNCHECKED_CAST")
    private suspend fun answerCall() = coroutineScope {
        (AnswerCallCoroutine(this@ChatSync, null) as suspend (CoroutineScope) -> Unit).invoke(this)
    }

    // The home server answers or not; the connected state says which.
    suspend fun checkConnection() = withContext(Dispatchers.IO) {
        val book = book ?: return@withContext
        val ok = runCatching { server.ping(book.token) }.isSuccess
        // The ping result becomes the connected state on the main thread.
        mainHandler.post { setConnected(ok) }
    }
}
