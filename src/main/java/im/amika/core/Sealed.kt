/*
 * Builds and opens sealed-sender message boxes and the request strings that carry them, using
 * X25519 agreement, HKDF-SHA256 and ChaCha20-Poly1305. On send, a Content is serialized with
 * bytes(), sealed by seal() under an aad tied to genesis, recipient and class, and the box is
 * embedded in request(). On receive, receive() calls open(), decodes the Content, checks that it
 * matches the aad inputs, then classifies the sender through sender(). route() picks relay nodes
 * from advertised capabilities and keeps no state. Reader parses the eight-byte big-endian
 * length-prefixed layout that Content.decode expects.
 */
package im.amika.core

import java.math.BigInteger
import java.security.MessageDigest
import org.bouncycastle.crypto.agreement.X25519Agreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters
import java.util.Base64

/**
 * Sealed v1 core.
 */
object Sealed {
    const val FEATURE = "sealed1"
    const val SEALED = "sealed1"
    const val PASS = "pass1"
    const val PTAG = "ptag1"
    const val LOCATOR = "locator1"
    const val ANON = "anon1"
    const val ANON_TAG = "amika/anon/v1"
    const val ANON_REPLY = "amika/anon-reply/v1"
    const val CONTENT_TAG = "amika/sealed-content/v1"
    const val NODE_BOX = "amika/node-box/v1"
    /**
     * Fixed box cost: 1 version byte + 32 ephemeral key + 48 sealed sender (32 key + 16 tag) + 16
     * content tag = 97.
     */
    const val OVERHEAD = 97

    val FEATURES = listOf(FEATURE, PASS, PTAG, LOCATOR)

    private const val TAG = "amika/sealed/v1"
    private const val CONTENT = "amika/sealed/v1/content"
    private const val STATIC = "amika/sealed/v1/static"
    private const val VERSION: Byte = 1
    private const val NONCE = 12
    private const val TAGLEN = 16
    private const val KEY = 32
    /**
     * open() requires at least BASE + 1 = 97 bytes, which is a box with empty content.
     */
    private const val BASE = 96

    class Content(
        val genesis: ByteArray,
        val from: Long,
        val to: Long,
        val kind: String,
        val flags: Long,
        val sentAt: Long,
        val payload: ByteArray,
    ) {
        /**
         * Bit 0 of flags marks silent delivery, so flags 3 is silent and flags 2 is not.
         */
        val silent: Boolean get() = flags and 1L != 0L
        fun bytes(): ByteArray = Chain.Writer().text(CONTENT_TAG).blob(genesis)
            .uint(from).uint(to).text(kind).uint(flags).uint(sentAt).blob(payload).bytes()
        companion object {
            // Any Reader failure throws and is turned into null, as are a wrong leading tag and
            // trailing bytes.
            fun decode(raw: ByteArray): Content? = runCatching {
                Reader(raw).let { d ->
                    if (d.text() != CONTENT_TAG) return null
                    val v = Content(d.blob(), d.uint(), d.uint(), d.text(), d.uint(), d.uint(), d.blob())
                    if (!d.done) return null
                    v
                }
            }.getOrNull()
        }
    }

    class Received(val content: Content, val sender: Sender, val senderKey: ByteArray)

    enum class Sender { KNOWN, INTRODUCED, CHANGED, ASK, REJECT }

    class Opened(val senderKey: ByteArray, val content: ByteArray)

    class Route(val entry: Node, val dests: List<Node>)

    class Node(val key: String, val capabilities: Collection<String>) {
        val anon: Boolean get() = capabilities.contains(ANON)
        /**
         * Sealed delivery needs both the anonymous capability and the sealed feature on the same
         * node.
         */
        val sealed: Boolean get() = anon && capabilities.contains(FEATURE)
    }

    fun contactPass(token: ByteArray): String =
        "{\"token\":\"${Base64.getEncoder().encodeToString(token)}\",\"type\":\"contact\"}"

    /**
     * Keys are written in alphabetical order, as in contactPass and request.
     */
    fun powPass(minute: Long, nonce: ByteArray): String =
        "{\"minute\":$minute,\"nonce\":\"" + Base64.getEncoder().encodeToString(nonce) + "\",\"type\":\"pow\"}"

