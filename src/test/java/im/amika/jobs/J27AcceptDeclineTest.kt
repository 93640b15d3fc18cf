package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.AuthHandshake
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J27AcceptDeclineTest {
    @Test
    fun anAcceptedRequestJoinsTheListOnBothSidesAndADeclinedOneLeavesBoth() {
        AppRun().use { app ->
            app.launch().createAccount()
            val me = app.chatSync.book!!.uin
            val ann = OtherSide(app.activity.get(), "ann").apply { register() }
            val bob = OtherSide(app.activity.get(), "bob").apply { register() }
            AuthHandshake(ann.chatSync, me, "Hello, it is Ann").run()
            AuthHandshake(bob.chatSync, me, "Hello, it is Bob").run()
            app.waitUntil("both requests") { app.chatSync.pendingTalks().size == 2 }
            // The requests banner opens the requests; Ann's comes first.
            app.press("Letters sent from this device")
            app.sees("Hello, it is Bob")
            // Accept runs the consent screen's LaunchDispatcher(4): archiveTalkJob, the body joined with ArchiveTalkJob.
            app.press("Accept")
            app.waitUntil("Ann's talk accepted on her side") { ann.chatSync.book!!.talk(me)?.waiting == false }
            app.waitUntil("Bob's request alone") { ComposeHost.controls().count { it.label == "Decline" } == 1 }
            // Decline runs LaunchDispatcher(5): declineTalk.
            app.press("Decline")
            app.waitUntil("Bob's talk gone on his side") { bob.chatSync.book!!.talk(me) == null }
            assertNull(app.chatSync.book!!.talk(bob.uin))
            // Back on the list, Ann's talk shows with her letter.
            ComposeHost.back()
            app.waitUntil("Ann's row") { ComposeHost.controls().any { "${ann.uin}" in it.label && "Hello, it is Ann" in it.label } }
        }
    }
}
