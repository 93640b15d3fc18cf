package im.amika.core

import java.util.Arrays

/**
 * What is known about a peer's cryptographic identity: its signing and agreement keys, and how
 * keys that arrive relate to them.
 */
object Known {

    /**
     * The keys remembered for a peer.
     */
    class Keys(var signing: ByteArray? = null, var agreement: ByteArray? = null)

    sealed class Check {
        object Never : Check()
        data class Passed(val at: Long) : Check()
        data class Stale(val at: Long) : Check()
    }

    enum class Verdict { First, Same, Changed }

    /// Whether the signing key that passed at [at] is the one known now.
    ///
    /// With no key or at zero there was nothing to pass, so the answer is [Check.Never]. A key
    /// that is the known one is [Check.Passed]; any other is [Check.Stale].
    fun check(known: Keys, signing: ByteArray?, at: Long): Check =
        when {
            signing == null || at == 0L -> Check.Never
            Arrays.equals(signing, known.signing) -> Check.Passed(at)
            else -> Check.Stale(at)
        }

    /**
     * Judges the supplied keys against the stored ones, then records them.
     *
     * The verdict is taken before anything is written, so it describes the keys as they were.
     */
    fun check(
        known: Keys,
        signing: ByteArray? = null,
        agreement: ByteArray? = null,
    ): Verdict {
        val verdict = verdict(known, signing, agreement)
        remember(known, signing, agreement)
        return verdict
    }

    /// How a peer's keys relate to the known ones.
    ///
    /// [Chain.Unknown] while no signing key is known. [Chain.Mismatch] when [otherSigning] is the
    /// known signing key. [Chain.Confirmed] when [peerSigning] and [peerAgreement] are both the known
    /// keys and [at] is positive. Anything else is [Chain.Unknown].
    fun chain(
        known: Keys,
        peerSigning: ByteArray?,
        otherSigning: ByteArray?,
        at: Long,
        peerAgreement: ByteArray?,
    ): Chain = when {
        known.signing == null -> Chain.Unknown
        otherSigning != null && Arrays.equals(otherSigning, known.signing) -> Chain.Mismatch
        peerSigning != null && Arrays.equals(peerSigning, known.signing) &&
                at > 0 && known.agreement != null &&
                peerAgreement != null && Arrays.equals(peerAgreement, known.agreement) -> Chain.Confirmed
        else -> Chain.Unknown
    }

    enum class Chain { Unknown, Confirmed, Mismatch }

    /// Stores whichever keys are supplied.
    ///
    /// An absent key is not a judgement: it leaves the stored one as it is, so keys are never
    /// deleted here.
    fun remember(known: Keys, signing: ByteArray? = null, agreement: ByteArray? = null) {
        signing?.let { known.signing = it }
        agreement?.let { known.agreement = it }
    }

    /// How the keys supplied relate to the ones stored.
    fun verdict(
        known: Keys,
        signing: ByteArray? = null,
        agreement: ByteArray? = null,
    ): Verdict {
        var verdict = Verdict.First
        if (signing != null) {
            val previous = known.signing
            verdict = if (previous == null) Verdict.First else if (previous.contentEquals(signing)) Verdict.Same else Verdict.Changed
        }
        if (agreement != null) {
            val previous = known.agreement
            if (previous == null) Unit
            else if (verdict != Verdict.Changed) {
                verdict = if (previous.contentEquals(agreement)) Verdict.Same else Verdict.Changed
            }
        }
        return verdict
    }
}
