/*
 * Blocks a user in two ways: from a pending request and from a contact's details menu. Each block
 * is checked in this book, on the blocked user's side and at the node, which reports blocks by the
 * account's token. The first test then unblocks from the settings list and expects a new request
 * from her to get through. The second relaunches with the node's copy of the block erased and
 * expects the block to be back.
 */
package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.AuthHandshake
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J28BlockTest {
    @Test
    fun aRequestBlockedFromTheRequestsIsBlockedHereAndAtTheNodeAndUnblockedFromTheBlockedList() {
        AppRun().use { app ->
            app.launch().createAccount()
            val me = app.chatSync.book!!.uin
            val ann = OtherSide(app.activity.get(), "ann").apply { register() }
            AuthHandshake(ann.chatSync, me, "Hello, it is Ann").run()
            app.waitUntil("the request") { app.chatSync.pendingTalks().isNotEmpty() }
            app.press("People who want to write to you")
            app.press("Block")
            // The comparison is with an exact one-item list, so a duplicate entry or any other
            // blocked user fails it.
            app.waitUntil("Ann blocked") { app.chatSync.book!!.blocked == listOf(ann.uin) }
            assertNull(app.chatSync.book!!.talk(ann.uin))
            app.waitUntil("Ann's request declined on her side") { ann.chatSync.book!!.talk(me) == null }
            // The node was told: it holds the block.
            app.waitUntil("the node's block") { app.chatSync.server.blocks(app.chatSync.book!!.token) == listOf(ann.uin) }
            // The privacy settings list the blocked users, their count beside.
            ComposeHost.back()
            app.press("$me")
            app.press("Settings")
            app.press("Notifications and account")
            // The settings row is taken to show the count when its label holds "1" beside "Blocked
            // users".
            app.waitUntil("the blocked count") { ComposeHost.controls().any { "Blocked users" in it.label && "1" in it.label } }
            app.press("Blocked users")
            app.sees("${ann.uin}")
            app.press("Unblock")
            app.waitUntil("Ann unblocked") { app.chatSync.book!!.blocked.isEmpty() }
            app.waitUntil("the list emptied") { ComposeHost.controls().none { it.label == "Unblock" } }
            // The node lets the block go too, so she can write again.
            app.waitUntil("the node's block lifted") { app.chatSync.server.blocks(app.chatSync.book!!.token).isEmpty() }
            // This new request can arrive only because the node no longer holds the block.
            AuthHandshake(ann.chatSync, me, "It is Ann again").run()
            app.waitUntil("her new request") { app.chatSync.pendingTalks().any { it.uin == ann.uin } }
        }
    }

    @Test
    fun aContactBlockedFromItsDetailsMenuIsBlocked() {
        AppRun().use { app ->
            app.launch().createAccount()
            val ann = app.talkWith("ann").uin
            app.press("$ann")
            app.press("$ann Online")
            // Opening her details blocks nothing; only their Block does, and it drops her talk.
            app.press("Details")
            // The pause gives a block time to appear if opening the details had started one, so
            // the empty list that follows means something.
            app.idle(1_000)
            assertTrue(app.chatSync.book!!.blocked.isEmpty())
            // The first press opens the menu's Block and the second confirms it.
            app.press("Outlined.Block Block")
            app.press("Block")
            app.waitUntil("Ann blocked") { app.chatSync.book!!.blocked == listOf(ann) }
            app.waitUntil("her talk dropped") { app.chatSync.book!!.talk(ann) == null }
            // Each start hands the node the blocked list again, so a block it lost comes back.
            val me = app.chatSync.book!!.uin
            // The meanwhile step clears the node's stored blocks for this account between the stop
            // and the start, so the block can come back only because the app sends it again.
            app.relaunch(meanwhile = { app.node.state.update(me) { blocks.clear() } })
            app.waitUntil("the node's block again") { app.chatSync.server.blocks(app.chatSync.book!!.token) == listOf(ann) }
        }
    }
}