    fun request(
        to: Long,
        cls: String,
        mid: ByteArray,
        box: ByteArray,
        homes: String? = null,
        deliverAt: Long? = null,
        cancel: ByteArray? = null,
        pass: String? = null,
    ): String {
        // Keys go out alphabetically (box, cancel, class, deliver_at, homes, mid, pass, to, v),
        // and optional ones are left out when null. homes and pass are inserted verbatim as JSON
        // values, not quoted.
        val s = StringBuilder().append("{\"box\":\"").append(Base64.getEncoder().encodeToString(box)).append('"')
        cancel?.let { s.append(",\"cancel\":\"").append(Chain.hex(it)).append('"') }
        s.append(",\"class\":\"").append(cls).append('"')
        deliverAt?.let { s.append(",\"deliver_at\":").append(it) }
        homes?.let { s.append(",\"homes\":").append(it) }
        s.append(",\"mid\":\"").append(Chain.hex(mid)).append('"')
        pass?.let { s.append(",\"pass\":").append(it) }
        s.append(",\"to\":").append(to).append(",\"v\":1}")
        return s.toString()
    }

    fun cancelRequest(mid: ByteArray, secret: ByteArray): String =
        "{\"mid\":\"${Chain.hex(mid)}\",\"secret\":\"${Chain.hex(secret)}\"}"

    fun anonRequest(method: String, path: String, body: ByteArray, replyKey: ByteArray, number: Long): ByteArray =
        Chain.Writer().text(ANON_TAG).text(method).text(path).blob(body).blob(replyKey).uint(number).bytes()

    /** Sender-private relay path; null when no sealed route is available. */
    fun route(
        kind: String,
        theirFeatures: Collection<String>,
        node: Node?,
        known: List<Node>,
        theirHomes: Collection<String> = emptyList(),
    ): Route? {
        // A contact that does not advertise the sealed feature gets no sealed route.
        if (!theirFeatures.contains(FEATURE)) return null
        // Calls and typing need some node that accepts passes, either the entry node or a known
        // one.
        if (kind == "call_offer" || kind == "typing") {
            val passfulHome = node?.takeIf { it.capabilities.contains(PASS) }
            if (passfulHome == null && !known.any { it.capabilities.contains(PASS) }) return null
        }
        // The entry node must accept anonymous requests, because the Route is built around it.
        if (node == null || !node.anon) return null
        val contactHomes = theirHomes.map { it.lowercase() }.toSet()
        val relays = known.filter { it.key.lowercase() in contactHomes }.distinctBy { it.key.lowercase() }
        val usable = relays.filter { it.sealed }
        // Gives up only when every listed home is known, so the distinct relays cover them all,
        // and none of them supports sealing.
        if (contactHomes.isNotEmpty() && usable.isEmpty() && relays.size >= contactHomes.size) return null
        // Deduplication here is case-sensitive, while the home match above lowercases keys.
        val fallbacks = known.filter { it.sealed && it.key != node.key }.distinctBy { it.key }
        val preferred = fallbacks.filter { it.key.lowercase() in contactHomes }
        val others = fallbacks.filter { it.key.lowercase() !in contactHomes }
        // Order is contact homes first, then other sealed nodes, then the entry node last if it is
        // sealed. With homes {A}, known sealed A and B, and sealed entry N, the result is [A, B,
        // N].
        val dests = preferred + others + listOfNotNull(node.takeIf { it.sealed })
        return if (dests.isEmpty()) null else Route(node, dests)
    }

    /**
     * The one-letter class goes into the aad, and receive() checks it against the decrypted kind,
     * so an unlisted kind maps to "s" on both sides.
     */
    fun classOf(kind: String): String = when (kind) {
        "message", "auth_request", "auth_accept" -> "m"
        "typing" -> "e"
        "call_offer" -> "r"
        "call" -> "k"
        else -> "s"
    }

