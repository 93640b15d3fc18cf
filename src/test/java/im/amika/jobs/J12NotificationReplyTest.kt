package im.amika.jobs

import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J12NotificationReplyTest {
    @Test
    fun aReplyTypedInTheMessageNotificationReachesTheOtherSideAndTheNotificationStaysGone() {
        AppRun().use { app ->
            app.launch().createAccount()
            val me = app.chatSync.book!!.uin
            val other = app.talkWith("other")
            // The app's process is gone; the letter's push shows its notification, which Bells only peeked at.
            app.endProcess()
            // The letter's own: in one full run on CI another notification showed beside it.
            val posted = app.pushed(me) { other.send(me, "Are you there?") }.single { "${it.extras.getCharSequence("android.text")}" == "Are you there?" }
            val reply = posted.actions.first { it.remoteInputs != null }
            // The user types the reply into the notification; Android adds it to the action's intent.
            val typed = Intent()
            RemoteInput.addResultsToIntent(reply.remoteInputs, typed, Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, "  Yes, here.  ") })
            val context = app.activity.get().applicationContext
            reply.actionIntent.send(context, 0, typed)
            // The reply goes out trimmed, as a reply to the letter, and the notification is taken down
            // for good: the drain that the reply starts takes the letter without posting it again.
            val theirs = other.chatSync.findTalk(me)!!
            app.waitUntil("the reply at the other side") { theirs.letters.any { it.text == "Yes, here." } }
            assertEquals(theirs.letters.single { it.text == "Are you there?" }.id, theirs.letters.last().replyTo)
            app.idle(500)
            assertNull(shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(other.uin))
        }
    }
}
