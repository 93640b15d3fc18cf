package app.sync

import im.amika.core.Server
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** A push that says "fetch" (J11) takes from the mailbox the newest item of that kind from that sender. */
class IncomingFinderTest {
    private fun item(id: Long, from: Int, kind: String) = Server.Incoming(id, from, kind, ByteArray(0))

    @Test
    fun takesTheHighestIdOfThatSenderAndKindAndTheFirstOfEqualIds() {
        val newest = item(9, 5, "msg")
        val sameId = item(9, 5, "msg")
        val queue = listOf(item(7, 5, "msg"), item(20, 6, "msg"), newest, item(30, 5, "call"), item(3, 5, "msg"), sameId)
        assertSame(newest, IncomingFinder.findLatestIncoming(queue, "msg", 5))
        // Nothing of that sender and kind, or nothing at all, gives nothing.
        assertNull(IncomingFinder.findLatestIncoming(queue, "msg", 7))
        assertNull(IncomingFinder.findLatestIncoming(emptyList<Server.Incoming>(), "msg", 5))
    }
}
