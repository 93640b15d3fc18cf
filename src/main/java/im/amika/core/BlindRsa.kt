/*
 * Implements RSA blind signing with PSS-SHA384 encoding for 2048-bit keys with exponent 65537,
 * plus helpers that build the bytes the signatures cover. A client calls blind, which PSS-encodes
 * the message with a salt and multiplies in r^e. The key holder calls sign on the blinded bytes
 * with its PrivateKey. The client then calls finalize with r's inverse to get a plain signature,
 * which verify checks. Public keys enter only through PublicKey.of, which parses
 * SubjectPublicKeyInfo bytes with the small Der reader, and integers cross the API as 256-byte
 * big-endian arrays made by bytes.
 */
package im.amika.core

import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.RSAKeyGenParameterSpec

/**
 * Blind RSA signatures with PSS over SHA-384.
 * The user blinds a message, the issuer signs the blinded value without seeing
 * it, and the user unblinds. The result is an ordinary RSA-PSS-SHA384 signature
 * that anyone can verify with the issuer's public key.
 *
 * Parameters: a 2048-bit modulus, SHA-384 for the PSS hash and MGF1, and a
 * 48-byte salt.
 */
object BlindRsa {
    /**
     * Used as the default salt size in blind, and as the only salt size verifyPss accepts.
     */
    const val SALT_LENGTH = 48
    /**
     * A 2048-bit modulus is 256 bytes, so every blinded value and signature is padded or checked
     * to exactly this size.
     */
    const val MODULUS_BYTES = 256
    /**
     * Matches the leading bytes 0, 2 that challenge and tokenInput write.
     */
    const val TOKEN_TYPE = 0x0002
    /**
     * keyIdOfToken rejects any token whose size is not exactly this.
     */
    const val TOKEN_LENGTH = 354
    val E = BigInteger.valueOf(65537)

    /**
     * The constructor is private, so every instance has passed the checks in of: a 2048-bit
     * modulus and e equal to E.
     */
    class PublicKey private constructor(val n: BigInteger, val spki: ByteArray) {
        // The id hashes the exact SPKI bytes, so two encodings of the same modulus would give
        // different ids.
        val keyId: ByteArray = sha256(spki)
        val keyIdHex: String get() = Chain.hex(keyId)

        companion object {
            fun of(n: BigInteger): PublicKey? =
                of(SPKI_HEADER + wrap(0x30, integer(n) + integer(E)))

            fun of(spki: ByteArray): PublicKey? {
                // The size and prefix checks accept only one exact encoding length and header,
                // before any DER parsing.
                if (spki.size != SPKI_HEADER.size + 270 || !spki.copyOfRange(0, SPKI_HEADER.size).contentEquals(SPKI_HEADER)) return null
                val (n, e) = rsaPublic(spki.copyOfRange(SPKI_HEADER.size, spki.size)) ?: return null
                if (n.bitLength() != 2048 || e != E) return null
                return PublicKey(n, spki.copyOf())
            }
        }
    }

    /**
     * The constructor itself checks nothing; restore is the path that checks that p times q equals
     * n.
     */
    class PrivateKey(val `public`: PublicKey, val d: BigInteger, val p: BigInteger, val q: BigInteger) {
        /**
         * The CRT exponents and q^-1 mod p are computed once per key, so each raw call does two
         * half-size exponentiations.
         */
        private val dp = d.mod(p - BigInteger.ONE)
        private val dq = d.mod(q - BigInteger.ONE)
        private val qInv = q.modInverse(p)

        // RSA private operation via the Chinese remainder theorem.
        fun raw(m: BigInteger): BigInteger {
            val mp = m.modPow(dp, p)
            val mq = m.modPow(dq, q)
            // This is Garner recombination. mod(p) keeps the bracket non-negative when mp < mq.
            // For example, with p=5, q=3, mp=1, mq=2 and qInv=2, it gives 2 + ((2·(−1)) mod 5)·3 =
            // 2+9 = 11, and 11 mod 5 = 1 and 11 mod 3 = 2.
            return mq + (qInv * (mp - mq)).mod(p) * q
        }

        /**
         * Writes n, d, p and q as lowercase hex strings, the same keys that restore reads back.
         */
        fun stored(): String = Json.INSTANCE.write(mapOf("n" to `public`.n.toString(16), "d" to d.toString(16), "p" to p.toString(16), "q" to q.toString(16)))

