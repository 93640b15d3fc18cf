package im.amika.jobs

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J24SearchInChatTest {
    @Test
    fun searchInATalkFindsLettersWhateverTheirAccentsAndStepsThroughThemWithinBounds() {
        AppRun().use { app ->
            app.launch().createAccount()
            app.press("Saved letters")
            for (text in listOf("Hello café", "nothing here", "second CAFE", "ёлка")) {
                app.type("Message", text)
                app.press("Send")
            }
            app.press("Search")
            // Case and accents fold away: two letters match, the newest shown first.
            app.type("Search", "cafe")
            app.sees("1/2")
            // The first arrow steps to the older match; a further step stays on the last one.
            app.press("\u203a")
            app.sees("2/2")
            app.press("\u203a")
            app.sees("2/2")
            // The Cyrillic yo is matched by ye.
            app.type("cafe", "елка")
            app.sees("1/1")
        }
    }
}
