/*
 * Pins two talks from the list in turn, then expects both rows to be marked Pinned with the
 * first-pinned talk on top. It then unpins that talk and expects the other talk on top and the
 * book's pins to hold only it.
 */
package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J26PinChatTest {
    @Test
    fun pinnedTalksComeFirstInPinOrderAndAnUnpinnedOneLeavesTheTop() {
        AppRun().use { app ->
            app.launch().createAccount()
            val ann = app.talkWith("ann").uin
            val bob = app.talkWith("bob").uin
            // Rows are the long-clickable controls naming either user, in screen order; the lambda
            // reads them again on each call, so it sees the list after it redraws.
            val rows = { ComposeHost.controls().filter { it.onLongClick != null && ("$ann" in it.label || "$bob" in it.label) }.map { it.label } }
            for (uin in listOf(ann, bob)) {
                ComposeHost.longPress("$uin")
                app.press("Pin Pin")
            }
            app.waitUntil("both pinned, ann first") { rows().size == 2 && "$ann" in rows()[0] && rows().all { "Pinned" in it } }
            ComposeHost.longPress("$ann")
            app.press("Unpin Unpin")
            app.waitUntil("bob first") { "$bob" in rows()[0] }
            assertFalse(rows()[1], "Pinned" in rows()[1])
            // The stored pins must drop ann completely, so a list with only bob in it matches.
            assertEquals(listOf(bob), app.chatSync.book!!.pins)
        }
    }
}