    /** Converts an Ed25519 node key to its X25519 form. */
    fun nodeAgreementKey(ed25519: ByteArray): ByteArray {
        // Ed25519 keys are little-endian y coordinates with the sign of x in the top bit of byte
        // 31, which is cleared before conversion.
        require(ed25519.size == 32) { "ключ узла — 32 байта" }
        val p = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19))
        val y = BigInteger(1, ed25519.copyOf().also { it[31] = (it[31].toInt() and 127).toByte() }.reversedArray())
        // Montgomery u = (1 + y) / (1 - y) mod p. If y is 1, modInverse throws.
        var u = BigInteger.ONE.add(y).multiply(BigInteger.ONE.subtract(y).mod(p).modInverse(p)).mod(p).toByteArray()
        // BigInteger may add a leading sign byte, giving 33 bytes, or return fewer than 32.
        // Trimming and left-padding fix the width before switching back to little-endian.
        if (u.size > 32) u = u.copyOfRange(u.size - 32, u.size)
        return (ByteArray(32 - u.size) + u).reversedArray()
    }

    fun sha256(data: ByteArray): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(data)

    /**
     * The output is the ephemeral public key followed by the ciphertext and its 16-byte tag.
     * sha256(pub + recipient) serves as the HKDF salt, while the AEAD nonce stays all zeros.
     */
    fun sealToCurve(tag: String, recipient: ByteArray, plain: ByteArray, ephemeral: ByteArray = random(32)): ByteArray {
        val pub = `public`(ephemeral)
        val shared = agree(ephemeral, recipient)
        val nonce = sha256(pub + recipient)
        return pub + aead(true, hkdf(shared, nonce, tag, KEY), plain, pub)
    }

    /**
     * The class byte is the character code of a one-letter class, for example "m" gives 0x6d, and
     * 0 otherwise.
     */
    fun aad(genesis: ByteArray, to: Long, cls: String): ByteArray =
        TAG.toByteArray() + genesis + Crypto.bigEndian(to) +
            byteArrayOf(if (cls.length == 1) cls[0].code.toByte() else 0)

    fun receive(
        secret: ByteArray,
        genesis: ByteArray,
        to: Long,
        cls: String,
        box: ByteArray,
        contact: (Long) -> Boolean,
        agreement: (Long) -> ByteArray?,
        blocked: (Long) -> Boolean,
        signing: (Long) -> ByteArray? = { null },
    ): Received? {
        // Wrong recipient secret, tampered box or mismatched aad all end here as null.
        val opened = open(secret, aad(genesis, to, cls), box) ?: return null
        val content = Content.decode(opened.content) ?: return null
        // The decrypted content must repeat the outer genesis, recipient and class. The sender
        // must be a positive 31-bit id other than the recipient.
        if (!content.genesis.contentEquals(genesis) || content.to != to ||
            classOf(content.kind) != cls || content.from !in 1L..2147483647L || content.from == to
        ) return null
        // Typing and session_reset carry no envelope, and a parse failure also leaves message
        // null. Identity fields are then missing, so sender() can only return KNOWN, ASK or
        // REJECT.
        val message = runCatching {
            if (content.kind == "typing" || content.kind == "session_reset") null
            else Envelope.parse(content.payload)
        }.getOrNull()
        val sender = sender(
            opened.senderKey, agreement(content.from), contact(content.from),
            message?.identityDHKey, message?.identityKey, message?.identityDHSignature,
            signing(content.from),
        )
        // A blocked sender is dropped even when its key checks out.
        return if (sender == Sender.REJECT || blocked(content.from)) null
        else Received(content, sender, opened.senderKey)
    }

    fun sender(
        boxKey: ByteArray,
        known: ByteArray?,
        hadBefore: Boolean,
        identityDHKey: ByteArray?,
        identityKey: ByteArray?,
        identityDHSignature: ByteArray?,
        signingKey: ByteArray? = null,
    ): Sender {
        // The stored key matching the box key wins before any identity proof is looked at.
        if (known != null && known.contentEquals(boxKey)) return Sender.KNOWN
        // The box key counts as bound only when the envelope's DH key equals it and Crypto.bound
        // accepts the signature over it with the identity key.
        val bound = identityDHKey != null && identityDHKey.contentEquals(boxKey) &&
            identityKey != null && Crypto.bound(identityKey, boxKey, identityDHSignature)
        if (bound) {
            if (known != null) return Sender.CHANGED
            // A stored signing identity must match the bound identity key; without one, first contact is introduced.
            return signingKey?.let { known -> if (known.contentEquals(identityKey)) Sender.KNOWN else Sender.CHANGED }
                ?: if (hadBefore) Sender.CHANGED else Sender.INTRODUCED
        }
        // An unbound key that differs from a stored one is rejected. With no stored key, a
        // previous contact yields ASK and a stranger is rejected.
        return if (known != null) Sender.REJECT else if (hadBefore) Sender.ASK else Sender.REJECT
    }

    /**
     * Box layout: version, ephemeral public key (32), sender public key sealed under the
     * static-derived key (48), then content sealed under a key that also mixes in the
     * sender-recipient agreement.
     */
    fun seal(recipient: ByteArray, sender: ByteArray, aad: ByteArray, content: ByteArray, ephemeral: ByteArray = random(32)): ByteArray {
        val ePub = `public`(ephemeral)
        val staticKeys = staticKeys(agree(ephemeral, recipient), ePub, recipient)
        // Encrypting the sender's public key hides who sent the box from anyone without the
        // recipient secret.
        val sealedSender = aead(true, staticKeys.second, `public`(sender), aad)
        return byteArrayOf(VERSION) + ePub + sealedSender +
            aead(true, contentKey(staticKeys.first, agree(sender, recipient), sealedSender), content, aad)
    }

    /**
     * Mirrors seal(): the recipient recomputes both agreements with its own secret. Any AEAD tag
     * failure throws and becomes null.
     */
    fun open(secret: ByteArray, aad: ByteArray, box: ByteArray): Opened? = runCatching {
        if (box.size < BASE + 1 || box[0] != VERSION) return null
        val ephemeral = box.copyOfRange(1, 33)
        // Bytes 33 to 81 are the 32-byte sender key plus its 16-byte tag.
        val sealedSender = box.copyOfRange(33, 81)
        val staticKeys = staticKeys(agree(secret, ephemeral), ephemeral, `public`(secret))
        val senderKey = aead(false, staticKeys.second, sealedSender, aad)
        // A decrypted sender field of the wrong length cannot be an X25519 key.
        if (senderKey.size != KEY) return null
        val payloadKey = contentKey(staticKeys.first, agree(secret, senderKey), sealedSender)
        Opened(senderKey, aead(false, payloadKey, box.copyOfRange(81, box.size), aad))
    }.getOrNull()

    private fun staticKeys(shared: ByteArray, ephemeralPub: ByteArray, staticPub: ByteArray): Pair<ByteArray, ByteArray> {
        // One 64-byte HKDF output is split: the first half feeds the content key, the second
        // encrypts the sender key.
        val derived = hkdf(shared, ephemeralPub + staticPub, STATIC, KEY * 2)
        return derived.copyOfRange(0, KEY) to derived.copyOfRange(KEY, KEY * 2)
    }

    /**
     * Salting with the sealed sender ties the content key to that exact sender ciphertext.
     */
    private fun contentKey(static: ByteArray, peer: ByteArray, sealedSender: ByteArray): ByteArray =
        hkdf(static + peer, sealedSender, CONTENT, KEY)

    private fun aead(encrypt: Boolean, key: ByteArray, input: ByteArray, aad: ByteArray): ByteArray {
        val aead = ChaCha20Poly1305()
        // The nonce is fixed at zeros, so each key comes from a fresh derivation per box.
        aead.init(encrypt, AEADParameters(KeyParameter(key), TAGLEN * 8, ByteArray(NONCE), aad))
        val out = ByteArray(aead.getOutputSize(input.size))
        val n = aead.processBytes(input, 0, input.size, out, 0)
        // The output buffer is sized for the worst case and then trimmed to the bytes actually
        // written. On decrypt, doFinal throws when the tag does not verify.
        return out.copyOf(n + aead.doFinal(out, n))
    }

    private fun agree(secret: ByteArray, peer: ByteArray): ByteArray {
        val agreement = X25519Agreement()
        agreement.init(X25519PrivateKeyParameters(secret, 0))
        return ByteArray(agreement.agreementSize).also {
            agreement.calculateAgreement(X25519PublicKeyParameters(peer, 0), it, 0)
        }
    }

    private fun hkdf(ikm: ByteArray, salt: ByteArray, info: String, length: Int): ByteArray {
        val hkdf = HKDFBytesGenerator(SHA256Digest())
        hkdf.init(HKDFParameters(ikm, salt, info.toByteArray()))
        return ByteArray(length).also { hkdf.generateBytes(it, 0, length) }
    }

    internal fun `public`(secret: ByteArray): ByteArray =
        X25519PrivateKeyParameters(secret, 0).generatePublicKey().encoded

    internal fun random(n: Int): ByteArray = ByteArray(n).also { java.security.SecureRandom().nextBytes(it) }

    /** Length-prefixed decoder for protocol bytes. */
    class Reader(private val data: ByteArray) {
        private var at = 0
        val done: Boolean get() = at == data.size

        fun uint(): Long {
            require(at + 8 <= data.size) { "короткое число" }
            var value = 0L
            // Reads eight bytes big-endian, so a top bit of 1 yields a negative Long.
            repeat(8) { value = (value shl 8) or (data[at++].toLong() and 255) }
            return value
        }

        fun blob(): ByteArray {
            val length = uint()
            // Negative or overrunning lengths are rejected before copying.
            require(length >= 0 && length <= data.size - at) { "короткие байты" }
            return data.copyOfRange(at, at + length.toInt()).also { at += length.toInt() }
        }

        /**
         * Decodes with the platform default charset.
         */
        fun text(): String = String(blob())
    }
}
