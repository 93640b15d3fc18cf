/*
 * Checks how mutes are read from the node's JSON, when a mute holds, and the list edits that mute
 * and unmute a chat. A mute is a plain value of a chat number and an expiry in milliseconds, where
 * null means forever.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Muting a chat (J25): the node's mute list, the spans offered, and when a mute holds. */
class ChatMutesTest {
    @Test
    fun theNodesListMapsSecondsToMillisMinusOneToForeverAndDropsWhatCarriesNoMute() {
        // Of six entries only chats 7 and 8 survive. An until of 0 or -5 carries no mute,
        // 99999999999 lies outside the Int range of a chat number, and the last entry has no uin.
        val mutes = ChatMutes.fromNode(
            """{"mutes": [{"uin": 7, "until": 90}, {"until": -1, "uin": 8}, {"uin": 9, "until": 0},""" +
                """ {"uin": 10, "until": -5}, {"uin": 99999999999, "until": 5}, {"until": 5}]}""",
        )
        assertEquals(listOf(7, 8), mutes.map { it.uin })
        assertEquals(90_000L, mutes[0].until)
        assertNull(mutes[1].until)
        assertEquals(emptyList<ChatMutes.Mute>(), ChatMutes.fromNode("""{"blocks": []}"""))
    }

    @Test
    fun aTimedMuteLapsesAtItsExpiryAndAForeverOneNever() {
        // A span is added to now: an hour from 1000 ms is 1000 + 3600000 = 3601000.
        assertEquals(3_601_000L, ChatMutes.Span.HOUR.until(1_000L))
        assertEquals(28_801_000L, ChatMutes.Span.EIGHT_HOURS.until(1_000L))
        assertEquals(172_801_000L, ChatMutes.Span.TWO_DAYS.until(1_000L))
        assertNull(ChatMutes.Span.FOREVER.until(1_000L))
        val mutes = listOf(ChatMutes.Mute(1, 5_000L), ChatMutes.Mute(2, null))
        assertTrue(ChatMutes.isMuted(1, mutes, 4_999L))
        // Expiry is exclusive: at exactly 5000 the mute no longer holds.
        assertFalse(ChatMutes.isMuted(1, mutes, 5_000L))
        assertTrue(ChatMutes.isMuted(2, mutes, Long.MAX_VALUE))
        assertFalse(ChatMutes.isMuted(3, mutes, 0L))
        assertNull(ChatMutes.of(1, mutes, 5_000L))
        assertEquals(listOf(2), ChatMutes.active(mutes, 5_000L).map { it.uin })
    }

    @Test
    fun mutingReplacesTheChatsOldMuteAndUnmutingDropsIt() {
        val mutes = listOf(ChatMutes.Mute(1, 5_000L), ChatMutes.Mute(2, null))
        // Muting chat 1 again moves it to the end with the new expiry instead of keeping two
        // entries.
        val again = ChatMutes.muting(1, null, mutes)
        assertEquals(listOf(2, 1), again.map { it.uin })
        assertNull(ChatMutes.of(1, again, 0L)!!.until)
        assertEquals(listOf(2), ChatMutes.unmuting(1, again).map { it.uin })
    }
}
