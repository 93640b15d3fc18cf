package im.amika.core

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Base64

/**
 * The client's side of a node's HTTP API: one instance talks to one base address, blocking, over
 * [HttpURLConnection]. A 2xx answer gives its body; any other status is thrown as [Trouble], and a
 * network failure as [IOException]. Pinned addresses (`https+pin://…`) go through [NodePinning].
 *
 * [fixed] names the node; without it the instance follows [current] (a promoted mirror or home),
 * or home alone when [trueUrl] is set.
 */
class Server(private val fixed: String? = null, private val trueUrl: Boolean = false) {

    /** This instance's base address. */
    val address: String
        get() = reach(fixed ?: if (trueUrl) homeUrl else current)

    // ── Accounts and keys ────────────────────────────────────────────────────

    /**
     * Signs in with the identity of [seed]: the node's challenge is signed only when it names our
     * [genesis] and the node key we expect — [nodeKey], or the key of the node record this address
     * serves when none is given.
     */
    @Throws(IOException::class)
    fun signIn(seed: ByteArray, genesis: ByteArray, nodeKey: ByteArray? = null, uin: Int? = null): Entry {
        val challenge = challenge()
        val expected = nodeKey ?: recordKey(address)
        val message = AuthSign.INSTANCE.message(challenge, genesis, expected)
            ?: throw IllegalStateException("узел просит подписать чужой вызов")
        val signing = Crypto.branch(seed, "amika/identity/v1")
        val body = StringBuilder("{\"nonce\":\"").append(b64(challenge.nonce))
            .append("\",\"key\":\"").append(Chain.hex(Crypto.signingPublicKey(seed)))
            .append("\",\"signature\":\"").append(Chain.hex(Keys.INSTANCE.sign(signing, message))).append('"')
        uin?.let { body.append(",\"uin\":").append(it) }
        return entry(call("POST", "/v1/auth", null, body.append('}').toString()))
    }

    @Throws(IOException::class)
    private fun challenge(): Challenge {
        val map = obj(call("POST", "/v1/auth/challenge", null, "{}"))
        return Challenge(
            Json.INSTANCE.text(map, "auth") ?: "",
            Json.INSTANCE.text(map, "genesis"),
            Json.INSTANCE.text(map, "node_key"),
            unbase64(Json.INSTANCE.text(map, "nonce")) ?: ByteArray(0),
        )
    }

    /** The key of the self-signed node record at [base]; a record that fails its signature is refused. */
    @Throws(IOException::class)
    private fun recordKey(base: String): ByteArray =
        Vouch.INSTANCE.signedKey(nodeRecordRaw(base))?.let { Chain.unhex(it) }
            ?: throw IllegalStateException("запись узла не подписана")

    /** A new account for [seed], optionally born from a signed chain transaction [initialization]. */
    @Throws(IOException::class)
    fun register(seed: ByteArray, initialization: ByteArray? = null): Registered {
        val prekey = Keys.INSTANCE.freshAgreement()
        val oneTime = oneTimeKeys()
        val body = StringBuilder("{\"identity_key\":\"").append(Chain.hex(Crypto.signingPublicKey(seed)))
            .append("\",\"identity_dh_key\":\"").append(Chain.hex(Crypto.agreementPublicKey(seed)))
            .append("\",\"identity_dh_signature\":\"").append(Chain.hex(Crypto.binding(seed)))
            .append("\",\"signed_prekey\":\"").append(Chain.hex(prekey.public))
            .append("\",\"signed_prekey_signature\":\"").append(Chain.hex(signPrekey(seed, prekey.public)))
            .append("\",\"one_time\":[")
            .append(oneTime.mapValues { it.value.public }.entries.joinToString(",") { registerKeyJson(this, it) })
            .append(']')
        initialization?.let { body.append(",\"init\":\"").append(b64(it)).append('"') }
        val entry = entry(call("POST", "/v1/register", null, body.append('}').toString()))
        return Registered(entry.uin, entry.token, prekey.private, oneTime.mapValues { it.value.private })
    }

    /** A new signed prekey and a fresh set of one-time prekeys; their private halves come back. */
    @Throws(IOException::class)
    fun publishKeys(seed: ByteArray, token: String): Published {
        val prekey = Keys.INSTANCE.freshAgreement()
        val oneTime = oneTimeKeys()
        putKeys(seed, prekey.public, oneTime.mapValues { it.value.public }.entries.joinToString(",") { publishKeyJson(this, it) }, token)
        return Published(prekey.private, oneTime.mapValues { it.value.private })
    }

