/*
 * Covers three ways a talk ends or changes on both sides: answering incoming requests, deleting a
 * talk for everyone from its details, and clearing its letters for both from the list. Each test
 * acts on this app's screen and then polls the other side's chatSync book, because the change
 * reaches that side only later, through the node. Each other side has its own account, made by
 * register() or talkWith, and its own chatSync.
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
class J27AcceptDeclineTest {
    @Test
    fun anAcceptedRequestJoinsTheListOnBothSidesAndADeclinedOneLeavesBoth() {
        AppRun().use { app ->
            app.launch().createAccount()
            val me = app.chatSync.book!!.uin
            // Each OtherSide registers its own account, and AuthHandshake then sends this user a
            // request carrying the given text.
            val ann = OtherSide(app.activity.get(), "ann").apply { register() }
            val bob = OtherSide(app.activity.get(), "bob").apply { register() }
            AuthHandshake(ann.chatSync, me, "Hello, it is Ann").run()
            AuthHandshake(bob.chatSync, me, "Hello, it is Bob").run()
            // Both requests must have arrived before the banner is pressed, because its label
            // includes the count 2.
            app.waitUntil("both requests") { app.chatSync.pendingTalks().size == 2 }
            // The requests banner counts them and opens them; Ann's comes first.
            app.press("Requests People who want to write to you 2")
            app.sees("Hello, it is Bob")
            // Accept runs the consent screen's LaunchDispatcher(4): archiveTalkJob, the body joined with ArchiveTalkJob.
            app.press("Accept")
            app.waitUntil("Ann's talk accepted on her side") { ann.chatSync.book!!.talk(me)?.waiting == false }
            // Only Bob's Decline remains once Ann's request has gone, so the next press cannot
            // decline Ann's by mistake.
            app.waitUntil("Bob's request alone") { ComposeHost.controls().count { it.label == "Decline" } == 1 }
            // Decline runs LaunchDispatcher(5): declineTalk.
            app.press("Decline")
            app.waitUntil("Bob's talk gone on his side") { bob.chatSync.book!!.talk(me) == null }
            // and gone from what he keeps, so a restart does not bring the request back.
            app.idle(2_000)
            // loadBook reads what Bob keeps under his identity key, which is the copy a restart
            // would load.
            assertNull(bob.chatSync.storage.loadBook(bob.chatSync.identityKey!!)!!.talk(me))
            assertNull(app.chatSync.book!!.talk(bob.uin))
            // Back on the list, Ann's talk shows with her letter.
            ComposeHost.back()
            app.waitUntil("Ann's row") { ComposeHost.controls().any { "${ann.uin}" in it.label && "Hello, it is Ann" in it.label } }
        }
    }

    @Test
    fun aTalkDeletedForEveryoneFromItsDetailsLeavesBothSides() {
        AppRun().use { app ->
            app.launch().createAccount()
            val ann = app.talkWith("ann")
            val me = app.chatSync.book!!.uin
            app.press("${ann.uin}")
            // The talk's header, labelled with her number and "Online", leads to Details.
            app.press("${ann.uin} Online")
            app.press("Details")
            app.press("Outlined.PersonRemove Delete chat")
            app.press("Delete for everyone")
            app.waitUntil("the talk dropped here") { app.chatSync.book!!.talk(ann.uin) == null }
            app.waitUntil("and on Ann's side") { ann.chatSync.book!!.talk(me) == null }
        }
    }

    @Test
    fun aTalkClearedForBothFromTheListLosesItsLettersOnBothSides() {
        AppRun().use { app ->
            app.launch().createAccount()
            val ann = app.talkWith("ann")
            val me = app.chatSync.book!!.uin
            ComposeHost.longPress("${ann.uin}")
            app.press("Clear Clear chat")
            app.press("Clear for both")
            // The row counts as emptied once its label no longer holds the opening letter's text.
            app.waitUntil("the emptied row") { ComposeHost.controls().any { "${ann.uin}" in it.label && "Hi! I would like to talk." !in it.label } }
            assertTrue(app.chatSync.book!!.talk(ann.uin)!!.letters.isEmpty())
            // Ann keeps only the notice that the history was cleared.
            app.waitUntil("Ann's talk cleared") { ann.chatSync.book!!.talk(me)!!.letters.let { it.isNotEmpty() && it.all { l -> l.notice } } }
        }
    }
}
