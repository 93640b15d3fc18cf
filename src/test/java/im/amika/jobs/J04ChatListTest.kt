/*
 * Runs the chat list from a fresh account with two talks, ann and bob. The test pins whichever
 * talk is shown second through its long-press menu, then checks three things: that talk moves to
 * the top marked Pinned, the book's pins hold only its number, and pressing its row opens the talk
 * with its first letter.
 */
package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J04ChatListTest {
    @Test
    fun theListShowsBothTalksOnePinnedThroughItsMenuComesFirstAndARowOpensItsTalk() {
        AppRun().use { app ->
            app.launch().createAccount()
            val ann = app.talkWith("ann").uin
            val bob = app.talkWith("bob").uin
            // rows is a lambda, so each call reads the live controls. It keeps only long-clickable
            // controls whose label holds either number, which are the two talk rows, in screen
            // order.
            val rows = { ComposeHost.controls().filter { it.onLongClick != null && ("$ann" in it.label || "$bob" in it.label) }.map { it.label } }
            app.waitUntil("both talks") { rows().size == 2 }
            // The header tells that the node answers, after the drains that brought the letters too.
            app.sees("Chatly Online")
            // The test pins the talk that is currently second, so the pin must visibly reorder the
            // list. For example, if rows()[1] contains ann's number, ann is pinned.
            val second = if ("$ann" in rows()[1]) ann else bob
            ComposeHost.longPress("$second")
            app.press("Pin Pin")
            app.waitUntil("the pinned talk first") { "$second" in rows()[0] && "Pinned" in rows()[0] }
            // pins is a list of numbers, and after one pin it holds exactly that talk's number.
            assertEquals(listOf(second), app.chatSync.book!!.pins)
            // A row opens its talk.
            app.press("$second $second")
            app.waitUntil("the talk") { ComposeHost.controls().any { it.label == "Message" } }
            app.sees("Hi! I would like to talk.")
        }
    }
}