    /**
     * The same signed prekey again with fresh one-time prekeys; once the node took them, their
     * private halves go to [onPublished].
     */
    @Throws(IOException::class)
    fun publishKeysReusing(
        seed: ByteArray,
        token: String,
        signedPrekeyPrivate: ByteArray,
        onPublished: (Map<Int, ByteArray>) -> Unit,
    ) {
        val oneTime = oneTimeKeys()
        putKeys(seed, Sealed.`public`(signedPrekeyPrivate),
            oneTime.mapValues { it.value.public }.entries.joinToString(",") { reusedKeyJson(this, it) }, token)
        onPublished(oneTime.mapValues { it.value.private })
    }

    private fun putKeys(seed: ByteArray, prekey: ByteArray, oneTime: String, token: String) {
        call("PUT", "/v1/keys", token, "{\"signed_prekey\":\"${Chain.hex(prekey)}\",\"signed_prekey_signature\":\"" +
            "${Chain.hex(signPrekey(seed, prekey))}\",\"one_time\":[$oneTime]}")
    }

    /** The prekey signature Ratchet.initiate checks: Ed25519 by the identity key over the raw prekey. */
    private fun signPrekey(seed: ByteArray, prekey: ByteArray): ByteArray =
        Keys.INSTANCE.sign(Crypto.branch(seed, "amika/identity/v1"), prekey)

    private fun oneTimeKeys(): Map<Int, Keys.Pair> =
        Keys.INSTANCE.freshIds(ONE_TIME).associateWith { Keys.INSTANCE.freshAgreement() }

    /** One one-time prekey as the key uploads list it. */
    private fun oneTimeJson(key: Map.Entry<Int, ByteArray>): CharSequence =
        "{\"id\":${key.key},\"key\":\"${Chain.hex(key.value)}\"}"

    /** How many one-time prekeys this account has left at the node (read by KeyAudit). */
    @Throws(IOException::class)
    fun keyStatusRaw(token: String): String = call("GET", "/v1/keys/status", token)

    /** Someone's key bundle, fetched straight from this node; one one-time prekey is spent. */
    @Throws(IOException::class)
    fun bundle(uin: Int, token: String): Ratchet.Bundle = bundleOf(call("GET", "/v1/keys/$uin", token))

    /** A key-bundle answer; the prekey signature is checked later, by Ratchet.initiate. */
    fun bundleOf(json: String): Ratchet.Bundle {
        val map = obj(json)
        return Ratchet.Bundle(
            need(map, "identity_key"), need(map, "identity_dh_key"),
            need(map, "signed_prekey"), need(map, "signed_prekey_signature"),
            bytes(Json.INSTANCE.text(map, "one_time_prekey")), Json.INSTANCE.long_(map, "one_time_prekey_id")?.toInt(),
            bytes(Json.INSTANCE.text(map, "identity_dh_signature")),
            Json.INSTANCE.list(map, "features")?.filterIsInstance<String>() ?: emptyList(),
        )
    }

    /** An identity answer: the signing key, the agreement key and the binding between them. */
    fun identityOf(json: String): IdentityKeys {
        val map = obj(json)
        return IdentityKeys(need(map, "identity_key"), need(map, "identity_dh_key"), bytes(Json.INSTANCE.text(map, "identity_dh_signature")))
    }

    @Throws(IOException::class)
    fun identityKeys(uin: Int, token: String): IdentityKeys = identityOf(call("GET", "/v1/keys/$uin/identity", token))

    @Throws(IOException::class)
    fun publishIdentityBinding(binding: ByteArray, token: String) {
        call("PUT", "/v1/identity/binding", token, "{\"binding\":\"${Chain.hex(binding)}\"}")
    }

    @Throws(IOException::class)
    fun putFeatures(features: List<String>, token: String) {
        call("PUT", "/v1/features", token, "{\"features\":[${features.joinToString(",") { quoteFeature(it) }}]}")
    }

    /** The signed homes record (Homes.json) as it is. */
    @Throws(IOException::class)
    fun putHomes(json: String, token: String) {
        call("PUT", "/v1/homes", token, json)
    }

    @Throws(IOException::class)
    fun publishLineage(token: String, commit: ByteArray) {
        call("PUT", "/v1/lineage", token, "{\"commit\":\"${commit.joinToString("") { lineageHexByte(it) }}\"}")
    }

    @Throws(IOException::class)
    fun putLineage(commit: ByteArray, token: String) = publishLineage(token, commit)

    @Throws(IOException::class)
    fun deleteAccount(token: String) {
        call("DELETE", "/v1/account", token)
    }

