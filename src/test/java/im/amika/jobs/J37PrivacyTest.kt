/*
 * Drives the privacy switches in the settings through the UI and checks their effect beyond the
 * screen. The effects are checked in the saved account after a relaunch, in the node's stored
 * state, and at a second account (OtherSide) on the same node. Outcomes that arrive asynchronously
 * are awaited with waitUntil polls, and shown reads the switches' checked states by label.
 */
package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.ScopedLauncher
import app.ui.PrivacySetter
import app.ui.TalkNameKt
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J37PrivacyTest {
    /**
     * Collects the checked state of every control whose label contains the text, so listOf(false)
     * means exactly one such switch is shown and it is off; a second match, or none, fails the
     * comparison.
     */
    private fun shown(label: String) = ComposeHost.controls().filter { label in it.label }.map { it.checked }

    @Test
    fun readReceiptsTurnedOffAreKeptAndALetterReadIsNoLongerMarkedReadAtItsSender() {
        AppRun().use { app ->
            app.launch().createAccount()
            val me = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            app.befriend(other)
            app.press("$me")
            app.press("Settings")
            app.press("Notifications and account")
            app.press("Read receipts")
            app.waitUntil("shown off") { shown("Read receipts") == listOf(false) }
            // A new process reads it off from the saved book; the open talk reads a letter and tells nobody.
            app.relaunch()
            app.press(TalkNameKt.displayName(app.chatSync.findTalk(other.uin)!!))
            other.send(me, "Did you get it?")
            app.sees("Did you get it?")
            app.type("Message", "Yes")
            app.press("Send")
            // Waiting for the reply to reach the other side ensures the incoming letter has been
            // handled on this side before its mark is checked.
            app.waitUntil("the answer at the other side") { other.chatSync.findTalk(me)!!.letters.any { it.text == "Yes" } }
            // Extra idle time lets a late change to the first letter's mark reach the other side
            // before the check.
            app.idle(500)
            // Only the one mark value 3 is ruled out, checked on the first letter with that text.
            assertNotEquals(3, other.chatSync.findTalk(me)!!.letters.first { it.text == "Did you get it?" }.mark)
        }
    }

    @Test
    fun lastSeenTurnedOffShowsSoReachesTheNodeAndTurnsBackOn() {
        AppRun().use { app ->
            app.launch().createAccount()
            val me = app.chatSync.book!!.uin
            app.press("$me")
            app.press("Settings")
            app.press("Notifications and account")
            app.press("Last seen")
            app.waitUntil("shown off") { shown("Last seen") == listOf(false) }
            // Reads the node's stored flag for this account; it is polled because the change
            // reaches the node asynchronously.
            app.waitUntil("the node hides it") { !app.node.state.update(me) { showLastSeen } }
            app.press("Last seen")
            app.waitUntil("shown on") { shown("Last seen") == listOf(true) }
            app.waitUntil("the node shows it") { app.node.state.update(me) { showLastSeen } }
        }
    }

    @Test
    fun aContactWhoRefusesVoicesAndCirclesIsOfferedNeither() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            app.talkWith(other, other.register())
            app.waitUntil("both offered") { ComposeHost.controls().count { it.label == "Microphone" || it.label == "Video circle" } == 2 }
            // The contact refuses both as its call settings' rows do; its save sends its profile.
            val save = ScopedLauncher(other.chatSync, other.scope, 3)
            PrivacySetter(other.chatSync.me, save, 8).invoke(false)
            // One row after the other, as a hand turns them: two sends at once may arrive either way round.
            app.waitUntil("no voice offered") { ComposeHost.controls().none { it.label == "Microphone" } }
            PrivacySetter(other.chatSync.me, save, 10).invoke(false)
            // The earlier wait already saw the microphone gone, so this wait is met only once the
            // video circle is gone too.
            app.waitUntil("neither offered") { ComposeHost.controls().none { it.label == "Microphone" || it.label == "Video circle" } }
        }
    }
}
