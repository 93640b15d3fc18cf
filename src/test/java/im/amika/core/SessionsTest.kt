/*
 * Tests reset notes and the Sessions store of a Talk. pair() makes matching ratchet states: start
 * runs with the prekey's public half and accept with its private half over one secret. Messages
 * are encrypted with the first state and opened through Sessions with the second. replace installs
 * a current session under an id and moves earlier ones to talk.former. open tries the current and
 * former sessions and can take a freshly built one.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.SecureRandom

/** Session reset and recovery between two devices (J10): reset notes and which session opens a message. */
class SessionsTest {
    private val ratchet = Ratchet.INSTANCE
    private val sessions = Sessions.INSTANCE
    private fun random(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }
    private fun pair(): Pair<Ratchet.State, Ratchet.State> {
        val secret = random(32)
        val prekey = Keys.INSTANCE.freshAgreement()
        return ratchet.start(secret, prekey.public) to ratchet.accept(secret, prekey.private)
    }
    private fun talk() = Store.Talk(5, "five", null)

    @Test
    fun aResetNoteHoldsOnlyForItsPairAndDirectionWithinADayAndOnce() {
        val alice = random(32)
        val bob = random(32)
        // Alice makes the note toward Bob's agreement key for the pair 1 then 2. The stored time
        // drops the milliseconds: 1_700_000_000_123 becomes 1_700_000_000_000.
        val note = Reset.make(alice, Crypto.agreementPublicKey(bob), 1, 2, 1_700_000_000_123L)
        assertEquals(1_700_000_000_000L, note.at)
        // Checks the note from Bob's side, with Bob's seed and Alice's public key. The defaults
        // give the valid case; after is the time of the last note taken, and now is the current
        // clock.
        fun holds(n: Reset.Note = note, seed: ByteArray = bob, first: Int = 1, second: Int = 2, after: Long = 0L, now: Long = note.at) =
            Reset.holds(n, seed, Crypto.agreementPublicKey(alice), first, second, after, now)
        // The window reaches both ways: a clock a whole WINDOW early still holds, as long as after
        // is strictly below the note's time.
        assertTrue(holds(now = note.at - Reset.WINDOW, after = note.at - 1))
        assertFalse(holds(now = note.at + Reset.WINDOW + 1))
        // A note not newer than the last one taken is refused, so each note holds only once.
        assertFalse(holds(after = note.at))
        assertFalse(holds(first = 2, second = 1))
        // A seed other than Bob's cannot check the proof.
        assertFalse(holds(seed = random(32)))
        // The proof covers the time: moving at by a second with the same proof fails.
        assertFalse(holds(Reset.Note(note.at + 1_000, note.proof)))
    }

    @Test
    fun replaceKeepsTheThreeNewestFormersAndForgetDropsEverySession() {
        val talk = talk()
        val states = List(5) { pair().second }
        // Installs ids 0 to 4 in order. Installing states[4] again under the same id adds no
        // former entry.
        for (i in 0 until 5) sessions.replace(talk, states[i], byteArrayOf(i.toByte()))
        sessions.replace(talk, states[4], byteArrayOf(4))
        // Formers are kept newest first and cut to three, so states[0] and its id drop out.
        assertEquals(listOf(states[3], states[2], states[1]), talk.former.map { it.state })
        assertTrue(sessions.knows(talk, byteArrayOf(4)))
        assertTrue(sessions.knows(talk, byteArrayOf(1)))
        assertFalse(sessions.knows(talk, byteArrayOf(0)))
        // forget clears the current session and every former one.
        sessions.forget(talk)
        assertFalse(sessions.knows(talk, byteArrayOf(4)))
        assertFalse(sessions.knows(talk, byteArrayOf(1)))
    }

    @Test
    fun openFallsBackToFormersHandsBackOnlyARebuiltSessionAndNeverDropsAFailure() {
        val (aliceOld, bobOld) = pair()
        val (aliceNew, bobNew) = pair()
        val talk = talk()
        sessions.replace(talk, bobOld, byteArrayOf(1))
        sessions.replace(talk, bobNew, byteArrayOf(2))
        // A message from the old sender, with no id and no builder, opens through a former
        // session: former is true and nothing fresh comes back.
        val late = sessions.open(talk, ratchet.encrypt("late".toByteArray(), aliceOld), null, null)!!
        assertEquals("late", String(late.plain))
        assertTrue(late.former)
        assertNull(late.fresh)
        // Id 2 names the current session, so the message opens without a fallback.
        val current = sessions.open(talk, ratchet.encrypt("now".toByteArray(), aliceNew), byteArrayOf(2), null)!!
        assertFalse(current.former)
        val (aliceNext, bobNext) = pair()
        // An unknown id with a builder uses the built state and hands it back as fresh for the
        // caller to keep.
        val next = sessions.open(talk, ratchet.encrypt("next".toByteArray(), aliceNext), byteArrayOf(3)) { bobNext }!!
        assertSame(bobNext, next.fresh)
        assertFalse(next.former)
        val stranger = ratchet.encrypt("x".toByteArray(), pair().first)
        // A message no session can open throws when the talk holds sessions.
        assertThrows(Exception::class.java) { sessions.open(talk, stranger, null, null) }
        // A talk with no sessions at all answers null instead.
        assertNull(sessions.open(talk(), stranger, null, null))
    }
}