    // ── Letters ──────────────────────────────────────────────────────────────

    @Throws(IOException::class)
    fun send(to: Int, kind: String, envelope: ByteArray, token: String): Sent = sendWith(to, kind, envelope, token)

    /** Posts an envelope to [to]'s mailbox; [deliverAt] (whole seconds) holds it until then. */
    @Throws(IOException::class)
    fun sendWith(to: Int, kind: String, envelope: ByteArray, token: String, silent: Boolean = false, deliverAt: Long? = null): Sent {
        val body = StringBuilder("{\"to\":").append(to).append(",\"kind\":").append(Json.INSTANCE.write(kind))
            .append(",\"envelope\":\"").append(b64(envelope)).append('"')
        if (silent) body.append(",\"silent\":true")
        deliverAt?.let { body.append(",\"deliver_at\":").append(it) }
        val map = obj(call("POST", "/v1/messages", token, body.append('}').toString()))
        return Sent(Json.INSTANCE.long_(map, "id") ?: 0L, Json.INSTANCE.bool(map, "delivered") == true, Json.INSTANCE.long_(map, "deliver_at"), null)
    }

    /** The mailbox as it stands; nothing is taken until [acknowledge]. */
    @Throws(IOException::class)
    fun pending(token: String): List<Incoming> {
        val text = call("GET", "/v1/messages", token)
        val list = Regex("\"messages\"\\s*:\\s*\\[(.*)]", RegexOption.DOT_MATCHES_ALL).find(text)?.groupValues?.get(1) ?: return emptyList()
        return Regex("\\{[^{}]*}").findAll(list).map { parseIncoming(this, it) }.toList()
    }

    @Throws(IOException::class)
    fun acknowledge(ids: List<Long>, token: String) {
        if (ids.isEmpty()) return
        call("POST", "/v1/messages/ack", token, "{\"ids\":[${ids.joinToString(",")}]}")
    }

    @Throws(IOException::class)
    fun postReceipts(chatId: Long, receipts: List<Triple<String, Long, ByteArray>>, token: String) {
        call("POST", "/v1/receipts", token, "{\"chat\":$chatId,\"receipts\":[${receipts.joinToString(",") { receiptJson(it) }}]}")
    }

    // ── Files, portraits, backup ─────────────────────────────────────────────

    /**
     * Uploads an attachment's ciphertext and returns its new id. [progress] hears the share sent so
     * far; [hold] is handed a function that aborts the upload.
     */
    @Throws(IOException::class)
    fun upload(
        data: ByteArray,
        token: String,
        progress: (Float) -> Unit = { ignoreUploadProgress(it) },
        hold: (() -> Any?) -> Unit = { ignoreUploadHold(it) },
    ): String {
        val c = open("POST", address, "/v1/files", token, UPLOAD_TIMEOUT)
        c.doOutput = true
        c.setRequestProperty("Content-Type", RAW)
        c.setFixedLengthStreamingMode(data.size)
        hold(ConnectionTask(this, c, 1))
        c.outputStream.use { out ->
            var sent = 0
            while (sent < data.size) {
                val n = minOf(CHUNK, data.size - sent)
                out.write(data, sent, n)
                sent += n
                progress(sent.toFloat() / data.size)
            }
        }
        val id = Json.INSTANCE.text(obj(String(answer(c), Charsets.UTF_8)), "id")
        return id ?: throw Trouble(502, "{\"error\":\"internal\",\"message\":\"no file id\"}")
    }

    /** Downloads an attachment's ciphertext; the callbacks work as in [upload]. */
    @Throws(IOException::class)
    fun download(
        id: String,
        token: String,
        progress: (Float) -> Unit = { ignoreDownloadProgress(it) },
        hold: (() -> Any?) -> Unit = { ignoreDownloadHold(it) },
    ): ByteArray {
        val c = open("GET", address, "/v1/files/${path(id)}", token, UPLOAD_TIMEOUT)
        hold(ConnectionTask(this, c, 0))
        return answer(c, progress)
    }

    /** Stores the sealed portrait under [id]; 409 means the id is taken. */
    @Throws(IOException::class)
    fun putPortrait(ciphertext: ByteArray, token: String, id: String) {
        callRaw("PUT", "/v1/portrait/${path(id)}", token, ciphertext)
    }

    @Throws(IOException::class)
    fun portrait(uin: Int, token: String): ByteArray = callRaw("GET", "/v1/portrait/$uin", token)

    @Throws(IOException::class)
    fun dropPortrait(token: String) {
        call("DELETE", "/v1/portrait", token)
    }