        companion object {
            fun generate(): PrivateKey? {
                // Makes up to four attempts. An exception or a null result moves on to the next
                // attempt, and the first key built is returned at once.
                repeat(4) {
                    runCatching {
                        val generator = KeyPairGenerator.getInstance("RSA")
                        generator.initialize(RSAKeyGenParameterSpec(2048, E), SecureRandom())
                        val keyPair = generator.generateKeyPair()
                        val privateKey = keyPair.private as RSAPrivateCrtKey
                        // If the provider's encoding is not the exact form of accepts, the SPKI is
                        // rebuilt from the modulus.
                        val publicKey = PublicKey.of(keyPair.public.encoded)
                            ?: PublicKey.of(privateKey.modulus)
                            ?: return@runCatching null
                        PrivateKey(publicKey, privateKey.privateExponent, privateKey.primeP, privateKey.primeQ)
                    }.getOrNull()?.let { return it }
                }
                return null
            }

            // A missing or non-string field, or bad hex, throws inside runCatching and becomes
            // null. The inner returns exit restore directly because runCatching is inline.
            fun restore(text: String): PrivateKey? = runCatching {
                val map = Json.INSTANCE.obj(text) ?: return null
                fun big(name: String) = BigInteger(map[name] as String, 16)
                val publicKey = PublicKey.of(big("n")) ?: return null
                val privateKey = PrivateKey(publicKey, big("d"), big("p"), big("q"))
                // Only the factorisation is checked here. A wrong d would show up later, when
                // sign's self-check fails.
                if (privateKey.p * privateKey.q != publicKey.n) return null
                privateKey
            }.getOrNull()
        }
    }

    class Blinded(val blinded: ByteArray, val inverse: ByteArray)

    /**
     * Takes the first 8 genesis bytes as 16 hex characters. copyOfRange throws if genesis is
     * shorter than 8 bytes.
     */
    fun issuer(genesis: ByteArray, cycle: Long): String =
        "quill-pass/v1/${Chain.hex(genesis.copyOfRange(0, 8))}/$cycle"

    fun keyIdOfToken(token: ByteArray): ByteArray? =
        if (token.size == TOKEN_LENGTH) token.copyOfRange(66, 98) else null

    fun challenge(issuer: String): ByteArray {
        val bytes = issuer.toByteArray(Charsets.UTF_8)
        // The layout is type 0x0002, a two-byte big-endian length, the issuer bytes, then three
        // zero bytes. A 20-byte issuer gives the prefix 0, 2, 0, 20. Lengths above 65535 lose
        // their high bits.
        return byteArrayOf(0, 2, ((bytes.size ushr 8) and 0xff).toByte(), (bytes.size and 0xff).toByte()) + bytes + byteArrayOf(0, 0, 0)
    }

    fun challengeDigest(genesis: ByteArray, cycle: Long): ByteArray = sha256(challenge(issuer(genesis, cycle)))

    /**
     * The result depends only on keyId and nonce, so the same pair always gives the same value.
     */
    fun nullifier(keyId: ByteArray, nonce: ByteArray): ByteArray =
        sha256("quill/pass-spent/v1".toByteArray(Charsets.UTF_8) + keyId + nonce)

    fun blind(message: ByteArray, key: PublicKey, salt: ByteArray? = null, fixedBlind: BigInteger? = null): Blinded? {
        val encoded = encodePss(message, salt ?: random(SALT_LENGTH)) ?: return null
        val m = BigInteger(1, encoded)
        // m must be invertible mod n, or the blinding algebra fails.
        if (m >= key.n || m.gcd(key.n) != BigInteger.ONE) return null
        // A random r that is zero or shares a factor with n is redrawn, up to 8 times. A
        // fixedBlind that fails fails all 8 times, so the call returns null.
        repeat(8) {
            val r = fixedBlind ?: BigInteger(1, random(MODULUS_BYTES)).mod(key.n)
            if (r.signum() == 0 || r.gcd(key.n) != BigInteger.ONE) return@repeat
            val inverse = r.modInverse(key.n)
            // The signer sees m·r^e. Raising that to d gives m^d·r, and finalize removes r with
            // the inverse.
            val blinded = (m * r.modPow(E, key.n)).mod(key.n)
            return Blinded(bytes(blinded), bytes(inverse))
        }
        return null
    }

    fun sign(blinded: ByteArray, key: PrivateKey): ByteArray? {
        if (blinded.size != MODULUS_BYTES) return null
        val message = BigInteger(1, blinded)
        if (message >= key.`public`.n) return null
        val signature = key.raw(message)
        // The CRT result is re-checked with the public exponent, so a bad key or a computation
        // fault yields null instead of a wrong signature.
        if (signature.modPow(E, key.`public`.n) != message) return null
        return bytes(signature)
    }

