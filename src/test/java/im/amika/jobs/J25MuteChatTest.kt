package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J25MuteChatTest {
    @Test
    fun aTalkMutedForAnHourFromTheListIsMutedUntilThenAndUnmutedFromItsMenu() {
        AppRun().use { app ->
            app.launch().createAccount()
            val ann = app.talkWith("ann").uin
            ComposeHost.longPress("$ann")
            app.press("Mute Mute")
            val before = System.currentTimeMillis()
            app.press("For 1 hour")
            app.waitUntil("the muted row") { ComposeHost.controls().any { "$ann" in it.label && "Muted" in it.label } }
            val until = app.chatSync.getMute(ann)!!.until!!
            assertTrue("until $until", until - before in 3_600_000L..3_600_000L + (System.currentTimeMillis() - before))
            ComposeHost.longPress("$ann")
            app.press("Unmute Unmute")
            app.waitUntil("the unmuted row") { ComposeHost.controls().any { "$ann" in it.label && "Muted" !in it.label } }
            assertFalse(app.chatSync.isMuted(ann))
        }
    }
}
