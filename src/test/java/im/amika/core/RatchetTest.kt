/*
 * Tests Ratchet. session() makes a sending state from a random secret and a prekey's public half,
 * and the matching receiving state from its private half. The tests then encrypt and decrypt to
 * check out-of-order delivery, single use of message keys, a turn of the chain, and refusal of
 * tampered messages and oversized gaps. A last test checks that the handshake gives both sides one
 * secret.
 */
package im.amika.core

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.SecureRandom

class RatchetTest {
    private val ratchet = Ratchet.INSTANCE
    private val keys = Keys.INSTANCE

    private fun random(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }

    /**
     * Both states share one secret and one prekey pair, so messages from the first open in the
     * second.
     */
    private fun session(): Pair<Ratchet.State, Ratchet.State> {
        val secret = random(32)
        val prekey = keys.freshAgreement()
        return ratchet.start(secret, prekey.public) to ratchet.accept(secret, prekey.private)
    }

    /**
     * Decrypts with the given state, which the call advances, and reads the bytes as text.
     */
    private fun Ratchet.Message.opened(state: Ratchet.State) = String(ratchet.decrypt(this, state))

    @Test
    fun skippedAndOutOfOrderMessagesEachOpenOnce() {
        val (alice, bob) = session()
        val sent = (1..4).map { ratchet.encrypt("m$it".toByteArray(), alice) }
        // Opening m3 first stores keys for m1 and m2 in skipped, and each later opening uses one
        // up until none remain.
        assertEquals("m3", sent[2].opened(bob))
        assertEquals(2, bob.skipped.size)
        assertEquals("m1", sent[0].opened(bob))
        assertEquals("m4", sent[3].opened(bob))
        assertEquals("m2", sent[1].opened(bob))
        assertTrue(bob.skipped.isEmpty())
        // A message key is used once: a replay is refused.
        assertThrows(Exception::class.java) { ratchet.decrypt(sent[0], bob) }
    }

    @Test
    fun lateMessageFromTheOldChainOpensAfterTheTurn() {
        val (alice, bob) = session()
        val first = ratchet.encrypt("a1".toByteArray(), alice)
        val late = ratchet.encrypt("a2".toByteArray(), alice)
        assertEquals("a1", first.opened(bob))
        // Bob's reply turns the ratchet, so alice's next message starts a new chain.
        assertEquals("b1", ratchet.encrypt("b1".toByteArray(), bob).opened(alice))
        // Alice's next chain reports two sent on the old one, so Bob keeps a2's key.
        val next = ratchet.encrypt("a3".toByteArray(), alice)
        assertEquals(2, next.previousCount)
        assertEquals("a3", next.opened(bob))
        // a2 still opens from the key bob kept, after a3 has opened.
        assertEquals("a2", late.opened(bob))
    }

    @Test
    fun tamperedMessageAndTooLongGapLeaveTheStateAsItWas() {
        val (alice, bob) = session()
        val message = ratchet.encrypt("hello".toByteArray(), alice)
        // Flips the lowest bit of the last ciphertext byte.
        val ciphertext = message.ciphertext.copyOf().also { it[it.size - 1] = (it[it.size - 1].toInt() xor 1).toByte() }
        val tampered = Ratchet.Message(message.headerPublic, message.previousCount, message.index, ciphertext)
        assertThrows(Exception::class.java) { ratchet.decrypt(tampered, bob) }
        // The genuine message still opens after the failed try, so the failure left bob's state
        // unchanged.
        assertEquals("hello", message.opened(bob))

        // AHEAD + 2 messages; the last is AHEAD + 1 beyond the next one bob expects, too far to
        // skip, so decrypt throws. The one AHEAD beyond still opens, so the refusal left the state
        // untouched.
        val burst = (0..Ratchet.AHEAD + 1).map { ratchet.encrypt("x".toByteArray(), alice) }
        assertThrows(IllegalArgumentException::class.java) { ratchet.decrypt(burst.last(), bob) }
        assertEquals("x", burst[Ratchet.AHEAD].opened(bob))
    }

    @Test
    fun handshakeGivesBothSidesOneSecretAndRefusesAnUnsignedPrekey() {
        val aliceSeed = random(32)
        val bobSeed = random(32)
        val identity = keys.freshSigning()
        val prekey = keys.freshAgreement()
        val oneTime = keys.freshAgreement()
        // Only the prekey signature varies between the genuine and forged bundles; the one-time
        // prekey carries id 7.
        fun bundle(signature: ByteArray) = Ratchet.Bundle(
            identity.public, Crypto.agreementPublicKey(bobSeed), prekey.public, signature,
            oneTime.public, 7, null, emptyList(),
        )
        val handshake = ratchet.initiate(aliceSeed, bundle(keys.sign(identity.private, prekey.public)))
        assertEquals(7, handshake.oneTimePrekeyId)
        // Bob uses the private halves with alice's agreement public key and ephemeral key, and
        // must reach the same secret.
        val bobSecret = ratchet.respond(bobSeed, prekey.private, oneTime.private, Crypto.agreementPublicKey(aliceSeed), handshake.ephemeralPublic)
        assertArrayEquals(handshake.secret, bobSecret)

        // A prekey signed by an unrelated identity key makes initiate throw.
        val forged = keys.sign(keys.freshSigning().private, prekey.public)
        assertThrows(IllegalArgumentException::class.java) { ratchet.initiate(aliceSeed, bundle(forged)) }
    }
}