    /**
     * inverse must be the value blind returned for this same message. Otherwise the check at the
     * end fails and the result is null.
     */
    fun finalize(message: ByteArray, blindSignature: ByteArray, inverse: ByteArray, key: PublicKey): ByteArray? {
        if (blindSignature.size != MODULUS_BYTES) return null
        val signed = BigInteger(1, blindSignature)
        if (signed >= key.n) return null
        val final = (signed * BigInteger(1, inverse)).mod(key.n)
        val signature = bytes(final)
        // The unblinded signature is returned only if it verifies as ordinary PSS over message.
        return signature.takeIf { verify(message, it, key) }
    }

    /**
     * The output is 0, 2 followed by nonce, challenge digest and key id, with no length fields, so
     * callers must pass fixed-size parts.
     */
    fun tokenInput(nonce: ByteArray, challengeDigest: ByteArray, keyId: ByteArray): ByteArray =
        byteArrayOf(0, 2) + nonce + challengeDigest + keyId

    fun verify(message: ByteArray, signature: ByteArray, key: PublicKey): Boolean {
        if (signature.size != MODULUS_BYTES) return false
        val signed = BigInteger(1, signature)
        if (signed >= key.n) return false
        // s^e mod n is padded to 256 bytes so that verifyPss gets an encoded message of the exact
        // expected length.
        val recovered = signed.modPow(E, key.n)
        return verifyPss(message, bytes(recovered))
    }

    /**
     * With the default emBits of 2047, emLength is 256. db is 207 bytes: zeros, a 0x01 at index
     * 158, and the 48-byte salt at 159 to 206. After that come the 48-byte hash and the 0xbc byte,
     * 256 bytes in all.
     */
    fun encodePss(message: ByteArray, salt: ByteArray, emBits: Int = 2047): ByteArray? {
        val emLength = (emBits + 7) / 8
        if (emLength < 48 + salt.size + 2) return null
        val messageHash = sha384(message)
        val h = sha384(ByteArray(8) + messageHash + salt)
        val db = ByteArray(emLength - 48 - 1)
        db[emLength - salt.size - 50] = 1
        salt.copyInto(db, emLength - salt.size - 49)
        val mask = mgf1(h, db.size)
        for (i in db.indices) db[i] = (db[i].toInt() xor mask[i].toInt()).toByte()
        // This clears 256·8−2047 = 1 top bit, so the encoded value is below 2^2047 and therefore
        // below any 2048-bit n.
        db[0] = (db[0].toInt() and (0xff ushr (emLength * 8 - emBits))).toByte()
        return db + h + 0xbc.toByte()
    }

    fun verifyPss(message: ByteArray, em: ByteArray, emBits: Int = 2047): Boolean {
        val emLength = (emBits + 7) / 8
        // The final byte must be 0xbc and the length must be exactly 256. Checking the size first
        // keeps em.last() from running on an empty array.
        if (em.size != emLength || emLength < 48 + SALT_LENGTH + 2 || em.last().toInt() and 0xff != 0xbc) return false
        val db = em.copyOfRange(0, emLength - 48 - 1)
        val h = em.copyOfRange(db.size, db.size + 48)
        val top = 0xff ushr (emLength * 8 - emBits)
        // The cleared top bit must already be zero before unmasking, mirroring the mask applied in
        // encodePss.
        if (db[0].toInt() and 0xff and top.inv() != 0) return false
        val mask = mgf1(h, db.size)
        for (i in db.indices) db[i] = (db[i].toInt() xor mask[i].toInt()).toByte()
        db[0] = (db[0].toInt() and top).toByte()
        // With 207 bytes of db, the separator sits at index 158, the same spot encodePss writes
        // the 0x01.
        val separator = db.size - SALT_LENGTH - 1
        if (db.take(separator).any { it != 0.toByte() } || db[separator] != 1.toByte()) return false
        val salt = db.copyOfRange(db.size - SALT_LENGTH, db.size)
        val expected = sha384(ByteArray(8) + sha384(message) + salt)
        // MessageDigest.isEqual compares the recomputed hash with the hash stored in em.
        return MessageDigest.isEqual(expected, h)
    }

