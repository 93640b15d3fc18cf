/*
 * Tests SessionGuard's three steps on the shared INSTANCE. First, word turns one server's reply
 * into a Word, and chain turns a chain verdict into a ChainWord for the owner. Then exit weighs
 * the home server's word, the other servers' words and the chain word into STAY, ERASE or LOCK.
 * homeAlone flags the case that exit leaves at STAY.
 */
package im.amika.core

import im.amika.core.SessionGuard.ChainWord
import im.amika.core.SessionGuard.Exit
import im.amika.core.SessionGuard.Word
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** Losing a session between devices (J10): when the servers and the chain say this account is gone. */
class SessionGuardTest {
    private val guard = SessionGuard.INSTANCE
    /**
     * A fixed owner key; the GONE case below gives the leaf a different owner instead.
     */
    private val owner = ByteArray(32) { 7 }
    /**
     * One head shared by every verdict, so these tests vary only the leaf.
     */
    private val head = ChainProof.Head(ByteArray(32), 1, 1, ByteArray(32), ByteArray(32))
    /**
     * Wraps a leaf that names owner with the given status into a Proven verdict; the leaf's other
     * fields stay fixed.
     */
    private fun proven(owner: ByteArray, status: Long) =
        ChainProof.Verdict.Proven(ChainProof.Leaf(5, owner, 0, status, emptyList()), head)

    @Test
    fun onlyANotFoundAnswerCountsAgainstUsAndTheChainMustNameUsAlive() {
        assertEquals(Word.ACCEPTED, guard.word(null))
        // Only a body whose error is not_found counts, with status 404 or 401.
        assertEquals(Word.NOT_FOUND, guard.word(Server.Trouble(404, """{"error":"not_found"}""")))
        // The space inside the JSON still matches, so the body's field is read rather than
        // compared as text.
        assertEquals(Word.NOT_FOUND, guard.word(Server.Trouble(401, """{"error": "not_found"}""")))
        // An outage or any other refusal never counts as "this account is unknown".
        assertEquals(Word.SILENT, guard.word(Server.Trouble(500, """{"error":"not_found"}""")))
        assertEquals(Word.SILENT, guard.word(Server.Trouble(404, """{"error":"bad_token"}""")))
        // An exception means no answer and is SILENT, while null means no trouble and is ACCEPTED.
        assertEquals(Word.SILENT, guard.word(IOException("offline")))

        assertEquals(ChainWord.ALIVE, guard.chain(proven(owner, ChainProof.ALIVE), owner))
        // A leaf with ALIVE status that names another owner is GONE.
        assertEquals(ChainWord.GONE, guard.chain(proven(ByteArray(32), ChainProof.ALIVE), owner))
        // Our own leaf with RETIRED status is GONE as well.
        assertEquals(ChainWord.GONE, guard.chain(proven(owner, SessionGuard.RETIRED), owner))
        assertEquals(ChainWord.MISSING, guard.chain(ChainProof.Verdict.Absent(head), owner))
        assertEquals(ChainWord.UNKNOWN, guard.chain(null, owner))
    }

    @Test
    fun anyAcceptingServerKeepsUsOnlyAGoneChainErasesAndUnanimousNotFoundLocks() {
        val nf = Word.NOT_FOUND
        // One ACCEPTED server outweighs even a GONE chain.
        assertEquals(Exit.STAY, guard.exit(nf, listOf(Word.ACCEPTED), ChainWord.GONE))
        // ERASE needs a GONE chain, and a SILENT server does not hold it back.
        assertEquals(Exit.ERASE, guard.exit(nf, listOf(Word.SILENT), ChainWord.GONE))
        assertEquals(Exit.STAY, guard.exit(nf, listOf(nf), ChainWord.ALIVE))
        // LOCK needs every other server to say not found while the chain is only MISSING.
        assertEquals(Exit.LOCK, guard.exit(nf, listOf(nf, nf), ChainWord.MISSING))
        // A single SILENT server breaks the agreement, so the result stays STAY.
        assertEquals(Exit.STAY, guard.exit(nf, listOf(nf, Word.SILENT), ChainWord.UNKNOWN))
        // The home node alone saying not-found signs nothing out: it shows the home-alone notice instead.
        assertEquals(Exit.STAY, guard.exit(nf, emptyList(), ChainWord.MISSING))
        // homeAlone is true for a not-found home word, no other servers and a MISSING chain; an
        // ALIVE chain or a SILENT home word makes it false.
        assertTrue(guard.homeAlone(nf, emptyList(), ChainWord.MISSING))
        assertFalse(guard.homeAlone(nf, emptyList(), ChainWord.ALIVE))
        assertFalse(guard.homeAlone(Word.SILENT, emptyList(), ChainWord.UNKNOWN))
    }
}