    @Throws(IOException::class)
    fun putBackup(bytes: ByteArray, token: String) {
        callRaw("PUT", "/v1/backup", token, bytes)
    }

    @Throws(IOException::class)
    fun backup(token: String): ByteArray = callRaw("GET", "/v1/backup", token)

    // ── Presence, blocks, mutes, privacy ─────────────────────────────────────

    /** Standing per uin, and last seen per uin (seconds, as the node gives it). */
    @Throws(IOException::class)
    fun presence(uins: List<Long>, token: String): Pair<Map<Int, String>, Map<Int, Long>> {
        val map = obj(call("POST", "/v1/presence", token, "{\"uins\":[${uins.joinToString(",")}]}"))
        val statuses = Json.INSTANCE.obj(map, "statuses").orEmpty().mapNotNull { (k, v) ->
            k.toIntOrNull()?.let { uin -> (v as? String)?.let { uin to it } }
        }.toMap()
        val seen = Json.INSTANCE.obj(map, "seen").orEmpty().mapNotNull { (k, v) ->
            k.toIntOrNull()?.let { uin -> (v as? Number)?.let { uin to it.toLong() } }
        }.toMap()
        return statuses to seen
    }

    @Throws(IOException::class)
    fun typing(token: String, to: Int, typing: Boolean) {
        call("POST", "/v1/typing", token, "{\"to\":$to,\"typing\":$typing}")
    }

    /** Tells the node this account is about. */
    @Throws(IOException::class)
    fun ping(token: String) {
        call("POST", "/v1/ping", token, "{}")
    }

    @Throws(IOException::class)
    fun showLastSeen(token: String, show: Boolean) {
        call("PUT", "/v1/privacy/last-seen", token, "{\"show\":$show}")
    }

    @Throws(IOException::class)
    fun privacy(on: Boolean, token: String) {
        call("PUT", "/v1/privacy", token, "{\"on\":$on}")
    }

    @Throws(IOException::class)
    fun block(token: String, uin: Int) {
        call("PUT", "/v1/blocks/$uin", token, "{}")
    }

    @Throws(IOException::class)
    fun block(uin: Int, token: String) = block(token, uin)

    @Throws(IOException::class)
    fun unblock(token: String, uin: Int) {
        call("DELETE", "/v1/blocks/$uin", token)
    }

    @Throws(IOException::class)
    fun blocks(token: String): List<Int> {
        val list = Regex("\"blocks\"\\s*:\\s*\\[([^\\]]*)]").find(call("GET", "/v1/blocks", token))?.groupValues?.get(1)
            ?: return emptyList()
        return Regex("(\\d+)").findAll(list).map { firstGroup(it) }.mapNotNull { it.toIntOrNull() }.toList()
    }

    @Throws(IOException::class)
    fun mutes(token: String): List<ChatMutes.Mute> = ChatMutes.fromNode(call("GET", "/v1/mutes", token))

    @Throws(IOException::class)
    fun clearMutes(token: String) {
        call("DELETE", "/v1/mutes", token)
    }

    /** Cancels a scheduled letter: true when the node dropped it, false when it had already gone out. */
    @Throws(IOException::class)
    fun cancelScheduled(id: Long, token: String): Boolean =
        Json.INSTANCE.bool(obj(call("DELETE", "/v1/messages/scheduled/$id", token)), "cancelled") == true

    @Throws(IOException::class)
    fun putPassKey(key: PassWire.Key, token: String) {
        call("PUT", "/v1/pass-keys", token, Json.INSTANCE.write(key.json()))
    }

    @Throws(IOException::class)
    fun deletePassKey(keyId: String, token: String) {
        call("DELETE", "/v1/pass-keys/${path(keyId)}", token)
    }

    // ── Calls, media, nodes ──────────────────────────────────────────────────

    /** ICE servers for calls, and whether calls must go through them. */
    @Throws(IOException::class)
    fun helpers(token: String): Helpers {
        val text = call("GET", "/v1/helpers", token)
        val relayOnly = Regex("\"relay_only\"\\s*:\\s*true").containsMatchIn(text)
        return Helpers(relaysIn(text), relayOnly)
    }

    @Throws(IOException::class)
    fun relays(token: String): List<Relay> = relaysIn(call("GET", "/v1/relays", token))

    private fun relaysIn(text: String): List<Relay> {
        val list = Regex("\"relays\"\\s*:\\s*\\[(.*)]", RegexOption.DOT_MATCHES_ALL).find(text)?.groupValues?.get(1)
            ?: return emptyList()
        return Regex("\\{[^{}]*}").findAll(list).map { parseRelay(this, it) }.filter { hasUrls(it) }.toList()
    }

