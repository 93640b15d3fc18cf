// Stand-in for the messenger's node server, which can't be had here: everything one node holds,
// in memory (accounts, keys, mailboxes, blobs, presence, a one-node chain). It signs only with its
// own node key; what only the network's operator could sign (chain proofs, tree keys) it doesn't
// serve. See ../shared/notes/server.md §4 and /work/protocol-notes.md.
package im.amika.relay

import java.io.File
import java.net.URI
import java.security.SecureRandom
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import im.amika.core.BlindRsa
import im.amika.core.Crypto
import im.amika.core.PassWire
import im.amika.core.Pow
import im.amika.core.Sealed

class NodeState(val base: String, val name: String = "stand-in node", val sealed: Boolean = false) {
    val genesis: ByteArray = unhex("a688e1ef195a91a26a0f88bc3ee7ee88026baa738a80eefc8a41aca38748222f")
    private val random = SecureRandom()
    private val nodeSecret = Ed25519PrivateKeyParameters(random)
    val nodeKey: ByteArray = nodeSecret.generatePublicKey().encoded
    private val started = System.currentTimeMillis()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in node").apply { isDaemon = true } }
    val capabilities = listOf("relay", "store", "wake", "chain", "ptag1") + if (sealed) listOf("anon1", "sealed1", "pass1") else emptyList()

    /** The node record, signed by the node's own key over the record's bytes. */
    val record: JsonObject = run {
        val issued = started / 1000
        val bytes = Writer().text("amika/node-record/v1").uint(1).blob(nodeKey).text(name).text(base)
            .uint(capabilities.size.toLong()).also { w -> capabilities.forEach { w.text(it) } }.uint(issued).bytes()
        obj("key" to hex(nodeKey), "name" to name, "url" to base, "capabilities" to capabilities,
            "issued_at" to issued, "signature" to hex(sign(nodeSecret, bytes)))
    }

    class Account(val uin: Int, val identityKey: ByteArray, val dhKey: ByteArray, var dhSignature: ByteArray) {
        var signedPrekey: ByteArray? = null
        var signedPrekeySignature: ByteArray? = null
        val oneTime = LinkedHashMap<Long, ByteArray>()
        var features: List<String> = emptyList()
        var homes: JsonObject? = null
        var lineage: String? = null
        val passKeys = LinkedHashMap<String, JsonObject>()
        var portrait: String? = null
        var backup: ByteArray? = null
        val blocks = LinkedHashSet<Int>()
        val mutes = LinkedHashMap<Int, Long>()
        var hidden = false
        var showLastSeen = true
        var lastSeen: Long? = null
        var pushToken: String? = null
        var wakeDoors: List<JsonObject> = emptyList()
        val receipts = ArrayList<JsonObject>()
        // This account's view of the chain.
        var nonce = 0L
        var retired = false
        var nameless = true
        val devices = LinkedHashMap<String, List<Long>>()
        val chainNodes = LinkedHashMap<String, Pair<List<String>, Boolean>>()
    }

    class Letter(val id: Long, val from: Int, val to: Int, val kind: String, val envelope: ByteArray, val silent: Boolean, var created: Long,
                 val cls: String? = null, val mid: String? = null) {
        val frame: JsonObject get() = obj("t" to "message", "id" to id, "from" to from, "kind" to kind, "envelope" to b64(envelope),
            "silent" to silent, "created" to created, "cls" to cls, "mid" to mid)
    }

    private class Vouch(val id: String, val author: Int, val token: ByteArray, val epoch: Long, val nonce: Long, var state: String = "open")
    private class WakeHandle(var token: String, var platform: String, val secret: String)
    private class Media(val id: String, val kind: String, val name: String, val bytes: ByteArray, val w: Int, val h: Int) { var fetched = 0 }

    // Numbers are handed out from one counter for every node in this process, so no two accounts share one.
    private var nextUin: Int
        get() = numbers.get()
        set(value) = numbers.set(value)
    private var nextLetter = 1L
    private val accounts = HashMap<Int, Account>()
    private val byKey = HashMap<String, Int>()
    private val tokens = HashMap<String, Int>()
    private val challenges = HashMap<String, Long>()
    private val mailbox = HashMap<Int, MutableList<Letter>>()
    private val scheduled = HashMap<Long, Pair<Letter, ScheduledFuture<*>>>()
    private val blobs = HashMap<String, ByteArray>()
    private val sockets = HashMap<Int, MutableList<NodeSocket>>()
    private val vouches = LinkedHashMap<String, Vouch>()
    private val reservations = HashMap<String, String>()
    private val wakeHandles = HashMap<String, WakeHandle>()
    /** The pushes the node would hand the push service, per push token (see Push.kt). */
    val pushes = HashMap<String, MutableList<Map<String, String>>>()
    private val media = ArrayList<Media>()
    // Presence tags: the away tags of dropped sockets, the seen minute per tag, the live set last
    // published, its generation, and the changes not yet published.
    private val awayTags = ArrayList<Pair<String, Long>>()
    private val seenTags = HashMap<String, Long>()
    private var publishedTags = emptySet<String>()
    private var tagGen = 0L
    private val seenChanged = HashSet<String>()
    private val unseen = HashSet<String>()

