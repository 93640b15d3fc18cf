package im.amika.jobs

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J10ReceiveTest {
    @Test
    fun aTextTheOtherSideSendsShowsInTheOpenTalkAndIsMarkedReadAtItsSender() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            app.talkWith(other, other.uin)
            other.send(uin, "See you at eight")
            // The node pushes it over the live channel; the open talk shows it.
            app.sees("See you at eight")
            val sent = other.chatSync.book!!.talk(uin)!!.letters.last()
            // The open talk reads it: the read envelope names it, and the sender marks it read.
            app.waitUntil("the read mark at the other side") { sent.mark == 3 }
        }
    }

    @Test
    fun theTalkAndItsLettersAreLoadedAgainAfterARelaunchAndReadWhenOpenedFromTheList() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            app.befriend(other)
            other.send(uin, "Kept for later")
            app.sees("Kept for later")
            // The delivered receipt has gone out before the process ends (the old controller of this
            // JVM could still be sending it while the new one loads the chain, and both would use one key).
            app.waitUntil("the delivered mark") { other.chatSync.book!!.talk(uin)!!.letters.last().mark >= 2 }
            val before = app.chatSync
            // A new process: the activity goes, and the next start builds a new controller from the files.
            app.relaunch()
            app.press("${other.uin}")
            app.sees("Kept for later")
            assertNotSame(before, app.chatSync)
            // Opened from the list, the talk reads it: the sender marks it read.
            val sent = other.chatSync.book!!.talk(uin)!!.letters.last()
            app.waitUntil("the read mark at the other side") { sent.mark == 3 }
        }
    }

    /** The colour of the last letter's two-tick mark on the screen. */
    private fun lastTicks(): Color? {
        val marks = ArrayList<LayoutNode>()
        fun walk(n: LayoutNode) {
            if (n.text == "✓✓") marks.add(n)
            n.children.forEach(::walk)
        }
        ComposeHost.compositions().forEach { walk(it.composer.rootNode) }
        return marks.lastOrNull()?.color
    }

    @Test
    fun aLetterReadAtTheOtherSideShowsReadAtItsSenderApartFromADeliveredOne() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            val talk = app.talkWith(other, other.uin)
            app.type("Message", "Read me when you can")
            app.press("Send")
            app.waitUntil("the delivered mark") { talk.letters.last().mark == 2 }
            app.waitUntil("the delivered mark shown") { lastTicks() != null }
            val delivered = lastTicks()
            // The other side opens the talk and reads it: the read envelope reaches the sender.
            other.chatSync.markRead(other.chatSync.book!!.talk(uin)!!)
            app.waitUntil("the read mark") { talk.letters.last().mark == 3 }
            app.waitUntil("the read mark shown apart from a delivered one") { lastTicks().let { it != null && it != delivered } }
        }
    }
}