    /** GET of a node path (sticker and GIF pages) as text. */
    @Throws(IOException::class)
    fun fetch(path: String, token: String): String = call("GET", path, token)

    /** Media bytes by URL; the token goes only to this node. */
    @Throws(IOException::class)
    fun fetchBytes(url: String, token: String): ByteArray {
        val base = NodePinning.INSTANCE.connectable(address)
        val full = if (url.startsWith("/")) (base ?: address).trimEnd('/') + url else url
        val own = base != null && full.startsWith(base.trimEnd('/') + "/")
        return answer(open("GET", full, "", if (own) token else null, READ_TIMEOUT))
    }

    /** The signed record of the node at [base]. */
    @Throws(IOException::class)
    fun nodeRecordRaw(base: String): String = String(answer(open("GET", base, "/v1/node", null, READ_TIMEOUT)), Charsets.UTF_8)

    @Throws(IOException::class)
    fun nodesRaw(token: String): String = call("GET", "/v1/nodes", token)

    @Throws(IOException::class)
    fun nodeRaw(host: String, token: String): String = call("GET", "/v1/nodes/${path(host)}", token)

    // ── Push and wake ────────────────────────────────────────────────────────

    @Throws(IOException::class)
    fun putPushToken(pushToken: String, token: String) {
        call("PUT", "/v1/push", token, "{\"token\":${Json.INSTANCE.write(pushToken)}}")
    }

    /** Drops the push registration that the account of [token] holds (sign-out hands the account token). */
    @Throws(IOException::class)
    fun dropPushToken(token: String) {
        call("DELETE", "/v1/push", token)
    }

    /** Tells home which wake gateway handles reach this device: (gateway key, handle) pairs. */
    @Throws(IOException::class)
    fun putWakeDoors(doors: List<Pair<String, String>>, token: String) {
        call("PUT", "/v1/wake/doors", token, "{\"doors\":[${doors.joinToString(",") { wakeDoorJson(it) }}]}")
    }

    /**
     * A call to a wake gateway at [url]: status and body come back whatever the status; the door's
     * [secret], when there is one, is the bearer.
     */
    @Throws(IOException::class)
    fun wakeCall(url: String, method: String, path: String, body: String?, secret: String?): Pair<Int, String> {
        val c = open(method, url, path, secret?.takeIf { it.isNotEmpty() }, READ_TIMEOUT)
        try {
            if (body != null) write(c, body.toByteArray(Charsets.UTF_8), JSON)
            val code = c.responseCode
            return code to String(read(c, code), Charsets.UTF_8)
        } finally {
            c.disconnect()
        }
    }

    // ── Chain ────────────────────────────────────────────────────────────────

    /** This account's chain view; a 401 means the token was refused. */
    @Throws(IOException::class)
    fun chainMeRaw(token: String): String = call("GET", "/v1/chain/me", token)

    @Throws(IOException::class)
    fun chainMe(token: String): ChainAccount {
        val map = obj(chainMeRaw(token))
        return ChainAccount(Json.INSTANCE.long_(map, "epoch") ?: 0L, Json.INSTANCE.long_(map, "nonce") ?: 0L)
    }

    /** Submits a signed transaction (it carries its own signature) and returns its id. */
    @Throws(IOException::class)
    fun submitChain(encoded: ByteArray): String =
        Json.INSTANCE.text(obj(call("POST", "/v1/chain/tx", null, "{\"tx\":\"${b64(encoded)}\"}")), "txid") ?: ""

    /** As [submitChain], for a transaction the node answers with what it issued: the answer as it is. */
    @Throws(IOException::class)
    fun submitChainIssued(encoded: ByteArray): Any = call("POST", "/v1/chain/tx?issued=1", null, "{\"tx\":\"${b64(encoded)}\"}")

    @Throws(IOException::class)
    fun chainEpoch(): Long = Json.INSTANCE.long_(obj(call("GET", "/v1/chain/epoch", null)), "epoch")
        ?: throw Trouble(502, "{\"error\":\"internal\",\"message\":\"no epoch\"}")

    /** What an invite code vouches for; 404 not_found when nothing does. */
    @Throws(IOException::class)
    fun chainVouch(code: String): VouchInfo {
        val map = obj(call("GET", "/v1/chain/vouch/${path(code)}", null))
        return VouchInfo(need(map, "id"), Json.INSTANCE.long_(map, "epoch") ?: 0L)
    }