    init {
        timer.scheduleAtFixedRate({ synchronized(this) { publishTags() } }, 60, 60, TimeUnit.SECONDS)
    }

    fun close() {
        timer.shutdownNow()
        synchronized(this) { sockets.values.flatten().forEach { it.close() } }
    }

    private fun now() = System.currentTimeMillis()
    private fun fresh(bytes: Int) = hex(ByteArray(bytes).also { random.nextBytes(it) })
    fun epoch(): Long = 1 + (now() - started) / 86_400_000

    // ---- accounts ----------------------------------------------------------------------------

    @Synchronized
    fun uinOf(token: String?): Int = token?.let { tokens[it] } ?: refuse(401, "bad_token", "token not accepted")

    private fun account(uin: Int): Account = accounts[uin] ?: refuse(404, "not_found", "no account $uin")

    @Synchronized
    fun challenge(): JsonObject {
        val nonce = ByteArray(32).also { random.nextBytes(it) }
        challenges.values.removeIf { it < now() }
        challenges[b64(nonce)] = now() + 300_000
        return obj("auth" to "amika/auth/v1", "genesis" to hex(genesis), "node_key" to hex(nodeKey), "nonce" to b64(nonce))
    }

    private fun issue(uin: Int): JsonObject {
        val token = fresh(32)
        tokens[token] = uin
        accounts[uin]?.lastSeen = now() / 1000
        return obj("uin" to uin, "token" to token)
    }

    @Synchronized
    fun register(body: JsonObject): JsonObject {
        val identity = body.need("identity_key", 32)
        val account = Account(nextUin, identity, body.need("identity_dh_key", 32), body.need("identity_dh_signature", 64))
        if (!verify(identity, BINDING + account.dhKey, account.dhSignature)) refuse(400, "bad_binding", "the agreement key is not bound to the identity key")
        if (hex(identity) in byKey) refuse(409, "already_registered", "this identity already has an account")
        val redeem = body.bytes("init")?.let { creation(identity, it) }
        publishKeys(account, body)
        redeem?.let { (vouch, nonce) ->
            vouch?.state = "redeemed"
            account.nameless = vouch == null
            account.nonce = nonce
        }
        nextUin++
        accounts[account.uin] = account
        byKey[hex(identity)] = account.uin
        return issue(account.uin)
    }

    /** Checks the chain transaction that creates the registering identity: its vouch (if any) and nonce. */
    private fun creation(identity: ByteArray, encoded: ByteArray): Pair<Vouch?, Long> {
        val tx = Tx(encoded)
        if (!verify(identity, tx.digest, tx.signature)) refuse(400, "bad_signature", "the creation is not signed by the identity key")
        return when (tx.kind) {
            CREATE_IDENTITY -> {
                val body = Reader(tx.body)
                val vouch = vouches[hex(body.blob())] ?: refuse(404, "no_vouch", "no such vouch")
                val code = body.text()
                if (!body.key().contentEquals(identity)) refuse(400, "owner_mismatch", "the owner is not the identity key")
                if (vouch.state != "open") refuse(409, "vouch_used", "the vouch was used")
                if (!vouch.token.contentEquals(vouchToken(code))) refuse(400, "bad_code", "the code is not the vouch's")
                vouch to tx.nonce
            }
            CREATE_NAMELESS -> null to tx.nonce
            else -> refuse(400, "bad_tx", "not a creation")
        }
    }

    @Synchronized
    fun signIn(body: JsonObject): JsonObject {
        val nonce = body.need("nonce")
        val expiry = challenges.remove(b64(nonce))
        if (expiry == null || expiry < now()) refuse(400, "bad_challenge", "unknown or spent challenge")
        val account = byKey[hex(body.need("key", 32))]?.let { accounts[it] } ?: refuse(404, "not_found", "no account for this phrase")
        body.number("uin")?.let { if (it != account.uin.toLong()) refuse(404, "not_found", "no such account") }
        val message = Writer().text("amika/auth/v1").blob(genesis).blob(nodeKey).blob(nonce).bytes()
        if (!verify(account.identityKey, message, body.need("signature", 64))) refuse(401, "bad_signature", "signature does not verify")
        // Earlier tokens end here; their sockets hear that the account signed in elsewhere.
        val ended = tokens.filterValues { it == account.uin }.keys
        tokens.keys.removeAll(ended)
        sockets[account.uin].orEmpty().filter { it.token in ended }.forEach {
            it.send(obj("t" to "signed_in_elsewhere"))
            it.close()
        }
        return issue(account.uin)
    }

