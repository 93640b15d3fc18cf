/*
 * Checks how pins order the chat list and the list edits that pin and unpin, with pins kept as a
 * plain list of chat numbers.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** Pinning chats (J26): pinned chats lead the list in pin order, up to the limit. */
class ChatPinsTest {
    private fun talk(uin: Int) = Store.Talk(uin, "t$uin", null)

    @Test
    fun pinnedChatsLeadInPinOrderOnceAndTheRestKeepTheStoresOrder() {
        val rest = listOf(talk(1), talk(2), talk(3), talk(4))
        // Pin 42 matches no chat and the repeated 3 is placed once, so 3 and then 1 lead, and 2
        // and 4 follow.
        val ordered = ChatPins.INSTANCE.ordered(rest, listOf(3, 42, 1, 3))
        assertEquals(listOf(3, 1, 2, 4), ordered.map { it.uin })
        assertEquals(listOf(1, 2, 3, 4), ChatPins.INSTANCE.ordered(rest, emptyList()).map { it.uin })
    }

    @Test
    fun pinningAppendsUpToTheLimitAndUnpinningKeepsTheOrder() {
        assertEquals(listOf(5, 2), ChatPins.INSTANCE.pinning(2, listOf(5)))
        val full = (1..ChatPins.LIMIT).toList()
        // A full list gives null for a new chat but returns the same list for an already pinned
        // one; nine pins still leave room for a tenth.
        assertNull(ChatPins.INSTANCE.pinning(99, full))
        assertSame(full, ChatPins.INSTANCE.pinning(4, full))
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 11), ChatPins.INSTANCE.pinning(11, (1..9).toList()))
        assertEquals(listOf(5, 9), ChatPins.INSTANCE.unpinning(2, listOf(5, 2, 9)))
    }
}
