package im.amika.core

import kotlin.math.abs

/**
 * Reset notes: a timestamp and a proof both devices of a pair can compute
 * from their own seed and the peer's agreement key.
 */
object Reset {
    /** Whether [note] is within [WINDOW] of [now], newer than [after] when that is set, and carries the
     *  proof this side computes for it.
     */
    fun holds(
        note: Note, seed: ByteArray, theirAgreement: ByteArray, first: Int, second: Int, after: Long,
        now: Long = System.currentTimeMillis(),
    ): Boolean {
        // Notes too far in the past or the future are both refused.
        if (abs(note.at - now) > WINDOW) return false
        // after = 0 means no lower bound. A note at exactly [after] is refused, so the same note
        // cannot pass twice once the caller stores its time.
        if (after != 0L && note.at <= after) return false
        val resetKey = Crypto.resetKey(Crypto.branch(seed, "amika/identity-dh/v1"), theirAgreement)
        val expected = Crypto.resetProof(resetKey, first.toLong(), second.toLong(), note.at)
        // compared without an early exit
        return expected.size == note.proof.size && expected.indices.fold(0) { r, i ->
            r or (expected[i].toInt() xor note.proof[i].toInt())
        } == 0
    }

    /** A note is accepted within ±24h */
    const val WINDOW = 24 * 60 * 60 * 1000L

    /** A note for [time] rounded down to the second, with its proof. */
    fun make(
        seed: ByteArray,
        theirAgreement: ByteArray,
        first: Int,
        second: Int,
        time: Long = System.currentTimeMillis(),
    ): Note {
        // Time 1234567 becomes 1234000. The proof covers this rounded value, which holds
        // recomputes from note.at.
        val at = time / 1_000 * 1_000
        val resetKey = Crypto.resetKey(Crypto.branch(seed, "amika/identity-dh/v1"), theirAgreement)
        return Note(at, Crypto.resetProof(resetKey, first.toLong(), second.toLong(), at))
    }

    class Note(val at: Long, val proof: ByteArray)
}
