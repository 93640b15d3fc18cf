/*
 * Picks a chat theme, the dark look and a language in the settings, then checks that each survives
 * a destroy and relaunch; the dark look is read from the status bar appearance flag.
 */
package im.amika.jobs

import android.view.WindowInsetsController
import androidx.compose.ui.platform.ComposeHost
import app.ui.ContactPrefs
import app.ui.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J39ThemeLanguageTest {
    private fun lightBars(app: AppRun) =
        app.activity.get().window.insetsController!!.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS != 0

    @Test
    fun aChosenChatThemeDarkLookAndLanguageAreAppliedAndKeptOnTheNextLaunch() {
        AppRun().use { app ->
            app.launch().createAccount()
            app.press("${app.chatSync.book!!.uin}")
            app.press("Settings")
            app.press("Appearance")
            app.press("ocean")
            // The chosen theme's row carries a check mark in its label.
            app.waitUntil("ocean chosen") { ComposeHost.controls().any { "ocean" in it.label && "\u2713" in it.label } }
            app.press("Dark")
            app.waitUntil("dark system bars") { !lightBars(app) }
            ComposeHost.back()
            app.press("Language")
            app.press("Русский")
            // The locale takes effect at once, before any relaunch.
            assertEquals("ru", app.activity.get().resources.configuration.locales[0].language)
            // The next launch of the app keeps both.
            app.activity.pause().stop().destroy()
            app.launch()
            assertEquals("ru", app.activity.get().resources.configuration.locales[0].language)
            assertEquals("ocean", (ContactPrefs.themeState.value as Theme).id)
            // Polled, because the bar appearance may be applied after launch returns.
            app.waitUntil("dark system bars after the relaunch") { !lightBars(app) }
        }
    }
}
