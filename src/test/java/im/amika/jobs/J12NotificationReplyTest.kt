package im.amika.jobs

import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.sync.NotificationHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J12NotificationReplyTest {
    @Test
    fun aReplyTypedInTheMessageNotificationReachesTheOtherSide() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val n = other.register()
            app.talkWith(other, n)
            val me = app.chatSync.book!!.uin
            val theirs = other.chatSync.findTalk(me)!!
            runBlocking { other.chatSync.sendLetterTo(theirs, "Are you there?") }
            app.waitUntil("the letter") { app.chatSync.findTalk(n)!!.letters.any { it.text == "Are you there?" } }
            val letter = app.chatSync.findTalk(n)!!.letters.last()
            // The letter's notification, as the push service posts it.
            val context = app.activity.get().applicationContext
            NotificationHelper.showMessageNotification(context, n, n.toString(), letter.text, false,
                A.d0_2(20, letter.id, n.toString(), letter.text, false), false)
            val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            val posted = notifications.getNotification(n)
            val reply = posted.actions.first { it.remoteInputs != null }
            // The user types the reply into the notification; Android adds it to the action's intent.
            val typed = Intent()
            RemoteInput.addResultsToIntent(reply.remoteInputs, typed, Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, "  Yes, here.  ") })
            reply.actionIntent.send(context, 0, typed)
            // The reply goes out trimmed, as a reply to the letter, and the notification is taken down.
            app.waitUntil("the reply at the other side") { theirs.letters.any { it.text == "Yes, here." } }
            assertEquals(letter.id, theirs.letters.last().replyTo)
            assertNull(notifications.getNotification(n))
        }
    }
}