    @Synchronized
    fun deleteAccount(uin: Int) {
        val account = account(uin)
        accounts.remove(uin)
        byKey.remove(hex(account.identityKey))
        tokens.values.removeIf { it == uin }
        mailbox.remove(uin)
        scheduled.values.filter { it.first.to == uin || it.first.from == uin }.forEach { cancel(it.first.from, it.first.id) }
        account.portrait?.let { blobs.remove(it) }
        sockets[uin]?.toList()?.forEach { it.close() }
    }

    // ---- keys and identity -------------------------------------------------------------------

    /** A new signed prekey replaces the one-time keys; the same one adds to them. */
    @Synchronized
    fun publishKeys(account: Account, body: JsonObject): JsonObject {
        val prekey = body.need("signed_prekey", 32)
        val signature = body.need("signed_prekey_signature", 64)
        if (!verify(account.identityKey, prekey, signature)) refuse(400, "bad_signature", "the signed prekey is not signed by the identity key")
        val oneTime = (body["one_time"] as? JsonArray ?: JsonArray(emptyList())).map {
            val key = it.jsonObject
            (key.number("id") ?: refuse(400, "bad_request", "one-time key without id")) to key.need("key", 32)
        }
        if (account.signedPrekey?.contentEquals(prekey) != true) account.oneTime.clear()
        account.signedPrekey = prekey
        account.signedPrekeySignature = signature
        oneTime.forEach { (id, key) -> account.oneTime[id] = key }
        return obj("one_time_remaining" to account.oneTime.size)
    }

    @Synchronized
    fun publishKeys(uin: Int, body: JsonObject) = publishKeys(account(uin), body)

    @Synchronized
    fun keyStatus(uin: Int): JsonObject {
        val account = account(uin)
        if (account.signedPrekey == null) refuse(404, "not_found", "no keys published")
        return obj("one_time_remaining" to account.oneTime.size, "needs_refill" to (account.oneTime.size < 20))
    }

    /** The key bundle of [uin]; one one-time key is handed out and forgotten per fetch. */
    @Synchronized
    fun bundle(uin: Int): JsonObject {
        val account = account(uin)
        val prekey = account.signedPrekey ?: refuse(404, "not_found", "no keys published")
        val oneTime = account.oneTime.entries.firstOrNull()?.also { account.oneTime.remove(it.key) }
        return obj("uin" to uin, "identity_key" to hex(account.identityKey), "identity_dh_key" to hex(account.dhKey),
            "identity_dh_signature" to hex(account.dhSignature), "signed_prekey" to hex(prekey),
            "signed_prekey_signature" to hex(account.signedPrekeySignature!!),
            "one_time_prekey" to oneTime?.value?.let(::hex), "one_time_prekey_id" to oneTime?.key,
            "features" to account.features, "pass_key" to account.passKeys.values.lastOrNull(), "homes" to account.homes)
    }

    @Synchronized
    fun identity(uin: Int): JsonObject {
        val account = account(uin)
        return obj("uin" to uin, "identity_key" to hex(account.identityKey), "identity_dh_key" to hex(account.dhKey),
            "identity_dh_signature" to hex(account.dhSignature))
    }

    @Synchronized
    fun bind(uin: Int, binding: ByteArray) {
        val account = account(uin)
        if (!verify(account.identityKey, BINDING + account.dhKey, binding)) refuse(400, "bad_binding", "binding does not verify")
        account.dhSignature = binding
    }

    @Synchronized
    fun <T> update(uin: Int, change: Account.() -> T): T = account(uin).change()

    // ---- mailbox -----------------------------------------------------------------------------

    @Synchronized
    fun send(from: Int, body: JsonObject): JsonObject {
        val to = (body.number("to") ?: refuse(400, "bad_request", "no recipient")).toInt()
        account(to)
        val letter = Letter(nextLetter++, from, to, body.text("kind") ?: "message", body.need("envelope"), body.flag("silent") == true, now())
        accounts[from]?.lastSeen = now() / 1000
        val deliverAt = body.number("deliver_at")
        if (hold(letter, deliverAt)) return obj("id" to letter.id, "delivered" to false, "deliver_at" to deliverAt)
        return obj("id" to letter.id, "delivered" to deliver(letter), "deliver_at" to deliverAt)
    }