    @Throws(IOException::class)
    fun reserveWithVouch(signingPub: ByteArray, vouch: String) {
        call("POST", "/v1/chain/reserve", null, "{\"key\":\"${Chain.hex(signingPub)}\",\"vouch\":${Json.INSTANCE.write(vouch)}}")
    }

    @Throws(IOException::class)
    fun chainProofRaw(uin: Int, token: String): String = call("GET", "/v1/chain/proof/$uin", token)

    @Throws(IOException::class)
    fun treeKeysRaw(): String = call("GET", "/v1/tree/keys", null)

    // ── Transport ────────────────────────────────────────────────────────────

    @Throws(IOException::class)
    private fun call(method: String, path: String, token: String?, json: String? = null): String {
        val c = open(method, address, path, token, READ_TIMEOUT)
        if (json != null) write(c, json.toByteArray(Charsets.UTF_8), JSON)
        return String(answer(c), Charsets.UTF_8)
    }

    @Throws(IOException::class)
    private fun callRaw(method: String, path: String, token: String?, data: ByteArray? = null): ByteArray {
        val c = open(method, address, path, token, UPLOAD_TIMEOUT)
        if (data != null) write(c, data, RAW)
        return answer(c)
    }

    /** A connection to [base] + [path], pinned when the base is; a base that can't be reached is refused. */
    @Throws(IOException::class)
    private fun open(method: String, base: String, path: String, token: String?, timeout: Int): HttpURLConnection {
        val root = NodePinning.INSTANCE.connectable(reach(base))
            ?: throw IllegalStateException("адрес узла негоден: $base")
        val c = URL(root.trimEnd('/') + path).openConnection() as HttpURLConnection
        NodePinning.INSTANCE.secure(c)
        c.requestMethod = method
        c.connectTimeout = CONNECT_TIMEOUT
        c.readTimeout = timeout
        c.useCaches = false
        c.setRequestProperty("Accept", JSON)
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        version?.let { c.setRequestProperty("X-Amika-Version", it) }
        return c
    }