    /**
     * Each round hashes seed plus a 4-byte big-endian counter into 48 bytes. For 207 bytes, five
     * rounds give 240 bytes, which are cut to 207.
     */
    private fun mgf1(seed: ByteArray, length: Int): ByteArray {
        val output = ByteArrayOutputStream()
        var counter = 0
        while (output.size() < length) {
            val digest = MessageDigest.getInstance("SHA-384")
            digest.update(seed)
            digest.update(byteArrayOf(((counter ushr 24) and 0xff).toByte(), ((counter ushr 16) and 0xff).toByte(), ((counter ushr 8) and 0xff).toByte(), (counter and 0xff).toByte()))
            output.write(digest.digest())
            counter++
        }
        return output.toByteArray().copyOf(length)
    }

    /**
     * toByteArray is two's complement and minimal-length. A 2048-bit value with its top bit set
     * comes out as 257 bytes, and the leading sign byte is dropped. Shorter values are left-padded
     * with zeros.
     */
    fun bytes(value: BigInteger, size: Int = MODULUS_BYTES): ByteArray {
        val raw = value.toByteArray()
        return when {
            raw.size == size -> raw
            raw.size > size -> raw.copyOfRange(raw.size - size, raw.size)
            else -> ByteArray(size - raw.size) + raw
        }
    }

    /**
     * toByteArray adds a leading zero when the top bit is set, keeping a positive DER INTEGER
     * positive.
     */
    private fun integer(integer: BigInteger): ByteArray = wrap(0x02, integer.toByteArray())

    // DER tag-length-value encoding.
    private fun wrap(tag: Int, content: ByteArray): ByteArray {
        val output = ByteArrayOutputStream()
        output.write(tag)
        // Lengths under 128 use one byte. Longer ones use 0x80 plus a count of big-endian length
        // bytes, so 266 becomes 0x82 0x01 0x0a.
        if (content.size < 128) output.write(content.size) else {
            var length = ByteArray(0)
            var value = content.size
            while (value > 0) { length = byteArrayOf((value and 0xff).toByte()) + length; value = value ushr 8 }
            output.write(0x80 or length.size)
            output.write(length)
        }
        return output.toByteArray() + content
    }

    /**
     * The input must be exactly one SEQUENCE holding exactly two INTEGERs with no trailing bytes.
     * Both are read as unsigned, so a leading zero byte doesn't matter.
     */
    private fun rsaPublic(bytes: ByteArray): Pair<BigInteger, BigInteger>? {
        val outer = Der(bytes)
        val key = outer.element(0x30) ?: return null
        if (!outer.done) return null
        val inner = Der(key)
        val modulus = inner.element(0x02) ?: return null
        val exponent = inner.element(0x02) ?: return null
        if (!inner.done) return null
        return BigInteger(1, modulus) to BigInteger(1, exponent)
    }

    // Minimal sequential DER reader.
    class Der(val bytes: ByteArray) {
        /**
         * The read position moves forward with each element call, so elements must be requested in
         * their encoded order.
         */
        private var at = 0
        val done get() = at == bytes.size
        fun element(tag: Int): ByteArray? {
            if (at + 2 > bytes.size || bytes[at].toInt() and 0xff != tag) return null
            var length = bytes[at + 1].toInt() and 0xff
            at += 2
            if (bytes[at - 1].toInt() and 0x80 != 0) {
                val lengthBytes = bytes[at - 1].toInt() and 0x7f
                // Long-form lengths may use one to three bytes, and both the length bytes and the
                // content must fit inside the buffer.
                if (lengthBytes == 0 || lengthBytes > 3 || at + lengthBytes > this.bytes.size) return null
                length = 0
                repeat(lengthBytes) { length = (length shl 8) or (this.bytes[at++].toInt() and 0xff) }
            }
            if (at + length > bytes.size) return null
            return bytes.copyOfRange(at, at + length).also { at += length }
        }
    }

    /**
     * This is the fixed prefix that of(spki) compares byte for byte and that of(n) prepends to the
     * encoded key sequence.
     */
    val SPKI_HEADER = byteArrayOf(
        0x30, 0x82.toByte(), 0x01, 0x22,
        0x30, 0x0d, 0x06, 0x09, 0x2a, 0x86.toByte(), 0x48, 0x86.toByte(), 0xf7.toByte(), 0x0d, 0x01, 0x01, 0x01, 0x05, 0x00,
        0x03, 0x82.toByte(), 0x01, 0x0f, 0x00,
    )

    /**
     * Each call creates a new SecureRandom and fills a fresh array of the requested size.
     */
    fun random(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }
    internal fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)
    private fun sha384(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-384").digest(bytes)
}
