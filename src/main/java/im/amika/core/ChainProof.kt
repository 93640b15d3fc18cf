package im.amika.core

import java.net.URI
import java.security.MessageDigest
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

/**
 * Proves, client-side, which keys may act for a portable id. Three steps only:
 * the head is signed by a key we trust, that key is authorized by the founder
 * of OUR genesis, and the served leaf's path reaches the root that head
 * commits to.
 *
 * Every field of an answer is plain hex, checked here before it is decoded.
 */
object ChainProof {
    const val ALIVE = 1L
    const val DEPTH = 64
    const val FINALITY = "finality"
    const val WAKE = "wake"
    /** The AMIKA network's genesis and founder. */
    val AMIKA = Trust(
        genesis = Chain.unhex("a688e1ef195a91a26a0f88bc3ee7ee88026baa738a80eefc8a41aca38748222f"),
        founder = 1L,
        founderKey = Chain.unhex("90fd663ace49cc5b06a6346160a79144d5ddf63598fa2d0b59ccbddd9f293c46"),
    )

    class Trust(val genesis: ByteArray, val founder: Long, val founderKey: ByteArray)

    class Leaf(val uin: Long, val owner: ByteArray, val era: Long, val status: Long, val devices: List<Device>) {
        /** Devices are written in unsigned key order, each scope in ascending order. */
        fun getBytes(): ByteArray {
            val writer = Chain.Writer().text("amika/identity-leaf/v1").uint(uin).key(owner).uint(era).uint(status)
            // Sorting makes the hash independent of the order the server listed the devices in.
            // Shorter keys sort first when one key is a prefix of another.
            val sorted = devices.sortedWith { left, right -> compareUnsigned(left.key, right.key) }
            writer.uint(sorted.size.toLong())
            for (device in sorted) {
                writer.key(device.key).uint(device.since)
                val scope = device.scope.sorted()
                writer.uint(scope.size.toLong())
                for (entry in scope) writer.uint(entry)
            }
            return writer.bytes()
        }
        // Leaf hashes are prefixed 0 and inner nodes 1, so a leaf encoding can never be passed off
        // as an inner node.
        val hash: ByteArray get() = sha256(byteArrayOf(0), getBytes())
    }
    class Device(val key: ByteArray, val since: Long, val scope: List<Long>)
    class Head(val genesis: ByteArray, val epoch: Long, val seq: Long, val digest: ByteArray, val identities: ByteArray) {
        fun getBytes(): ByteArray = Chain.Writer().text("amika/head/v1").uint(1).blob(genesis).uint(epoch).uint(seq).blob(digest).blob(identities).bytes()
        fun signedBy(key: ByteArray, signature: ByteArray): Boolean = verify(key, getBytes(), signature)
    }

    /** What a node answered for one UIN under one head — the verifier's whole input. */
    class Answer(
        val genesis: String, val epoch: Long, val seq: Long,
        val digest: String, val identities: String, val signature: String, val signer: String,
        val authorization: ByteArray?,
        val leaf: Leaf?, val leafSuitesKnown: Boolean,
        val mask: String, val siblings: List<String>,
    )

    sealed class Verdict {
        class Proven(val leaf: Leaf, val head: Head) : Verdict()
        class Absent(val head: Head) : Verdict()
        class Unverified(val why: String) : Verdict()
    }

    /** Checks a single answer under a pinned trust. */
    fun verify(answer: Answer, uin: Long, trust: Trust): Verdict {
        val genesis = unhexOrNull(answer.genesis)
        if (genesis == null || !genesis.contentEquals(trust.genesis))
            return Verdict.Unverified("another network")
        val digest = unhexOrNull(answer.digest)
        val identities = unhexOrNull(answer.identities)
        // The mask is parsed as unsigned hex and reinterpreted as a Long, so bit 63 is usable. For
        // example, "8000000000000000" becomes Long.MIN_VALUE.
        val index = answer.mask.toULongOrNull(16)?.toLong()
        if (digest == null || digest.size != 32 || identities == null || identities.size != 32 || index == null)
            return Verdict.Unverified("malformed head")
        val head = Head(genesis, answer.epoch, answer.seq, digest, identities)
        val signer = unhexOrNull(answer.signer)
        val signature = unhexOrNull(answer.signature)
        if (signer == null || signature == null || !head.signedBy(signer, signature))
            return Verdict.Unverified("head not signed")
        // The signer is only trusted once the founder of our own genesis has granted it the
        // finality capability. A valid head signature alone proves nothing.
        val tx = answer.authorization
        if (tx == null || !authorizes(tx, signer, trust.founder, trust.founderKey))
            return Verdict.Unverified("finality key not authorized by the founder")
        // This check runs before the path is folded, so a leaf with unknown suites is never
        // reported as Proven.
        if (!answer.leafSuitesKnown) return Verdict.Unverified("unknown key suite")
        val siblings = mutableListOf<ByteArray>()
        for (sibling in answer.siblings) siblings.add(unhexOrNull(sibling) ?: return Verdict.Unverified("malformed path"))
        val root = root(uin, answer.leaf, index, siblings) ?: return Verdict.Unverified("path does not reach the signed root")
        if (!root.contentEquals(identities)) return Verdict.Unverified("path does not reach the signed root")
        return answer.leaf?.let { Verdict.Proven(it, head) } ?: Verdict.Absent(head)
    }

