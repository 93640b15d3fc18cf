package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.EmptyOverlayState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J01CreateAccountTest {
    @Test
    fun anAccountCreatedThroughTheOnboardingScreensGetsItsNumberFromTheNode() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            assertTrue("uin $uin", uin > 0)
            // The new number shows, and Done enters the app: the chat list.
            app.waitUntil("the number $uin") { uin.toString() in ComposeHost.texts().joinToString("") }
            app.press("Done")
            app.waitUntil("the chat list") { app.chatSync.worker is EmptyOverlayState }
            println(ComposeHost.screenText())
        }
    }
}
