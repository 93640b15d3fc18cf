package im.amika.jobs

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.sync.ChatSync
import com.google.firebase.messaging.RemoteMessage
import im.amika.Bells
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J11PushTest {
    @Test
    fun aTextPushedWhileTheAppIsGoneShowsItsNotificationAndStaysAtTheNode() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = app.talkWith("other")
            val node = app.node.state
            app.waitUntil("the push token at the node") { node.update(uin) { pushToken } != null }
            // In the background Android ends the process: the activity goes, and with it the live channel.
            app.chatSync.let { app.activity.pause().stop().destroy(); it.disconnectAll(); it.scope.cancel() }
            ChatSync.instance = null
            other.send(uin, "Back at six")
            val shown = shadowOf(app.activity.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            assertTrue(shown.allNotifications.isEmpty())
            // The push service hands the node's push to the app's messaging service.
            val push = synchronized(node) { node.pushes[node.update(uin) { pushToken }]!!.last() }
            Robolectric.buildService(Bells::class.java).create().get()
                .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
            app.waitUntil("the notification") { shown.allNotifications.isNotEmpty() }
            assertEquals("Back at six", shown.allNotifications.single().extras.getCharSequence("android.text").toString())
            // Bells only peeks: the letter waits at the node, and the app takes it when next started.
            app.launch().press("${other.uin}")
            app.sees("Back at six")
        }
    }
}