    /** Keeps [letter] until [deliverAt] (seconds) when that is still ahead; false when it goes now. */
    private fun hold(letter: Letter, deliverAt: Long?): Boolean {
        if (deliverAt == null || deliverAt * 1000 <= now()) return false
        val task = timer.schedule({ synchronized(this) { scheduled.remove(letter.id)?.let { deliver(it.first) } } },
            deliverAt * 1000 - now(), TimeUnit.MILLISECONDS)
        scheduled[letter.id] = letter to task
        return true
    }

    // ---- anonymous requests and sealed sends (anon1, sealed1, pass1) ----------------------------

    /** Work tickets already taken, so one ticket carries one letter. */
    val spentWork = HashSet<String>()

    /** Opens a request boxed to this node's X25519 key (from its Ed25519 seed), serves it, and boxes the answer to the request's one-time key. */
    @Synchronized
    fun anon(body: JsonObject): JsonObject {
        if (!sealed) refuse(404, "not_found", "this node offers no anon1")
        val secret = java.security.MessageDigest.getInstance("SHA-512").digest(nodeSecret.encoded).copyOf(32)
        val inner = Reader(Crypto.openBox("amika/node-box/v1", secret, body.need("box")) ?: refuse(400, "bad_box", "the box does not open"))
        if (inner.text() != Sealed.ANON_TAG) refuse(400, "bad_box", "not an anon request")
        val route = inner.text() + " " + inner.text()
        val request = parse(inner.blob().decodeToString())
        val (status, answer) = try {
            when {
                route == "POST sealed" -> sealedSend(request)
                route == "POST sealed/cancel" -> sealedCancel(request)
                route.startsWith("GET keys/") -> 200 to bundle(route.substringAfter("GET keys/").toIntOrNull() ?: -1)
                else -> refuse(404, "not_found", "no such anon path: $route")
            }
        } catch (refusal: Refusal) {
            refusal.status to obj("error" to refusal.code, "message" to refusal.message)
        }
        return obj("reply" to b64(Sealed.sealToCurve("amika/anon-reply/v1", inner.blob(), "{\"status\":$status,\"body\":$answer}".toByteArray())))
    }

    /** A sealed letter goes on only with a contact pass, or proof of work by Pow's rule for its recipient, mid and minute; else 429 asks for it. */
    private fun sealedSend(body: JsonObject): Pair<Int, JsonObject> {
        val to = body.number("to") ?: refuse(400, "bad_request", "no recipient")
        val recipient = account(to.toInt())
        val mid = body.text("mid") ?: refuse(400, "bad_request", "no mid")
        val pass = body["pass"] as? JsonObject
        val minute = pass?.number("minute") ?: 0
        val nonce = pass?.bytes("nonce") ?: ByteArray(0)
        val worked = pass?.text("type") == "pow" && Math.abs(minute - now() / 60000) <= 2 &&
            Pow.leadingZeroBits(Pow.digest(genesis, to, unhex(mid), minute, nonce)) >= POW_BITS
        val contact = if (pass?.text("type") == "contact") spend(recipient, pass.bytes("token")) else null
        if (contact == null && (!worked || !spentWork.add(mid + b64(nonce)))) return 429 to obj("need" to "pass", "pow_bits" to POW_BITS)
        // A whisper (class "e": typing) is not kept: it goes to the recipient's open sockets alone.
        if (body.text("class") == "e") {
            sockets[to.toInt()].orEmpty().forEach { it.send(obj("t" to "sealed", "class" to "e", "box" to b64(body.need("box")))) }
            return 202 to obj()
        }
        val letter = Letter(nextLetter++, 0, to.toInt(), "sealed", body.need("box"), false, now(), body.text("class") ?: "m", mid)
        // A timed one is kept until its time, and taken back by its mid and the secret whose hash it names.
        val deliverAt = body.number("deliver_at")
        val held = hold(letter, deliverAt)
        if (held) body.text("cancel")?.let { sealedCancels[mid] = letter.id to it } else deliver(letter)
        return 202 to obj("id" to letter.id, "deliver_at" to deliverAt?.takeIf { held }, "pass" to contact?.takeIf { it == "stale" })
    }

    /** The sealed timed posts that can be taken back: mid to the held letter's id and the cancel secret's hash. */
    private val sealedCancels = HashMap<String, Pair<Long, String>>()

    /** A sealed timed post taken back (`Sealed.cancelRequest`): cancelled while held, false once gone out. */
    private fun sealedCancel(body: JsonObject): Pair<Int, JsonObject> {
        val mid = body.text("mid") ?: refuse(400, "bad_request", "no mid")
        val (id, hash) = sealedCancels[mid] ?: return 200 to obj("cancelled" to false)
        if (hex(Sealed.sha256(unhex(body.text("secret") ?: ""))) != hash) refuse(403, "forbidden", "the secret does not match")
        sealedCancels.remove(mid)
        return 200 to obj("cancelled" to (scheduled.remove(id)?.second?.cancel(false) == true))
    }

