/*
 * Tests Renewal. resend picks the own letters to send again, given now and a test for busy ids.
 * mark flags one chat's queued Store.Planned sends, and step then reports for each one TAKE_BACK,
 * RESEAL or NONE. dropCipher clears the sealed payload and the serverId.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Resending stale messages: which own letters go again, and which queued sends are sealed afresh. */
class RenewalTest {
    private val now = 10_000_000_000L

    /**
     * The default letter is own, at now, with text and mark 1, the only mark resend takes in these
     * cases.
     */
    private fun letter(id: String, mine: Boolean = true, at: Long = now, text: String = "hi", mark: Int = 1,
                       retracted: Boolean = false, notice: Boolean = false) =
        Store.Letter(id, mine, at, text, mark, retracted = retracted, notice = notice)

    @Test
    fun onlyOwnSentLettersWithContentInsideTheWeekAndNotBusyAreResentAtMostFifty() {
        val located = letter("loc", text = "").apply { location = GeoPoint(1.0, 2.0) }
        val filed = letter("file", text = "").apply { file = Store.File("f", ByteArray(32), ByteArray(32), "file", "a", 1, null) }
        val packed = letter("pack", text = "").apply { pack.add(Store.File("g", ByteArray(32), ByteArray(32), "image", null, 1, null)) }
        val letters = listOf(
            letter("ok"), letter("edge", at = now - Renewal.WINDOW), letter("old", at = now - Renewal.WINDOW - 1),
            letter("theirs", mine = false), letter("pending", mark = 0), letter("delivered", mark = 2),
            letter("notice", notice = true), letter("gone", retracted = true), letter("empty", text = ""),
            located, filed, packed, letter("busy"),
        )
        // Kept are letters at now or exactly WINDOW old, and ones with no text but a location, a
        // file or a pack. Dropped are one millisecond older, theirs, marks 0 and 2, notices,
        // retracted, empty, and the busy id.
        assertEquals(listOf("ok", "edge", "loc", "file", "pack"), Renewal.resend(letters, now) { it == "busy" }.map { it.id })
        val many = (1..60).map { letter("m$it") }
        // Sixty candidates give the first LIMIT, in order.
        assertEquals(many.take(Renewal.LIMIT), Renewal.resend(many, now))
    }

    @Test
    fun sealedSendsToTheChatAreFlaggedAndAServerIdMeansTakeBackFirst() {
        fun planned(uin: Int, payload: ByteArray? = null, serverId: Long? = null) =
            Store.Planned(letter("p"), uin, now, payload = payload, serverId = serverId)
        val held = planned(1, payload = ByteArray(1), serverId = 7L)
        val sealed = planned(1, payload = ByteArray(1))
        val bare = planned(1)
        val other = planned(2, payload = ByteArray(1))
        // Before mark, even a sealed send with a serverId needs nothing.
        assertEquals(Renewal.Step.NONE, Renewal.step(held))
        // mark counts the sends to chat 1 that carry a payload, two here; bare has none, and other
        // belongs to another chat.
        assertEquals(2, Renewal.mark(listOf(held, sealed, bare, other), 1))
        // A flagged send with a serverId must be taken back first, while one without is resealed.
        assertEquals(Renewal.Step.TAKE_BACK, Renewal.step(held))
        assertEquals(Renewal.Step.RESEAL, Renewal.step(sealed))
        assertEquals(Renewal.Step.NONE, Renewal.step(bare))
        assertFalse(other.reseal)
        Renewal.dropCipher(held)
        // With payload and serverId cleared, step falls back to NONE.
        assertEquals(Renewal.Step.NONE, Renewal.step(held))
        assertNull(held.payload); assertNull(held.serverId)
    }
}
