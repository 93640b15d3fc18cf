/*
 * Tests Pow. solve finds a nonce whose digest over genesis, a number, mid and a prefix value has
 * at least the asked leading zero bits, and returns null when its limit runs out first.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PowTest {
    private val genesis = ByteArray(32) { it.toByte() }
    private val mid = ByteArray(16) { 7 }

    @Test
    fun aSolvedTicketShowsItsBitsOnlyForItsOwnPrefix() {
        val nonce = Pow.solve(genesis, 1000L, mid, 5L, 16)
        assertNotNull(nonce)
        assertTrue(Pow.leadingZeroBits(Pow.digest(genesis, 1000L, mid, 5L, nonce!!)) >= 16)
        // The same nonce under prefix 6 falls short, so it only holds for its own prefix.
        assertTrue(Pow.leadingZeroBits(Pow.digest(genesis, 1000L, mid, 6L, nonce)) < 16)
        // 64 bits cannot be reached within 100 tries.
        assertNull(Pow.solve(genesis, 1000L, mid, 5L, 64, limit = 100))
        // Eight zero bits from 0x00, then three more in 0x10 before its set bit, give 11.
        assertEquals(11, Pow.leadingZeroBits(byteArrayOf(0, 0x10, -1)))
    }
}
