/*
 * Covers the bar's Schedule sheet. Send later turns the typed text into a planned letter with a
 * future deliverAt, and the node keeps it as a timed post while the other side receives nothing.
 * Send without sound delivers at once with the silent flag and plans nothing. On a node started
 * with sealed = true, a planned letter gets a ticket and can be deleted from the planned list
 * before it goes out. offer() reads the clock when it is called to work out which button label the
 * picker shows at that moment.
 */
package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import im.amika.core.Scheduling
import im.amika.core.Store
import im.amika.relay.StandInNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J09ScheduleTest {
    /** The picker's offer, the next quarter hour an hour ahead: today, or tomorrow late in the evening. */
    private fun offer() = System.currentTimeMillis().let { now ->
        if (Scheduling.day(Scheduling.suggestion(now), now) == Scheduling.Day.TODAY) "Send today" else "Send tomorrow"
    }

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
            app.press(offer())
            // The planned list fills only after the press is handled, so the test polls it.
            app.waitUntil("the planned letter") { app.chatSync.planned.listPlanned().isNotEmpty() }
            // The cast is unchecked, so a wrong element type would only fail when an element is
            // read as Store.Planned.
            @Suppress("UNCHECKED_CAST")
            val planned = app.chatSync.planned.listPlanned() as List<Store.Planned>
            assertEquals(listOf("Happy birthday!"), planned.map { it.letter.text })
            // Since offer() picks a time an hour or more ahead, deliverAt must still lie after the
            // current time.
            assertTrue(planned.single().deliverAt > System.currentTimeMillis())
            // The node keeps it as a timed post until then.
            app.waitUntil("the timed post at the node") { planned.single().serverId != null }
            // The talk's header counts it; the bar and its sheet are cleared; nothing arrived yet.
            app.sees("\u23F1 1")
            // The screen text is taken once, so both checks read the same frame. "[Message: ]"
            // means the bar is empty, and the absence of "Send later" means the sheet has closed.
            val screen = ComposeHost.screenText()
            assertTrue(screen, "[Message: ]" in screen && "Send later" !in screen)
            // A planned letter stays out of the talk's letters until it is delivered.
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
            // The silent flag sits on the app's own copy of the letter. The empty planned list
            // shows that this path sends rather than plans.
            assertTrue(talk.letters.single { it.text == "Sleep well" }.silent)
            assertTrue(app.chatSync.planned.listPlanned().isEmpty())
            assertTrue(ComposeHost.screenText().let { "[Message: ]" in it && "Send later" !in it })
        }
    }

    @Test
    fun aSealedTimedLetterWaitsAtTheRelayAndIsTakenBackFromTheOutbox() {
        // Unlike the first test, the node here is started with sealed = true, so the planned
        // letter is expected to get a ticket, not just a serverId.
        AppRun(StandInNode.start(sealed = true)).use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            // Writing to the other first tells the app its features, so letters to it go sealed.
            app.waitUntil("the stranger's homes at the node") { app.node.state.update(other.uin) { homes } != null }
            app.talkWith(other, other.uin)
            app.type("Message", "Happy birthday!")
            app.press("Schedule")
            app.press("Send later")
            app.press(offer())
            app.waitUntil("the planned letter") { app.chatSync.planned.listPlanned().isNotEmpty() }
            // single() also checks that exactly one letter was planned.
            val planned = app.chatSync.planned.listPlanned().single() as Store.Planned
            app.waitUntil("the sealed timed post") { planned.ticket != null }
            // The talk header's ⏱ counter opens the planned list, where pressing the letter offers
            // its delete.
            app.press("\u23F1 1")
            app.press("Happy birthday!")
            app.press("Delete planned letter")
            app.waitUntil("the take-back") { app.chatSync.planned.listPlanned().isEmpty() }
            // Deleted before its deliverAt, the letter never reaches the other side.
            assertTrue(other.chatSync.book!!.talk(uin)!!.letters.none { it.text == "Happy birthday!" })
        }
    }
}