    /** Roots of the empty subtrees, from the full tree (index 0) down to a single leaf (index [DEPTH]). */
    val empty: List<ByteArray> = run {
        val levels = Array(DEPTH + 1) { ByteArray(32) }
        for (level in DEPTH - 1 downTo 0) {
            // Each level is the hash of two copies of the level below it. For example, empty[63] =
            // sha256(0x01, 32 zero bytes, 32 zero bytes).
            levels[level] = inner(levels[level + 1], levels[level + 1])
        }
        levels.toList()
    }

    fun inner(left: ByteArray, right: ByteArray): ByteArray = sha256(byteArrayOf(1), left, right)

    /** Folds a leaf and its compressed path to the root the head commits to. */
    fun root(uin: Long, leaf: Leaf?, mask: Long, siblings: List<ByteArray>): ByteArray? {
        if (leaf != null && leaf.uin != uin) return null
        // Each set mask bit must match exactly one sibling. For example, mask 0x5 needs two
        // siblings, for depths 0 and 2.
        if (java.lang.Long.bitCount(mask) != siblings.size) return null
        if (siblings.isNotEmpty() && siblings.any { it.size != 32 }) return null
        // With no leaf, the same path must reach the root from the empty slot. A match then proves
        // the UIN is absent under this head.
        var node = leaf?.hash ?: empty[DEPTH]
        var next = siblings.size
        for (level in DEPTH - 1 downTo 0) {
            val depth = DEPTH - 1 - level
            // Siblings are consumed from the end of the list, so the last entry is the sibling
            // nearest the leaf. A clear mask bit at a depth means that sibling is the empty
            // subtree and is not sent.
            val sibling = if ((mask and (1L shl depth)) != 0L) siblings[--next] else empty[level + 1]
            // Bit d of the UIN picks the side at depth d above the leaf. Bit 0 is decided first,
            // at the bottom level, and bit 63 last, just under the root.
            node = if (((uin ushr depth) and 1L) == 1L) inner(sibling, node) else inner(node, sibling)
        }
        return node
    }

    /**
     * Checks that [raw] — signed `tx/v1` bytes carried together with the
     * founder's signature — authorizes [signer] as a node with [capability],
     * using nothing but the pinned founder key.
     */
    fun authorizes(raw: ByteArray, signer: ByteArray, founder: Long, founderKey: ByteArray, capability: String = FINALITY): Boolean {
        val outer = Reader(raw)
        val transaction = outer.blob() ?: return false
        val signature = outer.blob() ?: return false
        if (!outer.done) return false
        val tx = Reader(transaction)
        val version = tx.uint()
        if (version == null || version != 1L) return false
        val kind = tx.uint()
        if (kind == null || kind != Chain.Kind.AUTHORIZE_NODE.number) return false
        val author = tx.uint()
        if (author == null || author != founder) return false
        // These two fields are read only to keep the cursor aligned, and their values are not
        // checked.
        if (tx.uint() == null || tx.uint() == null) return false
        val payload = tx.blob() ?: return false
        if (!tx.done) return false
        val body = Reader(payload)
        val granted = body.blob() ?: return false
        if (!granted.contentEquals(signer)) return false
        val count = body.uint()
        // A negative count or one over 64 is rejected before the loop, which bounds the work done
        // on untrusted bytes.
        if (count == null || count < 0 || count > 64) return false
        val capabilities = mutableListOf<String>()
        for (i in 0 until count) capabilities.add(String(body.blob() ?: return false, Charsets.UTF_8))
        if (!body.done || capability !in capabilities) return false
        // The founder signs a domain-tagged SHA-256 of the transaction bytes, not the raw bytes.
        return verify(founderKey, sha256("amika/chain/tx/v1".toByteArray(), transaction), signature)
    }

