/*
 * Posts message notifications and reads them back by id from the shadowed NotificationManager. One
 * test maps the two boolean flags to channels and to alert-once behaviour. One turns on the
 * hide-content preference and checks that neither sender nor text reaches any extra. One checks
 * that clearing a talk also removes its call notification while other talks stay.
 */
package app.sync

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Message notifications (J11, J25, J38): the channel a muted or quiet talk rings on, hidden content, and clearing a talk. */
@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val posted get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    /**
     * True when FLAG_ONLY_ALERT_ONCE is set, so reposting that notification makes no new sound or
     * vibration.
     */
    private fun alertsOnce(n: Notification) = n.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0

    @Test
    fun aMutedTalkRingsMutedEvenWhenQuietAndOnlyAPlainOneAlertsEachTime() {
        NotificationHelper.showMessageNotification(context, 1, "Ann", "hi", false, null, true)
        NotificationHelper.showMessageNotification(context, 2, "Ann", "hi", true, null, false)
        NotificationHelper.showMessageNotification(context, 3, "Ann", "hi", true, null, true)
        NotificationHelper.showMessageNotification(context, 4, "Ann", "hi", false, null, false)
        // Ids 1 to 4 take the flag pairs (false,true), (true,false), (true,true) and
        // (false,false); the last flag picks the muted channel even when the first is also set,
        // and any set flag makes the notification alert once.
        val (muted, quiet, both, plain) = (1..4).map { posted.getNotification(it) }
        assertEquals(listOf("amika.muted", "amika.quiet", "amika.muted", "amika.talk"), listOf(muted, quiet, both, plain).map { it.channelId })
        assertEquals(listOf(true, true, true, false), listOf(muted, quiet, both, plain).map { alertsOnce(it) })
        assertEquals("Ann", plain.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun hiddenContentKeepsSenderAndTextOffTheNotification() {
        context.getSharedPreferences("amika", 0).edit().putBoolean("amika.hidesNotificationContent", true).commit()
        NotificationHelper.showMessageNotification(context, 5, "Ann", "the secret", false, null, false)
        val shown = posted.getNotification(5)
        assertEquals("Amika", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Every extra value is flattened into one string, so the check catches the name or text in
        // any field, not only in the title and text.
        val everything = shown.extras.keySet().joinToString { shown.extras.get(it).toString() }
        assertFalse(everything.contains("Ann") || everything.contains("the secret"))
    }

    @Test
    fun clearingATalkTakesItsMessageAndItsCallButNoOtherTalks() {
        NotificationHelper.showMessageNotification(context, 7, "Ann", "hi", false, null, false)
        NotificationHelper.showMessageNotification(context, 8, "Bob", "hi", false, null, false)
        NotificationHelper.primary.showIncomingCall(7, context, "Ann")
        // The call notification sits at the talk id plus 1,000,000, so 7 becomes 1,000,007, and
        // clearing talk 7 has to remove both ids.
        assertNotNull(posted.getNotification(1_000_007))
        NotificationHelper.cancelNotifications(context, 7)
        assertNull(posted.getNotification(7))
        assertNull(posted.getNotification(1_000_007))
        assertTrue(posted.getNotification(8) != null)
    }
}
