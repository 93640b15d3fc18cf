package im.amika.jobs

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J40StorageTest {
    @Test
    fun theStorageUsedShowsAndClearingAllMediaEmptiesIt() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val otherUin = other.register()
            app.talkWith(other, otherUin)
            // A photo sent from the talk is kept on this device.
            val photo = Uri.parse("content://jobs.photos/1")
            app.pick("Image", Intent().apply { clipData = ClipData.newRawUri("", photo) }, photo to png(64, 48))
            val me = app.chatSync.book!!.uin
            app.waitUntil("the photo at the other side") { other.chatSync.findTalk(me)!!.letters.any { it.file != null } }
            app.relaunch()
            app.press("$me")
            app.press("Settings")
            app.press("Data and storage")
            app.waitUntil("the size used") { ComposeHost.controls().any { Regex("Photos [0-9.]+ [KMG]?B") in it.label } }
            app.press("On this device")
            app.sees("Clear all media?")
            app.press("Delete")
            app.waitUntil("nothing used") { ComposeHost.controls().any { it.label == "On this device \u2014" && !it.enabled } }
            app.sees("Photos \u2014")
        }
    }
}
