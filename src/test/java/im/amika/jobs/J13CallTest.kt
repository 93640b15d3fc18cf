/*
 * Exercises calls between the app and a second controller running in the same process. The other
 * side acts through coroutines such as StartTalkCoroutine and AnswerCallCoroutine, run by run(),
 * while the app is driven by presses. Each test waits on the class of callSession.getCallState().
 * As the waitUntil labels name them, RetryPolicy is ringing, RetryBackoff is connected,
 * ToggleState is the end's summary, and IdleState is over. Each test then checks the call letter,
 * "Call ended" or "Missed", that a talk keeps. The main looper's clock is advanced to reach
 * timeouts without real waiting.
 */
package im.amika.jobs

import app.sync.AnswerCallCoroutine
import app.sync.IdleState
import app.sync.RetryBackoff
import app.sync.RetryPolicy
import app.sync.StartTalkCoroutine
import app.sync.ToggleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class J13CallTest {
    /**
     * run casts the given object to a suspend function of a CoroutineScope and invokes it inside
     * runBlocking, so the test thread blocks until that body returns. Any other object passed
     * fails at the cast, which is why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(block: Any) = runBlocking { (block as suspend (CoroutineScope) -> Unit).invoke(this) }

    @Test
    fun aCallFromTheTalkRingsTheOtherSideIsAnsweredAndHungUp() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            // register returns the other side's number, which keys the app's talk with it.
            val n = other.register()
            app.talkWith(other, n)
            // The first call asks for the microphone; the call waits for it and starts once granted.
            app.press("Call")
            // Without granting the requested microphone permission, the call would keep waiting
            // and "Calling…" would never show.
            app.grantAsked()
            app.sees("Calling\u2026")
            app.waitUntil("the other side to ring") { other.chatSync.callSession.getCallState() is RetryPolicy }
            // The other side answers through its own controller.
            run(AnswerCallCoroutine(other.chatSync, null))
            app.waitUntil("the call to connect") { app.chatSync.callSession.getCallState() is RetryBackoff }
            // The call screen shows 0:00 once the call connects.
            app.sees("0:00")
            app.press("Hang up")
            app.waitUntil("the other side's end") { other.chatSync.callSession.getCallState() is IdleState }
            app.waitUntil("the call screen to close") { "Hang up" !in ComposeHost.screenText() }
            // Each side keeps the call as a letter.
            app.sees("Call ended")
            // The other side's talk is found by the app's number, and its last letter is the call
            // record.
            assertEquals("Call ended", other.chatSync.findTalk(app.chatSync.book!!.uin)!!.letters.last().text)
        }
    }

    @Test
    fun aCallMinimizedWhenItEndsLeavesTheNextCallWhole() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            app.talkWith(other, other.register())
            // This is the other side's talk with the app, which StartTalkCoroutine uses to call
            // the app.
            val talk = other.chatSync.findTalk(app.chatSync.book!!.uin)!!
            run(StartTalkCoroutine(other.chatSync, null, talk, false))
            app.press("Answer")
            app.waitUntil("the call to connect") { app.chatSync.callSession.getCallState() is RetryBackoff }
            // The call ends while its screen is minimized. The second call must still bring up its
            // full Incoming call screen.
            app.press("Minimize")
            other.chatSync.callSession.hangUp(null)
            app.waitUntil("the end") { app.chatSync.callSession.getCallState() is IdleState }
            run(StartTalkCoroutine(other.chatSync, null, talk, false))
            app.sees("Incoming call")
        }
    }

    @Test
    fun aCallBackStartedWhileTheLastOnesEndStillShowsKeepsItsScreen() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val n = other.register()
            app.talkWith(other, n)
            val talk = other.chatSync.findTalk(app.chatSync.book!!.uin)!!
            run(StartTalkCoroutine(other.chatSync, null, talk, false))
            app.press("Answer")
            app.waitUntil("the call to connect") { app.chatSync.callSession.getCallState() is RetryBackoff }
            app.press("Hang up")
            // Waiting for ToggleState makes the call back start while the last call's summary is
            // still showing.
            app.waitUntil("the end's summary") { app.chatSync.callSession.getCallState() is ToggleState }
            // Called back at once: the last call's summary gives way to idle only if nothing came after it.
            run(StartTalkCoroutine(app.chatSync, null, app.chatSync.findTalk(n)!!, false))
            app.sees("Calling\u2026")
            // Advancing the main looper one second lets any timer that would turn the summary into
            // idle fire. The new call must survive it, neither idle nor with its Calling screen
            // gone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(app.chatSync.callSession.getCallState() !is IdleState)
            app.sees("Calling\u2026")
            app.press("Hang up")
            app.waitUntil("the end") { app.chatSync.callSession.getCallState() is IdleState }
        }
    }

    @Test
    fun anIncomingCallDeclinedEndsAtTheCallerAtOnceAndOneNobodyAnswersIsMissedAfterAMinute() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            app.talkWith(other, other.register())
            val talk = other.chatSync.findTalk(app.chatSync.book!!.uin)!!
            run(StartTalkCoroutine(other.chatSync, null, talk, false))
            app.sees("Incoming call")
            // On an incoming call, Hang up declines it, and the caller must reach IdleState
            // without waiting for a timeout.
            app.press("Hang up")
            app.waitUntil("the caller's end") { other.chatSync.callSession.getCallState() is IdleState }
            assertEquals("Call ended", talk.letters.last().text)
            // Rung again and left ringing: a minute on, the call ends as missed on both sides.
            run(StartTalkCoroutine(other.chatSync, null, talk, false))
            app.sees("Incoming call")
            // 61 seconds puts the clock one second past the minute after which an unanswered ring
            // ends.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            app.waitUntil("the call screen to close") { "Incoming call" !in ComposeHost.screenText() }
            app.sees("Missed")
            app.waitUntil("the caller's end") { other.chatSync.callSession.getCallState() is IdleState }
            // talk belongs to the caller, so this checks that the caller's side also records the
            // call as Missed.
            assertEquals("Missed", talk.letters.last().text)
        }
    }

    @Test
    fun aCallThatCameAndWentWhileTheAppWasClosedIsMissed() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val n = other.register()
            app.talkWith(other, n)
            val talk = other.chatSync.findTalk(app.chatSync.book!!.uin)!!
            // The offer and its bye wait in the mailbox together: the drain that brings them tells a
            // missed call and never rings.
            app.relaunch {
                run(StartTalkCoroutine(other.chatSync, null, talk, false))
                // The offer goes out once the caller's connection is made.
                app.idle(2000)
                // The bye is sent while the app is still closed, so the offer and the bye wait at
                // the node together.
                other.chatSync.callSession.hangUp(null)
                app.waitUntil("the caller's end") { other.chatSync.callSession.getCallState() is IdleState }
                // The pause before the app starts again gives the bye time to leave the caller.
                app.idle(2000)
            }
            app.waitUntil("the missed call") { app.chatSync.findTalk(n)?.letters?.lastOrNull()?.text == "Missed" }
            // The drain turned the pair into a Missed letter without ringing, so the call state
            // stays idle.
            assertTrue(app.chatSync.callSession.getCallState() is IdleState)
        }
    }
}