    /**
     * A contact pass: a token one of the recipient's pass keys signed blind for this genesis and the recipient, spent
     * once ("ok"). One under a key the recipient has not published goes on as "stale", so the sender drops that key's
     * tokens; a forged or spent one is null.
     */
    private fun spend(recipient: Account, token: ByteArray?): String? {
        if (token == null || token.size != BlindRsa.TOKEN_LENGTH) return null
        val input = token.copyOf(98)
        val keyId = input.copyOfRange(66, 98)
        val published = recipient.passKeys[hex(keyId)]?.text("public_key") ?: return "stale"
        val key = BlindRsa.PublicKey.of(PassWire.INSTANCE.decode(published)) ?: return null
        val good = input.copyOfRange(34, 66).contentEquals(BlindRsa.challengeDigest(genesis, recipient.uin.toLong())) &&
            BlindRsa.verify(input, token.copyOfRange(98, token.size), key) && spentWork.add(hex(BlindRsa.nullifier(keyId, input.copyOfRange(2, 34))))
        return if (good) "ok" else null
    }

    /** Puts [letter] in its mailbox and pushes it to the recipient's sockets; true when one took it. */
    private fun deliver(letter: Letter): Boolean {
        val recipient = accounts[letter.to] ?: return false
        if (letter.from in recipient.blocks) return false
        letter.created = now()
        val box = mailbox.getOrPut(letter.to) { ArrayList() }.apply { add(letter) }
        recipient.pushToken?.takeIf { Push.wanted(letter) }?.let { pushes.getOrPut(it) { ArrayList() }.add(Push.of(letter, recipient.dhKey, box.size)) }
        val open = sockets[letter.to].orEmpty()
        open.forEach { it.send(letter.frame) }
        return open.isNotEmpty()
    }

    @Synchronized
    fun cancel(uin: Int, id: Long): Boolean {
        val held = scheduled[id]?.takeIf { it.first.from == uin } ?: return false
        scheduled.remove(id)
        return held.second.cancel(false)
    }

    @Synchronized
    fun pending(uin: Int): List<Letter> = mailbox[uin].orEmpty().toList()

    @Synchronized
    fun acknowledge(uin: Int, ids: Collection<Long>): Int {
        val box = mailbox[uin] ?: return 0
        val before = box.size
        box.removeAll { it.id in ids }
        return before - box.size
    }

    // ---- blobs, portraits, backups -----------------------------------------------------------

    @Synchronized
    fun putBlob(bytes: ByteArray): String = fresh(16).also { blobs[it] = bytes }

    @Synchronized
    fun blob(id: String): ByteArray = blobs[id] ?: refuse(404, "not_found", "no such blob")

    @Synchronized
    fun putPortrait(uin: Int, id: String, bytes: ByteArray) {
        val account = account(uin)
        if (id in blobs) refuse(409, "id_taken", "this id is taken")
        account.portrait?.let { blobs.remove(it) }
        blobs[id] = bytes
        account.portrait = id
    }

    @Synchronized
    fun portrait(uin: Int): ByteArray = account(uin).portrait?.let { blobs[it] } ?: refuse(404, "not_found", "no portrait")

    @Synchronized
    fun dropPortrait(uin: Int) {
        val account = account(uin)
        account.portrait?.let { blobs.remove(it) }
        account.portrait = null
    }

    // ---- presence and typing -----------------------------------------------------------------

    /** What [viewer] may see of [uin]: status, and last seen in seconds. */
    private fun standing(uin: Int, viewer: Int): Pair<String, Long?> {
        val account = accounts[uin] ?: return "offline" to null
        val hidden = account.hidden || viewer in account.blocks
        val status = sockets[uin]?.lastOrNull()?.status?.takeUnless { hidden || it == "invisible" } ?: "offline"
        return status to account.lastSeen.takeIf { !hidden && account.showLastSeen }
    }

    @Synchronized
    fun presence(viewer: Int, uins: List<Long>): JsonObject {
        val seen = uins.map { it.toInt() }.associateWith { standing(it, viewer) }
        return obj("statuses" to seen.mapValues { it.value.first }, "seen" to seen.mapValues { it.value.second }.filterValues { it != null })
    }

    /** Tells every socket watching [uin] how it stands now. */
    private fun told(uin: Int) {
        for (socket in sockets.values.flatten()) {
            if (uin !in socket.watching) continue
            val (status, seen) = standing(uin, socket.uin)
            socket.send(obj("t" to "presence", "uin" to uin, "status" to status, "seen" to seen))
        }
    }

