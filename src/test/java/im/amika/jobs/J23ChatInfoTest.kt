package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J23ChatInfoTest {
    @Test
    fun aTalksInfoListsTheLinksItsLettersShared() {
        AppRun().use { app ->
            app.launch().createAccount()
            // A link to this machine, so nothing outside is reached.
            val url = app.node.base + "/notes"
            app.press("Saved letters")
            for (text in listOf("just words", "read $url later")) {
                app.type("Message", text)
                app.press("Send")
            }
            // The header opens the talk's info: its links, counted and listed with their site.
            app.press("Saved letters")
            app.sees("Links \u00b7 1")
            assertTrue(ComposeHost.screenText(), ComposeHost.controls().any { url in it.label && "127.0.0.1" in it.label })
            assertTrue(ComposeHost.screenText(), ComposeHost.texts().none { "just words" in it })
        }
    }
}
