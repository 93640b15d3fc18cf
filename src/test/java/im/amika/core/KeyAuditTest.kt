package im.amika.core

import im.amika.core.KeyAudit.Verdict.Enough
import im.amika.core.KeyAudit.Verdict.Publish
import im.amika.core.KeyAudit.Verdict.Unknown
import org.junit.Assert.assertEquals
import org.junit.Test

/** Keeping one-time keys published so contacts can start sessions: what a key-status answer asks for. */
class KeyAuditTest {
    private fun verdict(status: Int, body: String?) = KeyAudit.INSTANCE.verdict(status, body)

    @Test
    fun aRefillFlagOrFewerThanTwentyKeysPublishAndAnUnclearAnswerChangesNothing() {
        assertEquals(Publish, verdict(200, """{"needs_refill":true,"one_time_remaining":50}"""))
        assertEquals(Publish, verdict(200, """{"needs_refill":false,"one_time_remaining":19}"""))
        assertEquals(Enough, verdict(204, """{"one_time_remaining": 20}"""))
        assertEquals(Enough, verdict(200, """{"needs_refill": false}"""))
        assertEquals(Unknown, verdict(200, null))
        assertEquals(Unknown, verdict(200, """{"one_time_remaining":99999999999}"""))
        // An account the node does not know has no keys there at all.
        assertEquals(Publish, verdict(404, """{"error":"not_found"}"""))
        assertEquals(Unknown, verdict(404, """{"error":"no_route"}"""))
        assertEquals(Unknown, verdict(300, """{"needs_refill":true}"""))
    }
}
