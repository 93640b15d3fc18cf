package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.archiveTalkJob
import im.amika.core.Known
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J30VerifyContactTest {
    @Test
    fun bothSidesSeeOneSafetyNumberAndConfirmingItMarksTheContactChecked() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val them = other.register()
            app.type("Search the network", them.toString())
            app.press("Write to")
            app.press("Send")
            // The other side accepts the request through its own controller.
            val me = app.chatSync.book!!.uin
            app.waitUntil("the request") { other.chatSync.book!!.talks.any { it.uin == me } }
            runBlocking { archiveTalkJob(other.chatSync, other.chatSync.book!!.talks.first { it.uin == me }) }
            app.press(them.toString())
            app.press(them.toString())
            app.press("Place in the tree")
            app.sees("Not checked")
            app.press("Safety number")
            // The number shown is the one the other side computes for this pair.
            val theirs = other.chatSync.safetyOf(other.chatSync.book!!.talks.first { it.uin == me })!!.digits
            assertTrue(ComposeHost.screenText(), ComposeHost.texts().any { it.filter(Char::isDigit) == theirs.filter(Char::isDigit) })
            val talk = app.chatSync.book!!.talks.first { it.uin == them }
            app.press("Check now")
            app.waitUntil("the check") { talk.checkedSigning != null }
            assertTrue(Known.check(talk.known, talk.checkedSigning, talk.checkedAt) is Known.Check.Passed)
            // Confirmed, the sheet offers no check that could take it back.
            app.press("Place in the tree")
            app.sees("Key confirmed")
            assertTrue(ComposeHost.screenText(), ComposeHost.controls().none { it.label == "Check now" })
            // The chain's word on the key needs a proof only the network's operator signs; the
            // stand-in node has none, so the place in the tree stays unconfirmed.
            assertNull(talk.chainSigning)
            assertEquals(false, talk.keyChanged)
            // The chat list marks the contact verified.
            app.relaunch().sees("Verified")
        }
    }
}
