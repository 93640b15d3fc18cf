/*
 * Turns notification and call switches off through the settings and checks where they land: in
 * shared preferences, in the switches shown after a fresh launch, and, for the ringtone, in audio
 * routing when another account on the node calls.
 */
package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.StartTalkCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J38NotificationCallSettingsTest {
    @Test
    fun hiddenLetterTextAndDirectCallsTurnedOffAreSavedAndShownSoOnTheNextLaunch() {
        AppRun().use { app ->
            app.launch().createAccount()
            val me = app.chatSync.book!!.uin
            app.press("$me")
            app.press("Settings")
            app.press("Notifications and account")
            app.press("Show letter text")
            app.press("Direct calls")
            val context = app.activity.get()
            // getBoolean defaults to false here, so true proves the key was written as true.
            assertTrue(context.getSharedPreferences("amika", 0).getBoolean("amika.hidesNotificationContent", false))
            // The default here is true, so false can only come from a stored false.
            assertFalse(context.getSharedPreferences("amika.calls", 0).getBoolean("direct", true))
            // The next launch shows both off.
            app.activity.pause().stop().destroy()
            app.launch()
            app.press("$me")
            app.press("Settings")
            app.press("Notifications and account")
            app.waitUntil("both off") {
                // The order matters: the Show letter text switch must come before the Direct calls
                // switch.
                ComposeHost.controls().filter { "Show letter text" in it.label || "Direct calls" in it.label }.map { it.checked } == listOf(false, false)
            }
        }
    }

    @Test
    fun theRingtoneTurnedOffShowsSoAndTheNextIncomingCallRingsNone() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get()).apply { register() }
            app.befriend(other)
            app.press("${app.chatSync.book!!.uin}")
            app.press("Settings")
            app.press("Profile")
            app.press("Ringtone")
            app.waitUntil("shown off") { ComposeHost.controls().filter { "Ringtone" in it.label }.map { it.checked } == listOf(false) }
            @Suppress("UNCHECKED_CAST")
            runBlocking { (StartTalkCoroutine(other.chatSync, null, other.chatSync.findTalk(app.chatSync.book!!.uin)!!, false) as suspend (CoroutineScope) -> Unit)(this) }
            app.sees("Incoming call")
            // With the ringtone off, the incoming call leaves the router's urgent value null.
            assertNull(app.chatSync.callSession.audioRouter.urgent)
        }
    }
}
