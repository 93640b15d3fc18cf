package im.amika.core

import java.security.MessageDigest

/**
 * Proof of work. A ticket is a nonce whose hash over the prefix begins
 * with enough zero bits: found by trying, checked with one hash.
 */
object Pow {
    /** 22 bits is about four million hashes to find one */
    const val DEFAULT_BITS = 22

    /**
     * Try nonces until one lands enough zero bits, or give up after
     * [limit] tries. Null means the budget ran out
     */
    fun solve(
        genesis: ByteArray, stamp: Long, mid: ByteArray, serial: Long,
        bits: Int, limit: Long = 1L shl 32
    ): ByteArray? {
        // the prefix never changes, hash it once and continue from a copy
        val base = MessageDigest.getInstance("SHA-256").apply { update(prefix(genesis, stamp, mid, serial)) }
        val nonce = ByteArray(16)
        var i = 0L
        while (i < limit) {
            // the counter goes big-endian into the last eight bytes
            for (b in 0 until 8) nonce[15 - b] = (i ushr (b * 8)).toByte()
            // Each try needs its own clone because digest() resets the digest it runs on. Cloning
            // keeps the hashed prefix for every try, and copyOf returns a copy because the nonce
            // array is reused by later tries.
            if (leadingZeroBits((base.clone() as MessageDigest).digest(nonce)) >= bits) return nonce.copyOf()
            i++
        }
        // Reached only after [limit] failed tries.
        return null
    }

    /** The hash a ticket must show, over its whole body */
    fun digest(genesis: ByteArray, stamp: Long, mid: ByteArray, serial: Long, nonce: ByteArray): ByteArray =
        BlindRsa.sha256(prefix(genesis, stamp, mid, serial) + nonce)

    /** How many leading bits of a digest are zero */
    fun leadingZeroBits(digest: ByteArray): Int {
        var n = 0
        for (byte in digest) {
            val v = byte.toInt() and 0xff
            if (v != 0) {
                // numberOfLeadingZeros counts all 32 bits of an int, and a byte in 1..255 fills
                // only the low 8, so 24 is taken off. Bytes 0x00 then 0x10 give 8 + (27 - 24) =
                // 11.
                n += Integer.numberOfLeadingZeros(v) - 24
                break
            }
            n += 8
        }
        return n
    }

    /** The domain tag, the genesis, the stamp, the mid and the serial, the part every try shares */
    fun prefix(genesis: ByteArray, stamp: Long, mid: ByteArray, serial: Long): ByteArray =
        "amika/pow/v1".encodeToByteArray() + genesis + Crypto.bigEndian(stamp) + mid + Crypto.bigEndian(serial)
}