    /** A signed node record; version 2 carries alternative addresses. */
    class NodeRecord(val key: ByteArray, val name: String, val url: String, val capabilities: List<String>, val issuedAt: Long, val alt: List<String> = emptyList()) {
        /**
         * A record without alternates keeps version 1 bytes. Alternates are appended after
         * issuedAt only in version 2, while the text tag stays v1.
         */
        fun getBytes(): ByteArray = Chain.Writer().text("amika/node-record/v1").uint(if (alt.isEmpty()) 1 else 2).blob(key).text(name).text(url)
            .let { writer -> writer.uint(capabilities.size.toLong()).also { e -> capabilities.forEach { e.text(it) } } }
            .uint(issuedAt)
            .let { writer -> if (alt.isEmpty()) writer else writer.uint(alt.size.toLong()).also { e -> alt.forEach { e.text(it) } } }
            .bytes()
        /**
         * The distinct-size check forbids any alternate that repeats another alternate or the
         * primary URL.
         */
        val valid: Boolean get() = key.size == 32 && name.length in 1..64 &&
                validAddress(url) && alt.size <= 8 &&
                alt.all { other(it) } && (alt.plus(url).distinct().size == alt.size + 1) &&
                capabilities.all { it.length in 1..32 } && capabilities.distinct().size == capabilities.size
        fun verified(signature: ByteArray): Boolean = valid && verify(key, getBytes(), signature)
        /** The URL's host, or the URL itself when it has none or cannot be parsed. */
        val host: String get() = runCatching { URI(url).host }.getOrNull() ?: url
        /** The primary address first, then the alternates that are valid addresses. */
        val addresses: List<String> get() = listOf(url) + alt.filter { validAddress(it) }

        companion object {
            fun address(url: String): Boolean = url.length <= 256 && (url.startsWith("https://") || url.startsWith("http://")) && !url.endsWith("/")
            /** An address of any scheme: a short lowercase scheme, `://`, and a non-empty rest. */
            fun other(address: String): Boolean {
                val sep = address.indexOf("://")
                // The scheme must be 1 to 16 characters, and a length of sep + 3 would leave
                // nothing after "://". The 256 limit counts UTF-8 bytes, not characters.
                return sep in 1..16 && address.toByteArray().size <= 256 && !address.endsWith("/") && address.length != sep + 3 &&
                    address.substring(0, sep).all { it in 'a'..'z' || it in '0'..'9' || it in "+-." }
            }
            /** A pinned address must resolve to a pin; any other must be a plain http(s) URL. */
            fun validAddress(url: String): Boolean =
                if (NodePinning.INSTANCE.isPinned(url)) url.length <= 256 && NodePinning.INSTANCE.pinned(url) != null else address(url)
        }
    }

    private fun sha256(vararg parts: ByteArray): ByteArray =
        MessageDigest.getInstance("SHA-256").also { for (p in parts) it.update(p) }.digest()

    /** A wire string that is not even hex must fail as data, not abort the verifier. */
    private fun unhexOrNull(s: String): ByteArray? =
        if (s.length % 2 != 0 || !s.all { it in "0123456789abcdefABCDEF" }) null else Chain.unhex(s)

    /**
     * True iff the Ed25519 [signature] over [message] verifies under [key].
     * Malformed inputs (wrong length from an untrusted server descriptor or
     * leaf) fail closed as false, never an exception.
     */
    fun verify(key: ByteArray, message: ByteArray, signature: ByteArray): Boolean =
        try {
            // Wrong lengths are rejected before the key is built, and any other exception also
            // yields false.
            if (key.size != 32 || signature.size != 64) false
            else Ed25519Signer().run {
                init(false, Ed25519PublicKeyParameters(key, 0))
                update(message, 0, message.size)
                verifySignature(signature)
            }
        } catch (e: Exception) {
            false
        }

    private fun compareUnsigned(left: ByteArray, right: ByteArray): Int {
        for (i in 0 until minOf(left.size, right.size)) {
            val a = left[i].toInt() and 0xff
            val b = right[i].toInt() and 0xff
            if (a != b) return a - b
        }
        return left.size - right.size
    }

    /** A bounds-checked cursor; every getter returns null instead of throwing. */
    class Reader(private val data: ByteArray) {
        private var at = 0
        fun uint(): Long? {
            if (data.size - at < 8) return null
            var value = 0L
            // The value is 8 bytes big-endian. A set top byte bit gives a negative Long, which
            // blob() rejects as a size.
            for (i in 0 until 8) value = (value shl 8) or (data[at + i].toLong() and 0xff)
            at += 8
            return value
        }
        fun blob(): ByteArray? {
            val size = uint() ?: return null
            if (size < 0 || size > (data.size - at).toLong()) return null
            val n = size.toInt()
            val out = data.copyOfRange(at, at + n)
            at += n
            return out
        }
        val done: Boolean get() = at == data.size
    }

}
