/*
 * Runs one user's app through muting a talk for an hour from the list's long-press menu, a letter
 * arriving in that talk, and unmuting it from the same menu. Each step is checked twice: on the
 * row's label and on the mute state that app.chatSync keeps. The other side writes through its own
 * chatSync, so the letter reaches this app as an incoming letter.
 */
package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J25MuteChatTest {
    @Test
    fun aTalkMutedForAnHourFromTheListShowsNoBannerUntilUnmutedFromItsMenu() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = app.talkWith("ann")
            val ann = other.uin
            ComposeHost.longPress("$ann")
            app.press("Mute Mute")
            // The time is read just before the press, so the stored end must fall between one hour
            // after it and one hour plus the time since. If 40 ms pass, until must lie 3_600_000
            // to 3_600_040 ms after before.
            val before = System.currentTimeMillis()
            app.press("For 1 hour")
            app.waitUntil("the muted row") { ComposeHost.controls().any { "$ann" in it.label && "Muted" in it.label } }
            val until = app.chatSync.getMute(ann)!!.until!!
            assertTrue("until $until", until - before in 3_600_000L..3_600_000L + (System.currentTimeMillis() - before))
            // A letter into the muted talk comes in without the in-app banner.
            val me = app.chatSync.book!!.uin
            runBlocking { other.chatSync.sendLetterTo(other.chatSync.book!!.talk(me)!!, "Are you there?") }
            app.waitUntil("the letter") { ComposeHost.controls().any { "$ann" in it.label && "Are you there?" in it.label } }
            // The pause gives a banner time to appear; checking at once could pass only because
            // the banner had not been drawn yet.
            app.idle(300)
            // A banner is recognised as a control whose label holds both the letter's text and
            // "Chevron".
            assertTrue(ComposeHost.screenText(), ComposeHost.controls().none { "Are you there?" in it.label && "Chevron" in it.label })
            ComposeHost.longPress("$ann")
            app.press("Unmute Unmute")
            app.waitUntil("the unmuted row") { ComposeHost.controls().any { "$ann" in it.label && "Muted" !in it.label } }
            // This checks the stored mute and not just the row's label.
            assertFalse(app.chatSync.isMuted(ann))
        }
    }
}
