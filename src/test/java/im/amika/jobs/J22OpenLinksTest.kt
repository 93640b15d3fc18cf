package im.amika.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J22OpenLinksTest {
    @Test
    fun aLinkAsksBeforeItOpensInTheBrowserUntilItsSiteIsTrusted() {
        AppRun().use { app ->
            app.launch().createAccount()
            // A link to this machine, so nothing outside is reached.
            val url = app.node.base + "/page"
            // A second link in the same letter, to another address of this machine: another site.
            val second = url.replace("127.0.0.1", "127.0.0.2").replace("/page", "/other")
            app.press("Saved letters")
            app.type("Message", "look $url now, or $second later")
            app.press("Send")
            // Each link is its own tap area, its text alone.
            app.waitUntil("the links") { ComposeHost.controls().map { it.label }.filter { it.startsWith("http") } == listOf(url, second) }
            val shadow = shadowOf(app.activity.get())
            // An untrusted site asks first: nothing opens until Open is pressed.
            app.press(url)
            app.sees("Trust this site")
            assertNull(shadow.nextStartedActivity)
            app.press("Open")
            val view = shadow.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(url, view.dataString)
            // Once its site is trusted, the link opens at once.
            app.press(url)
            app.sees("Trust this site")
            // The switch beside "Trust this site" (the menu's only one).
            ComposeHost.controls().single { it.onCheckedChange != null }.onCheckedChange!!(true)
            app.idle()
            ComposeHost.dismiss()
            app.idle()
            app.press(url)
            assertEquals(url, shadow.nextStartedActivity.dataString)
            assertNull(ComposeHost.screenText(), ComposeHost.texts().firstOrNull { "Trust this site" in it })
            // The second link opens its own site, which still asks first.
            app.press(second)
            app.sees("Trust this site")
            app.press("Open")
            assertEquals(second, shadow.nextStartedActivity.dataString)
            // The privacy settings list it among the trusted sites.
            ComposeHost.back()
            app.press("${app.chatSync.book!!.uin}")
            app.press("Settings")
            app.press("Notifications and account")
            app.press("Trusted sites")
            app.sees(Uri.parse(url).host!!)
        }
    }
}
