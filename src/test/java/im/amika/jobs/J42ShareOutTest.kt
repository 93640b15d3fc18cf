package im.amika.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J42ShareOutTest {
    @Test
    fun myNumberIsCopiedToTheClipboardAndHandedToTheShareChooser() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin.toString()
            val activity = app.activity.get()
            app.press("Copy")
            val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
            assertEquals(uin, clip.getItemAt(0).text.toString())
            // The button beside it hands my number to the share chooser (ShareTask).
            app.press("Share")
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), uin in send.getStringExtra(Intent.EXTRA_TEXT)!!)
        }
    }
}
