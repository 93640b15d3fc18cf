package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J37PrivacyTest {
    private fun shown(label: String) = ComposeHost.controls().filter { label in it.label }.map { it.checked }

    @Test
    fun readReceiptsTurnedOffAreKeptAndStopTheReceipts() {
        AppRun().use { app ->
            app.launch().createAccount()
            val me = app.chatSync.book!!.uin
            app.press("$me")
            app.press("Settings")
            app.press("Notifications and account")
            app.press("Read receipts")
            assertFalse(app.chatSync.book!!.me.readReceipts)
            assertFalse(app.chatSync.readReceiptsOn())
            // The next launch shows it off.
            app.activity.pause().stop().destroy()
            app.launch()
            app.press("$me")
            app.press("Settings")
            app.press("Notifications and account")
            app.waitUntil("read receipts off") {
                ComposeHost.controls().filter { "Read receipts" in it.label }.map { it.checked } == listOf(false)
            }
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
            app.waitUntil("the node hides it") { !app.node.state.update(me) { showLastSeen } }
            app.press("Last seen")
            app.waitUntil("shown on") { shown("Last seen") == listOf(true) }
            app.waitUntil("the node shows it") { app.node.state.update(me) { showLastSeen } }
        }
    }

    @Test
    fun videoCirclesRefusedInTheCallSettingsAreKept() {
        AppRun().use { app ->
            app.launch().createAccount()
            app.press("${app.chatSync.book!!.uin}")
            app.press("Settings")
            app.press("Calls")
            app.press("Accept video circles")
            app.waitUntil("circles refused") { !app.chatSync.book!!.me.acceptsCircles }
        }
    }
}