    @Synchronized
    fun watch(socket: NodeSocket, uins: List<Long>) {
        socket.watching.addAll(uins.map { it.toInt() })
        val seen = uins.map { it.toInt() }.associateWith { standing(it, socket.uin) }
        if (seen.isEmpty()) return
        socket.send(obj("t" to "presence_bulk", "statuses" to seen.mapValues { it.value.first },
            "seen" to seen.mapValues { it.value.second }.filterValues { it != null }))
    }

    @Synchronized
    fun stand(socket: NodeSocket, status: String) {
        socket.status = status
        touch(socket.uin)
    }

    /** Marks [uin] as seen now and tells its watchers. */
    @Synchronized
    fun touch(uin: Int) {
        accounts[uin]?.lastSeen = now() / 1000
        told(uin)
    }

    @Synchronized
    fun privacy(uin: Int, hidden: Boolean? = null, showLastSeen: Boolean? = null) {
        val account = account(uin)
        hidden?.let { account.hidden = it }
        showLastSeen?.let { account.showLastSeen = it }
        told(uin)
    }

    @Synchronized
    fun typing(from: Int, to: Int, typing: Boolean, doing: String) {
        if (accounts[to]?.blocks?.contains(from) != false) return
        sockets[to].orEmpty().forEach { it.send(obj("t" to "typing", "from" to from, "typing" to typing, "doing" to doing)) }
    }

    // ---- sockets -----------------------------------------------------------------------------

    @Synchronized
    fun opened(socket: NodeSocket) {
        if (tokens[socket.token] != socket.uin) return socket.close()
        sockets.getOrPut(socket.uin) { ArrayList() }.add(socket)
        touch(socket.uin)
        pushPending(socket)
    }

    @Synchronized
    fun pushPending(socket: NodeSocket) = mailbox[socket.uin].orEmpty().forEach { socket.send(it.frame) }

    @Synchronized
    fun closed(socket: NodeSocket) {
        val open = sockets[socket.uin] ?: return
        if (!open.remove(socket)) return
        if (open.isEmpty()) sockets.remove(socket.uin)
        // A socket that dropped without saying bye leaves its away tag until its time is up.
        val away = socket.away
        if (!socket.saidBye && away != null && socket.until > now() / 1000) awayTags.add(away to socket.until)
        markSeen(socket)
        publishTags()
        touch(socket.uin)
    }

    // ---- presence tags -----------------------------------------------------------------------

    @Synchronized
    fun holdTags(socket: NodeSocket, frame: JsonObject) {
        socket.live = frame.text("live")
        socket.away = frame.text("away")
        socket.until = frame.number("until") ?: 0
        socket.seenTags = frame["seen"]?.pairs().orEmpty().mapNotNull { pair ->
            val day = (pair.getOrNull(0) as? JsonPrimitive)?.longOrNull
            val tag = (pair.getOrNull(1) as? JsonPrimitive)?.content
            if (day == null || tag == null || tag.length != 16) null else day to tag
        }
        markSeen(socket)
        publishTags()
    }

    /** Today's seen tag of [socket] takes the current minute. */
    private fun markSeen(socket: NodeSocket) {
        val minute = now() / 60_000
        socket.seenTags.filter { it.first == minute / 1440 }.forEach {
            seenTags[it.second] = minute
            seenChanged.add(it.second)
            unseen.remove(it.second)
        }
    }

    /** Sends the changes since the last generation to the subscribers, as the next generation. */
    private fun publishTags() {
        val seconds = now() / 1000
        awayTags.removeAll { it.second <= seconds }
        val today = seconds / 86400
        seenTags.entries.removeIf { entry -> (entry.value / 1440 < today - 7).also { if (it) { unseen.add(entry.key); seenChanged.remove(entry.key) } } }
        val live = sockets.values.flatten().filter { it.until > seconds }.mapNotNull { it.live }.toSet() + awayTags.map { it.first }
        val added = live - publishedTags
        val dropped = publishedTags - live
        if (added.isEmpty() && dropped.isEmpty() && seenChanged.isEmpty() && unseen.isEmpty()) return
        tagGen++
        publishedTags = live
        val frame = obj("t" to "ptags", "gen" to tagGen, "add" to b64(tags(added)), "del" to b64(tags(dropped)),
            "seen" to b64(seenRecords(seenChanged)), "unseen" to b64(tags(unseen)))
        seenChanged.clear()
        unseen.clear()
        sockets.values.flatten().filter { it.subscribed }.forEach { it.send(frame) }
    }

