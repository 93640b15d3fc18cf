/*
 * Builds chain-proof answers by hand and checks the verdict ChainProof.verify gives each for one
 * account number against the founder trust. An answer carries a head over genesis, a random digest
 * and an identities root, signed by the node key. It also carries the founder's authorization of
 * that node for one capability. The default root comes from the leaf and one sibling, so each
 * tampered answer replaces exactly one input: the leaf, the signer, the authorizer or the
 * capability.
 */
package im.amika.core

import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.SecureRandom

class ChainProofTest {
    private val keys = Keys.INSTANCE
    private val genesis = random(32)
    private val founder = keys.freshSigning()
    private val node = keys.freshSigning()
    private val trust = ChainProof.Trust(genesis, 1L, founder.public)
    private val uin = 1234L
    private val sibling = random(32)
    private val leaf = ChainProof.Leaf(uin, random(32), 0, ChainProof.ALIVE, emptyList())

    private fun random(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }

    /**
     * Only the founder's signature over FINALITY yields an answer that verifies; another signer or
     * the WAKE capability is refused.
     */
    private fun authorization(by: Keys.Pair, capability: String = ChainProof.FINALITY) =
        Chain.authorizeNode(1L, 0, 1, node.public, listOf(capability)).apply { sign(by.private) }.encoded

    private fun answer(
        leaf: ChainProof.Leaf?,
        identities: ByteArray = ChainProof.root(uin, leaf, 1L, listOf(sibling))!!,
        signer: Keys.Pair = node,
        authorization: ByteArray = authorization(founder),
    ): ChainProof.Answer {
        val head = ChainProof.Head(genesis, 3, 9, random(32), identities)
        val signature = keys.sign(signer.private, head.getBytes())
        return ChainProof.Answer(
            Chain.hex(genesis), 3, 9, Chain.hex(head.digest), Chain.hex(identities), Chain.hex(signature),
            Chain.hex(node.public), authorization, leaf, true, "1", listOf(Chain.hex(sibling)),
        )
    }

    private fun verdict(answer: ChainProof.Answer) = ChainProof.verify(answer, uin, trust)

    @Test
    fun provesPresenceAndAbsenceUnderAFounderAuthorizedHead() {
        assertTrue(verdict(answer(leaf)) is ChainProof.Verdict.Proven)
        assertTrue(verdict(answer(null)) is ChainProof.Verdict.Absent)
    }

    @Test
    fun refusesTamperedAnswers() {
        // This root was computed over the original leaf, so pairing it with another leaf, or with
        // no leaf, must fail.
        val signedRoot = ChainProof.root(uin, leaf, 1L, listOf(sibling))!!
        val otherLeaf = ChainProof.Leaf(uin, random(32), 0, ChainProof.ALIVE, emptyList())
        val refused = listOf(
            answer(otherLeaf, identities = signedRoot),
            answer(null, identities = signedRoot),
            answer(leaf, signer = keys.freshSigning()),
            answer(leaf, authorization = authorization(keys.freshSigning())),
            answer(leaf, authorization = authorization(founder, ChainProof.WAKE)),
        )
        for (answer in refused) assertTrue(verdict(answer) is ChainProof.Verdict.Unverified)
        // The same valid answer is refused when checked under the AMIKA trust instead of this
        // test's founder trust.
        assertTrue(ChainProof.verify(answer(leaf), uin, ChainProof.AMIKA) is ChainProof.Verdict.Unverified)
    }
}
