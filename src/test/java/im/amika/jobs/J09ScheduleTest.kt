package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import im.amika.core.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J09ScheduleTest {
    @Test
    fun aTextScheduledFromTheBarIsPlannedAndNotYetAtTheOtherSide() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            val talk = app.talkWith(other, other.uin)
            app.type("Message", "Happy birthday!")
            app.press("Schedule")
            app.press("Send later")
            // The picker offers the next quarter hour an hour ahead.
            app.press("Send today")
            app.waitUntil("the planned letter") { app.chatSync.planned.listPlanned().isNotEmpty() }
            @Suppress("UNCHECKED_CAST")
            val planned = app.chatSync.planned.listPlanned() as List<Store.Planned>
            assertEquals(listOf("Happy birthday!"), planned.map { it.letter.text })
            assertTrue(planned.single().deliverAt > System.currentTimeMillis())
            // The node keeps it as a timed post until then.
            app.waitUntil("the timed post at the node") { planned.single().serverId != null }
            // The talk's header counts it; the bar and its sheet are cleared; nothing arrived yet.
            app.sees("\u23F1 1")
            val screen = ComposeHost.screenText()
            assertTrue(screen, "[Message: ]" in screen && "Send later" !in screen)
            assertTrue(talk.letters.none { it.text == "Happy birthday!" })
            assertTrue(other.chatSync.book!!.talk(uin)!!.letters.none { it.text == "Happy birthday!" })
        }
    }

    @Test
    fun theSendLaterSheetAlsoSendsTheBarWithoutSound() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            val talk = app.talkWith(other, other.uin)
            app.type("Message", "Sleep well")
            app.press("Schedule")
            app.press("Send without sound")
            app.waitUntil("the letter at the other side") { other.chatSync.book!!.talk(uin)!!.letters.any { it.text == "Sleep well" } }
            assertTrue(talk.letters.single { it.text == "Sleep well" }.silent)
            assertTrue(app.chatSync.planned.listPlanned().isEmpty())
            assertTrue(ComposeHost.screenText().let { "[Message: ]" in it && "Send later" !in it })
        }
    }
}
