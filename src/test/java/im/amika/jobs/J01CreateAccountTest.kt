package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J01CreateAccountTest {
    @Test
    fun anAccountCreatedThroughTheOnboardingScreensGetsItsNumberAndEntersTheChatList() {
        // use closes the run even when an assertion fails, so the node and the controllers stop
        // before the next test.
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            assertTrue("uin $uin", uin > 0)
            // The words are kept for the account and no longer on show.
            assertTrue(app.chatSync.getHomeList().isEmpty())
            app.sees("No chats yet")
            assertTrue(ComposeHost.screenText(), uin.toString() in ComposeHost.texts())
        }
    }
}