    @Synchronized
    fun subscribeTags(socket: NodeSocket) {
        publishTags()
        socket.subscribed = true
        socket.send(obj("t" to "ptags_full", "gen" to tagGen, "live" to b64(tags(publishedTags)), "seen" to b64(seenRecords(seenTags.keys))))
    }

    private fun tags(hexTags: Collection<String>): ByteArray = hexTags.flatMap { unhex(it).toList() }.toByteArray()

    /** 12 bytes a tag: the tag, then its seen minute as a 4-byte big-endian number. */
    private fun seenRecords(hexTags: Collection<String>): ByteArray =
        hexTags.flatMap { tag -> (unhex(tag) + Writer().uint(seenTags[tag] ?: 0).bytes().copyOfRange(4, 8)).toList() }.toByteArray()

    // ---- push and wake -----------------------------------------------------------------------

    @Synchronized
    fun wakeHandle(body: JsonObject): JsonObject {
        val handle = fresh(16)
        val secret = fresh(32)
        wakeHandles[handle] = WakeHandle(body.text("token") ?: refuse(400, "bad_request", "no token"), body.text("platform") ?: "fcm", secret)
        return obj("handle" to handle, "secret" to secret)
    }

    /** Renews ([body] given) or drops a wake handle; false when there is no such handle. */
    @Synchronized
    fun wakeChange(handle: String, secret: String?, body: JsonObject?): Boolean {
        val held = wakeHandles[handle] ?: return false
        if (held.secret != secret) refuse(403, "forbidden", "wrong secret for this handle")
        if (body == null) wakeHandles.remove(handle) else {
            body.text("token")?.let { held.token = it }
            body.text("platform")?.let { held.platform = it }
        }
        return true
    }

    // ---- GIFs and stickers -------------------------------------------------------------------

    /** Takes in a GIF or sticker ([kind] "gifs" or "stickers") to be found by [name]. */
    @Synchronized
    fun addMedia(kind: String, name: String, bytes: ByteArray) {
        val (w, h) = size(bytes)
        media.add(Media(fresh(16), kind, name, bytes, w, h))
    }

    /** Takes in every file of [folder]'s `gifs` and `stickers` folders, named by file name. */
    fun loadMedia(folder: File) {
        for (kind in listOf("gifs", "stickers")) {
            File(folder, kind).listFiles()?.sortedBy { it.name }?.filter { it.isFile }?.forEach { addMedia(kind, it.nameWithoutExtension, it.readBytes()) }
        }
    }

    /** Page [page] (from 1) of the [kind] media whose name holds every word of [query]; the most fetched first without one. */
    @Synchronized
    fun mediaPage(kind: String, query: String?, page: Int): JsonObject {
        val words = query?.lowercase()?.split(Regex("[\\s_-]+"))?.filter { it.isNotEmpty() }
        val found = media.filter { m -> m.kind == kind && (words == null || words.all { it in m.name.lowercase() }) }
            .let { if (words == null) it.sortedByDescending { m -> m.fetched } else it }
        val from = (page.coerceAtLeast(1) - 1) * PAGE
        val items = found.drop(from).take(PAGE).map {
            val address = "$base/v1/media/${it.id}"
            obj("id" to it.id, "still" to address, "play" to address, "w" to it.w, "h" to it.h, "bytes" to it.bytes.size)
        }
        return obj("items" to items, "page" to page, "more" to (found.size > from + PAGE))
    }

    @Synchronized
    fun mediaBytes(id: String): ByteArray = media.firstOrNull { it.id == id }?.also { it.fetched++ }?.bytes ?: refuse(404, "not_found", "no such media")

    /** Width and height from a GIF or PNG header; 0 for other formats. */
    private fun size(bytes: ByteArray): Pair<Int, Int> {
        fun at(i: Int) = bytes[i].toInt() and 0xff
        return when {
            bytes.size >= 10 && String(bytes, 0, 3) == "GIF" -> (at(6) or (at(7) shl 8)) to (at(8) or (at(9) shl 8))
            bytes.size >= 24 && at(0) == 0x89 && String(bytes, 1, 3) == "PNG" ->
                ((at(16) shl 24) or (at(17) shl 16) or (at(18) shl 8) or at(19)) to ((at(20) shl 24) or (at(21) shl 16) or (at(22) shl 8) or at(23))
            else -> 0 to 0
        }
    }

    // ---- nodes -------------------------------------------------------------------------------

    fun nodeRecord(host: String): JsonObject =
        record.takeIf { host == URI(base).host || host == URI(base).authority || host == base } ?: refuse(404, "not_found", "no such node")

    // ---- chain -------------------------------------------------------------------------------

