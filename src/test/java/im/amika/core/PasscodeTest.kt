/*
 * Tests Passcode. A record made from a code survives encode and decode and verifies only that
 * code. Attempts through Passcode.attempt on a Memory storage count failures, and once the free
 * ones are used up they answer Wait, even for the right code.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PasscodeTest {
    @Test
    fun recordsSurviveStorageAndRefuseOtherCodesAndBadBytes() {
        // A five-digit code gets no record, while the four- and six-digit codes below do.
        assertNull(Passcode.makeRecord("12345"))
        val record = Passcode.makeRecord("2468", iterations = 1000)!!
        val stored = Passcode.Record.decode(record.encode())!!
        assertTrue(Passcode.verify("2468", stored))
        assertTrue(!Passcode.verify("2469", stored))
        // Changing the first byte, or cutting the encoding to 20 bytes, makes decode return null.
        assertNull(Passcode.Record.decode(record.encode().also { it[0] = 2 }))
        assertNull(Passcode.Record.decode(record.encode().copyOf(20)))
    }

    @Test
    fun failuresPastTheFreeOnesEarnAPauseAndSuccessClearsIt() {
        val storage = Passcode.Memory()
        Passcode.setRecord(storage, Passcode.makeRecord("135790", iterations = 1000))
        var now = 1_000_000L
        // FREE wrong tries and one more all answer Wrong.
        repeat(Passcode.Throttle.FREE) { assertEquals(Passcode.Attempt.Wrong, Passcode.attempt(storage, "000000") { now }) }
        assertEquals(Passcode.Attempt.Wrong, Passcode.attempt(storage, "000000") { now })
        // The next try, though right, is held back by a 30 000 ms wait.
        assertEquals(Passcode.Attempt.Wait(30_000L), Passcode.attempt(storage, "135790") { now })
        now += 30_000L
        // Once the wait has passed, the right code is Ok and clears the throttle.
        assertEquals(Passcode.Attempt.Ok, Passcode.attempt(storage, "135790") { now })
        assertTrue(Passcode.throttle(storage).isClear())
    }
}