    private fun write(c: HttpURLConnection, data: ByteArray, type: String) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        c.setFixedLengthStreamingMode(data.size)
        c.outputStream.use { it.write(data) }
    }

    /** The 2xx body, or [Trouble] with the node's error body. */
    @Throws(IOException::class)
    private fun answer(c: HttpURLConnection, progress: (Float) -> Unit = {}): ByteArray {
        val asked = System.currentTimeMillis()
        try {
            val code = c.responseCode
            // The node's clock, from the Date header of the home node's answers.
            val date = c.date
            if (date > 0 && c.url.toString().startsWith(NodePinning.INSTANCE.connectable(current) ?: current)) {
                nodeOffset = date - (asked + System.currentTimeMillis()) / 2
            }
            val body = read(c, code, progress)
            if (code !in 200..299) throw Trouble(code, String(body, Charsets.UTF_8))
            return body
        } finally {
            c.disconnect()
        }
    }

    private fun read(c: HttpURLConnection, code: Int, progress: (Float) -> Unit = {}): ByteArray {
        val stream = (if (code >= 400) c.errorStream else c.inputStream) ?: return ByteArray(0)
        val total = c.contentLengthLong
        val out = ByteArrayOutputStream()
        stream.use { input ->
            val buffer = ByteArray(CHUNK)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
                if (total > 0) progress(out.size().toFloat() / total)
            }
        }
        return out.toByteArray()
    }

    private fun entry(json: String): Entry {
        val map = obj(json)
        val uin = Json.INSTANCE.long_(map, "uin") ?: throw Trouble(502, json)
        return Entry(uin.toInt(), Json.INSTANCE.text(map, "token") ?: throw Trouble(502, json))
    }

    private fun obj(json: String): Map<String, Any?> = Json.INSTANCE.obj(json) ?: throw Trouble(502, json)

    private fun need(map: Map<String, Any?>, name: String): ByteArray =
        bytes(Json.INSTANCE.text(map, name)) ?: throw IllegalArgumentException("нет поля $name")

    // ── Answers ──────────────────────────────────────────────────────────────

    /** A node's answer other than 2xx: [code] and the body as sent. Unchecked, and not a network failure. */
    class Trouble(val code: Int, val body: String) : RuntimeException(ServerKt.said(body) ?: "HTTP $code")

    /** A sign-in challenge: the protocol tag, the chain and node it names (hex), and the nonce. */
    class Challenge(val auth: String, val genesis: String?, val nodeKey: String?, val nonce: ByteArray)

    open class Entry(val uin: Int, val token: String)

    /** A new account, with the private halves of the keys it published. */
    class Registered(uin: Int, token: String, val signedPrekeyPrivate: ByteArray, val oneTimePrivate: Map<Int, ByteArray>) :
        Entry(uin, token)

    class Published(val signedPrekeyPrivate: ByteArray, val oneTimePrivate: Map<Int, ByteArray>)

    class Helpers(val relays: List<Relay>, val relayOnly: Boolean)

    class Relay(val urls: List<String>, val username: String?, val credential: String?)

    /** A mailbox item; [cls] is set for a sealed one, whose [envelope] is then the sealed box. */
    class Incoming(
        val id: Long,
        val from: Int,
        val kind: String,
        val envelope: ByteArray,
        val mid: String? = null,
        val cls: String? = null,
        val silent: Boolean = false,
        val created: Long? = null,
    ) {
        val sealed: Boolean get() = cls != null
    }

    /** A posted letter: its mailbox id, whether it reached a live socket, its hold (seconds) and a retract ticket. */
    class Sent(val id: Long, val delivered: Boolean, val deliverAt: Long?, val ticket: String?)

    class IdentityKeys(val identityKey: ByteArray, val identityDHKey: ByteArray, val identityDHSignature: ByteArray?)

    class VouchInfo(val id: ByteArray, val epoch: Long)

    class ChainAccount(val epoch: Long, val nonce: Long)

    companion object {
        /** The system property that points the built-in hosts (and the default home) at another machine. */
        const val SETTING = "amika.server"
        private const val DEFAULT_HOME = "https://messenger.example"
        private val builtIn = Regex("^https://(?:messenger|relay|home)\\.example(?=[/?]|$)")

        private const val JSON = "application/json"
        private const val RAW = "application/octet-stream"
        private const val CONNECT_TIMEOUT = 8_000
        private const val READ_TIMEOUT = 15_000
        private const val UPLOAD_TIMEOUT = 60_000
        private const val CHUNK = 16 * 1024
        private const val ONE_TIME = 50

        @Volatile
        private var homeUrl: String = DEFAULT_HOME

        /** A faster mirror of home, used instead of it while set. */
        @Volatile
        var promoted: String? = null

        /** The X-Amika-Version header value. */
        @Volatile
        var version: String? = null

        /** The home node's clock minus ours, in ms; null until a node has answered. */
        @Volatile
        var nodeOffset: Long? = null
            private set

        /** The base address in use: the promoted mirror, else home. */
        val current: String
            get() = reach(promoted ?: homeUrl)

        /** The home node's own address, whatever is promoted. */
        val home: String
            get() = homeUrl

        fun setHome(url: String) {
            homeUrl = url
        }

        @JvmName("promote")
        fun setPromoted(url: String?) {
            promoted = url
        }

        /** A built-in host's address as the [SETTING] points it; any other address as it is. */
        @JvmStatic
        fun reach(url: String): String {
            val to = System.getProperty(SETTING)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: return url
            val hit = builtIn.find(url) ?: return url
            return to + url.substring(hit.range.last + 1)
        }

        /** Round trip to the node at [url] in ms, or null when it does not answer. */
        fun ping(url: String): Long? = health(url)

        /** Round trip in ms to a healthy node at [address], or null. */
        fun health(address: String, timeoutMs: Int = 5_000): Long? = runCatching {
            val node = Server(address, true)
            val started = System.nanoTime()
            val c = node.open("GET", address, "/v1/health", null, timeoutMs)
            c.connectTimeout = timeoutMs
            node.answer(c)
            (System.nanoTime() - started) / 1_000_000
        }.getOrNull()

        /** Whether [record] lists [base] among its addresses. */
        fun recordNames(record: ChainProof.NodeRecord, base: String): Boolean =
            record.addresses.any { it.trimEnd('/') == base.trimEnd('/') }

        // Lambda bodies that Java callers reach by name (Invoker, ServerAction, ConnectionTask).

        @JvmStatic
        fun reusedKeyJson(server: Server, key: Map.Entry<Int, ByteArray>): CharSequence = server.oneTimeJson(key)

        @JvmStatic
        fun publishKeyJson(server: Server, key: Map.Entry<Int, ByteArray>): CharSequence = server.oneTimeJson(key)

        @JvmStatic
        fun registerKeyJson(server: Server, key: Map.Entry<Int, ByteArray>): CharSequence = server.oneTimeJson(key)

        /** One flat mailbox item: {"id","from","kind","envelope","cls"?,"mid"?,"silent"?,"created"?}. */
        @JvmStatic
        fun parseIncoming(server: Server, match: MatchResult): Incoming {
            val item = match.value
            // A string value is read to its closing quote by a scan: a regex repeating a group over
            // each character recurses per character and overflows the stack on a long envelope.
            fun text(name: String): String? {
                val from = Regex("\"$name\"\\s*:\\s*\"").find(item)?.range?.last?.plus(1) ?: return null
                var at = from
                while (at < item.length && item[at] != '"') at += if (item[at] == '\\') 2 else 1
                return if (at < item.length) item.substring(from, at) else null
            }
            fun number(name: String) = Regex("\"$name\"\\s*:\\s*(-?\\d+)").find(item)?.groupValues?.get(1)?.toLongOrNull()
            return Incoming(
                number("id") ?: 0L,
                number("from")?.toInt() ?: 0,
                text("kind") ?: "",
                unbase64(text("envelope")) ?: ByteArray(0),
                text("mid"),
                text("cls"),
                Regex("\"silent\"\\s*:\\s*true").containsMatchIn(item),
                number("created"),
            )
        }

        /** One flat ICE server: {"urls":[…],"username"?,"credential"?}. */
        @JvmStatic
        fun parseRelay(server: Server, match: MatchResult): Relay {
            val item = match.value
            val urls = Regex("\"urls\"\\s*:\\s*\\[([^\\]]*)]").find(item)?.groupValues?.get(1).orEmpty()
            fun text(name: String) = Regex("\"$name\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").find(item)?.let { unescapeUrl(it) }
            return Relay(Regex("\"((?:[^\"\\\\]|\\\\.)*)\"").findAll(urls).map { unescapeUrl(it) }.toList(), text("username"), text("credential"))
        }

        @JvmStatic
        fun disconnectDownloadQuietly(server: Server, connection: HttpURLConnection): Any {
            runCatching { connection.disconnect() }
            return Unit
        }

        @JvmStatic
        fun disconnectUploadQuietly(server: Server, connection: HttpURLConnection): Any {
            runCatching { connection.disconnect() }
            return Unit
        }

        @JvmStatic
        fun ignoreDownloadProgress(progress: Float): Any = Unit

        @JvmStatic
        fun ignoreUploadProgress(progress: Float): Any = Unit

        @JvmStatic
        fun ignoreDownloadHold(abort: () -> Any?): Any = Unit

        @JvmStatic
        fun ignoreUploadHold(abort: () -> Any?): Any = Unit

        @JvmStatic
        fun receiptHexByte(b: Byte): CharSequence = "%02x".format(b)

        @JvmStatic
        fun lineageHexByte(b: Byte): CharSequence = "%02x".format(b)

        @JvmStatic
        fun quoteFeature(feature: String): CharSequence = Json.INSTANCE.write(feature)

        @JvmStatic
        fun wakeDoorJson(door: Pair<String, String>): CharSequence =
            "{\"gateway\":${Json.INSTANCE.write(door.first)},\"handle\":${Json.INSTANCE.write(door.second)}}"

        @JvmStatic
        fun firstGroup(match: MatchResult): String = match.groupValues[1]

        /** A quoted JSON string's content with `\/` and `\"` undone (group 1). */
        @JvmStatic
        fun unescapeUrl(match: MatchResult): String = match.groupValues[1].replace("\\/", "/").replace("\\\"", "\"")

        /** One signed receipt: the letter's wire id, when it was seen (seconds) and the signature. */
        @JvmStatic
        fun receiptJson(receipt: Triple<String, Long, ByteArray>): CharSequence =
            "{\"id\":${Json.INSTANCE.write(receipt.first)},\"seen\":${receipt.second},\"signature\":\"" +
                receipt.third.joinToString("") { receiptHexByte(it) } + "\"}"

        @JvmStatic
        fun hasUrls(relay: Relay): Boolean = relay.urls.isNotEmpty()

        private fun b64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

        /** A key or signature field: lowercase hex as the node writes them, or base64. */
        private fun bytes(text: String?): ByteArray? {
            if (text.isNullOrEmpty()) return null
            return if (text.length % 2 == 0 && text.all { it in '0'..'9' || it in 'a'..'f' }) Chain.unhex(text)
            else unbase64(text)
        }

        /** Standard base64 with padding; an escaped `\/` is tolerated. */
        private fun unbase64(text: String?): ByteArray? =
            if (text.isNullOrEmpty()) null else Base64.getDecoder().decode(text.replace("\\/", "/"))

        private fun path(segment: String): String = URLEncoder.encode(segment, "UTF-8").replace("+", "%20")
    }
}