    /** A chain transaction as it travels: blob(canon) blob(signature). */
    private class Tx(encoded: ByteArray) {
        val canon: ByteArray
        val signature: ByteArray
        val kind: Long
        val author: Long
        val epoch: Long
        val nonce: Long
        val body: ByteArray
        init {
            val outer = Reader(encoded)
            canon = outer.blob()
            signature = outer.blob()
            val inner = Reader(canon)
            if (inner.uint() != 1L) refuse(400, "upgrade", "unknown transaction version")
            kind = inner.uint(); author = inner.uint(); epoch = inner.uint(); nonce = inner.uint(); body = inner.blob()
            if (!outer.done || !inner.done) refuse(400, "bad_tx", "trailing bytes")
        }
        val digest: ByteArray get() = sha256("amika/chain/tx/v1".toByteArray(), canon)
    }

    /** Checks and applies a transaction to its author's account; returns its id. */
    @Synchronized
    fun submit(encoded: ByteArray): String {
        val tx = Tx(encoded)
        val txid = hex(sha256(encoded))
        val account = accounts[tx.author.toInt()]?.takeIf { tx.author > 0 } ?: refuse(404, "unknown_author", "no such author")
        val byOwner = verify(account.identityKey, tx.digest, tx.signature)
        if (!byOwner && account.devices.none { (key, scope) -> tx.kind in scope && verify(unhex(key), tx.digest, tx.signature) })
            refuse(400, "bad_signature", "not signed by the author or a device allowed this kind")
        if (account.retired) refuse(409, "not_alive", "the identity is retired")
        if (tx.epoch !in epoch() - 1..epoch()) refuse(409, "wrong_epoch", "the chain is at epoch ${epoch()}")
        if (tx.nonce != account.nonce + 1) refuse(409, "replay", "the next nonce is ${account.nonce + 1}")
        val body = Reader(tx.body)
        when (tx.kind) {
            VOUCH -> vouches[txid] = Vouch(txid, account.uin, body.blob(), tx.epoch, tx.nonce)
            AUTHORIZE_NODE -> {
                val key = hex(body.blob())
                account.chainNodes[key] = List(body.uint().toInt()) { body.text() } to false
            }
            REVOKE_NODE -> hex(body.blob()).let { key -> account.chainNodes[key]?.let { account.chainNodes[key] = it.first to true } }
            RETIRE -> account.retired = true
            AUTHORIZE_DEVICE -> {
                val key = hex(body.key())
                account.devices[key] = List(body.uint().toInt()) { body.uint() }
            }
            REVOKE_DEVICE -> account.devices.remove(hex(body.key()))
        }
        account.nonce = tx.nonce
        return txid
    }

    @Synchronized
    fun chainMe(uin: Int): JsonObject {
        val account = account(uin)
        return obj("known" to true, "status" to if (account.retired) "retired" else "alive", "epoch" to epoch(),
            "nonce" to account.nonce, "founder" to false, "nameless" to account.nameless, "epoch_seconds" to 86400,
            "devices" to account.devices.map { obj("key" to it.key, "scope" to it.value) },
            "nodes" to account.chainNodes.map { obj("key" to it.key, "revoked" to it.value.second, "capabilities" to it.value.first,
                "status" to if (it.value.second) "revoked" else "active") },
            "vouches" to vouches.values.filter { it.author == uin }.map { obj("id" to it.id, "state" to it.state, "epoch" to it.epoch, "nonce" to it.nonce) })
    }

    @Synchronized
    fun vouch(code: String): JsonObject =
        vouches.values.firstOrNull { it.state == "open" && it.token.contentEquals(vouchToken(code)) }
            ?.let { obj("id" to it.id, "epoch" to it.epoch) } ?: refuse(404, "not_found", "no open vouch for this code")

    @Synchronized
    fun reserve(key: ByteArray, code: String): JsonObject {
        reservations[hex(key)]?.let { if (it != code) refuse(409, "seat_taken", "this key holds another reservation") }
        reservations[hex(key)] = code
        return obj("reserved" to true)
    }

    private fun vouchToken(code: String) = sha256("amika/chain/token/v1".toByteArray() + code.toByteArray())

    companion object {
        private val numbers = java.util.concurrent.atomic.AtomicInteger(100000)
        val BINDING = "amika/identity-binding/v1".toByteArray()
        const val PAGE = 24
        /** Leading zero bits asked of a sealed send's work: a few thousand hashes, in Pow.solve's 1..28. */
        const val POW_BITS = 12
        const val VOUCH = 1L
        const val CREATE_IDENTITY = 2L
        const val AUTHORIZE_NODE = 5L
        const val REVOKE_NODE = 6L
        const val RETIRE = 7L
        const val AUTHORIZE_DEVICE = 21L
        const val REVOKE_DEVICE = 22L
        const val CREATE_NAMELESS = 25L

        fun parse(text: String): JsonObject = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
    }
}
