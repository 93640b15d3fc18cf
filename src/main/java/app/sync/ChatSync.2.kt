package app.sync

import android.content.Context
import im.amika.core.Chain
import im.amika.core.ChainProof
import im.amika.core.Crypto
import im.amika.core.Envelope
import im.amika.core.Homes
import im.amika.core.Json
import im.amika.core.Links
import im.amika.core.PassBook
import im.amika.core.Pow
import im.amika.core.Sealed
import im.amika.core.SealedUnsupported
import im.amika.core.Server
import im.amika.core.Store
import java.net.URL
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Base64
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ChatSync(
    val context: Context,
    val storage: SecureStore,
    val server: Server,
    val callState: J0.i0_2,
    val draft: J0.i0_2,
    val audioState: J0.i0_2,
    val unreadState: J0.i0_2,
    val lastSeen: T0.v_2,
    val trust: ChainProof.Trust,
    val draftsFlow: J0.i0_2,
    val maxRetries: Int,
    val cachedSuccess: T0.v_2,
    val retryLimit: Int,
    val clock: kotlinx.coroutines.sync.Mutex,
) {
    var paused = false
    var ready = false
    @Volatile
    var failure: Throwable? = null
    var rounds = 0
    var attemptCount = 0
    var identityKey: ByteArray? = null
    var book: Store.Book? = null
    @Volatile
    @JvmField
    var passBook: PassBook? = null
    var pendingClose: kotlinx.coroutines.Job? = null
    val relays = CopyOnWriteArrayList<RelayEntry>()
    val sessions = ConcurrentHashMap<Long, Any>()
    val blockedByTag = HashMap<String, Boolean>()
    val queue = ArrayList<Store.Outbox>()
    val inFlight = ConcurrentHashMap.newKeySet<Long>()
    val keyCounts = HashMap<String, Long>()
    val pending = ConcurrentHashMap<String, Long>()
    val startedAt = System.currentTimeMillis()
    val busy = AtomicBoolean(false)
    val counters = HashMap<String, Int>()

    companion object {
        @JvmStatic
        fun sendSealed(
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
            // A set bit in mask replaces that argument with its default: 8 clears the flag, 0x10
            // drops the schedule, 0x20 the agreement key and 0x40 the signing key.
            val flagged = if ((mask and 8) != 0) false else flag
            val scheduled = if ((mask and 0x10) != 0) null else scheduledAt
            val agreementArg = if ((mask and 0x20) != 0) null else agreementKey
            val signingArg = if ((mask and 0x40) != 0) null else signingKey
            val book = chatSync.book ?: return null
            val ownKey = chatSync.identityKey ?: return null
            // An explicit agreement key wins over the one stored for the talk; with neither,
            // nothing is sent.
            val theirAgreement = agreementArg ?: book.talk(talkId)?.known?.agreement ?: return null
            val storage = chatSync.storage
            val homesJson = storage.homesJson()
            val homes: JSONObject? = if (homesJson != null) {
                // An unparsable homes text is treated as no homes; entries are keyed by the talk
                // id as a string.
                runCatching { JSONObject(homesJson) }.getOrNull()?.optJSONObject(talkId.toString())
            } else {
                null
            }
            var dests: List<Pair<Sealed.Node, String>> = emptyList()
            val homeNodes: List<String> = homes?.optJSONArray("nodes")?.let { array ->
                (0 until array.length()).map { array.optString(it) }
            } ?: emptyList()
            val nodes = chatSync.getPendingList().mapNotNull { chatSync.parseNode(it) }
            val home = chatSync.findHome()
            if (home != null) {
                // Only active relays other than the home whose pending record is marked anonymous
                // are added.
                val byKey = chatSync.getPendingList().mapNotNull { chatSync.parseNode(it) }.associateBy { it.key }
                val extra = chatSync.relays
                    .filter { it.isActive() && it.key != home.first.key }
                    .mapNotNull { entry -> byKey[entry.key]?.takeIf { it.anon }?.let { Pair(it, entry.address) } }
                // The home relay first, then at most one anonymous relay.
                dests = (listOf(home) + extra).take(2)
            }
            val routes = dests.mapNotNull { (first, address) ->
                Sealed.route(kind, storage.routeHint(talkId), first, nodes, homeNodes)?.let { Pair(it, address) }
            }
            // No usable route returns null rather than throwing.
            if (routes.isEmpty()) {
                return null
            }
            val klass = Sealed.classOf(kind)
            val trust = chatSync.trust
            val peerUin = talkId.toLong()
            val content = Sealed.Content(
                trust.genesis, book.uin, peerUin, kind, if (flagged) 1L else 0L, System.currentTimeMillis(), payload
            )
            val sealedBytes = Sealed.seal(
                theirAgreement, Crypto.agreementSecret(ownKey), Sealed.aad(trust.genesis, peerUin, klass), content.bytes()
            )
            // One nonce serves the first request, the pow retry, the refusal check and the cancel
            // token.
            val nonce = ByteArray(16)
            SecureRandom().nextBytes(nonce)
            // A cancel secret exists only for scheduled sends; the relay receives just its
            // SHA-256, and the secret itself goes into the cancel token.
            val cancelSecret = if (scheduled != null) {
                ByteArray(32).also { SecureRandom().nextBytes(it) }
            } else {
                null
            }
            // A contact pass is taken only for classes other than "e" and only for unscheduled
            // sends.
            val pass = if (klass != "e" && scheduled == null) chatSync.getPassBook()?.take(talkId) else null
            // The request is held in a Ref so the proof-of-work retry can replace it in place.
            val request = Ref.ObjectRef<String>()
            val passToken = if (pass != null) Sealed.contactPass(pass) else null
            request.element = Sealed.request(
                peerUin, klass, nonce, sealedBytes, homes?.toString(), scheduled,
                cancelSecret?.let { Sealed.sha256(it) }, passToken
            )
            var powTried = false
            // An exception from askSealed abandons the rest of that route, a null reply moves on
            // to the next node, and any status not handled below also moves on to the next route.
            for ((route, address) in routes) {
                for (node in route.dests) {
                    var reply = try {
                        askSealed(address, node, request)
                    } catch (e: Throwable) {
                        break
                    } ?: continue
                    // Without a pass the relay may ask once for a proof of work instead.
                    if (reply.status == 429 && pass == null && !powTried) {
                        val map = Json.obj(reply.body)
                        val bits = (map?.get("pow_bits") as? Long)?.toInt()
                        // Only a request for a pass with 1 to 28 bits is solved; any other 429
                        // falls through to the status checks and the route is abandoned.
                        if (map?.get("need") == "pass" && bits != null && bits in 1..28) {
                            // The minute is whole minutes since the epoch, e.g. 1_700_000_040_000
                            // ms gives 28_333_334; the same value goes into the pow token.
                            val minute = System.currentTimeMillis() / 60000
                            val solution = Pow.solve(trust.genesis, peerUin, nonce, minute, bits)
                            // Set before the solve result is checked, so one send makes at most
                            // one proof-of-work attempt across all routes and nodes.
                            powTried = true
                            if (solution == null) {
                                break
                            }
                            val powToken = Sealed.powPass(minute, solution)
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
                    if (reply.status == 409) {
                        val refusal = SealedUnsupported.parse(reply.body)
                        if (refusal != null) {
                            val signing = book.talk(talkId)?.known?.signing ?: signingArg
                            val homesText = homes?.toString()
                            // Home nodes count only when the homes record names this peer and
                            // verifies under the peer's signing key.
                            val verifiedNodes = if (homesText != null && signing != null) {
                                Homes.parse(homesText)?.let { (parsed, signature) ->
                                    if (parsed.uin == peerUin && parsed.verifiedBy(signing, signature)) parsed.nodes else null
                                }
                            } else {
                                null
                            }
                            val records = chatSync.getPendingList()
                                .mapNotNull { parseRelayRecord(it) }
                                .map { (record, signature) -> SealedUnsupported.Record(record, signature) }
                            val genesis = trust.genesis
                            val nowSeconds = System.currentTimeMillis() / 1000
                            // A refusal must be backed by proofs, otherwise the send counts as failed.
                            if (!SealedUnsupported.allows(
                                    refusal.reason, refusal.proofs, genesis, peerUin, nonce, verifiedNodes, records, nowSeconds
                                )
                            ) {
                                throw SendFailedException()
                            }
                            // A refusal backed by valid proofs ends the send with null, the same
                            // result as having no route.
                            return null
                        }
                    }
                    if (reply.status == 202) {
                        if (pass != null) {
                            val map = Json.obj(reply.body)
                            if (map?.get("pass") == "stale") {
                                chatSync.getPassBook()?.stale(pass, talkId)
                            }
                        }
                        // Only an all-digit deliver_at is read; anything else leaves it null.
                        val deliverAt = Regex("\"deliver_at\"\\s*:\\s*(\\d+)").find(reply.body)?.groupValues?.get(1)?.toLong()
                        // The cancel token, node key, hex nonce and hex secret joined by colons,
                        // exists only when a secret was made and the relay returned a delivery
                        // time.
                        val cancelToken = if (cancelSecret != null && deliverAt != null) {
                            node.key + ":" + Chain.hex(nonce) + ":" + Chain.hex(cancelSecret)
                        } else {
                            null
                        }
                        return Server.Sent(0L, false, deliverAt, cancelToken)
                    }
                    break
                }
            }
            // Every route was tried without a 202 or a backed refusal.
            throw SendFailedException()
        }

        @JvmStatic
        fun sendBytes(chatSync: ChatSync, talk: Store.Talk, bytes: ByteArray?, mask: Int) {
            // Bit 2 of mask sends null in place of the bytes.
            chatSync.sendPayload(talk, if ((mask and 2) != 0) null else bytes, false)
        }

        @JvmStatic
        suspend fun sendBatch(
            chatSync: ChatSync,
            talk: Store.Talk,
            pending: ArrayList<Store.Outbox>
        ) {
            // Runs on the IO dispatcher because the batch send blocks on the network.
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
            // Bits 8, 0x10, 0x40 and 0x80 of mask replace the name, caption, width and height with
            // their defaults.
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
            // Bit 8 of mask is passed on as the flag value itself.
            return chatSync.deliverMessage(talk, kind, content, (mask and 8) != 0, false)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseAnswer(json: JSONObject): ChainProof.Answer {
            // Missing head, genesis, epoch, seq, digest, identities or mask throws JSONException;
            // signature and signer default to empty strings.
            val head = json.getJSONObject("head")
            val leafJson = json.optJSONObject("leaf")
            var suiteOk = true
            val leaf: ChainProof.Leaf?
            if (leafJson != null) {
                // A suite other than 1 on the leaf or any device clears suiteOk instead of failing
                // the parse.
                if (leafJson.optLong("suite") != 1L) {
                    suiteOk = false
                }
                val devicesJson = leafJson.optJSONArray("devices")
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
                // Without a leaf there are no device suites to check, so suiteOk stays true.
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
            // An empty or literal "null" authorization is treated as absent; any other text must
            // be valid Base64.
            val authorizationText = json.optString("authorization").takeIf { it.isNotEmpty() && it != "null" }
            val authorization = authorizationText?.let { Base64.getDecoder().decode(it) }
            val maskText = json.getString("mask")
            val siblingList = (0 until (siblings?.length() ?: 0)).map { siblings!!.getString(it) }
            return ChainProof.Answer(
                genesis, epoch, seq, digest, identities, signature, signer, authorization, leaf, suiteOk, maskText, siblingList
            )
        }

        @JvmStatic
        fun cardOf(letter: Store.Letter): Envelope.Card? {
            // A letter without a link address has no card; a missing site falls back to the link's
            // host.
            val linkAddress = letter.linkAddress ?: return null
            return Envelope.Card(
                linkAddress,
                letter.linkSite ?: Links.host(linkAddress),
                letter.linkTitle,
                letter.linkSummary
            )
        }

        @JvmStatic
        fun hostOf(value: String): String {
            // A value that does not parse as a URL is returned unchanged.
            val host = runCatching { URL(value).host }.getOrNull()
            return host ?: value
        }

        @JvmStatic
        fun firstHealthyAddress(json: JSONObject): Pair<String, Long>? {
            val record = parseRelayRecord(json)?.first ?: return null
            // Addresses are probed in record order and the first that reports health wins; an
            // unparsable record or no healthy address gives null.
            for (address in record.addresses) {
                val health = Server.health(address) ?: continue
                return Pair(address, health.toLong())
            }
            return null
        }
    }
}
