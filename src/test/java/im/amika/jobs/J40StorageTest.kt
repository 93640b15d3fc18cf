/*
 * Checks the Data and storage settings against media that actually moved between two accounts on
 * one node. The first test sends a photo and then clears all local media. The second receives
 * photos with automatic download on and then off. Photos are PNG bytes from png(width, height).
 */
package im.amika.jobs

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeHost
import app.ui.TalkNameKt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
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
            // The picker result holds the URI in clipData, and the pair ties that URI to a 64 by
            // 48 PNG.
            app.pick("Image", Intent().apply { clipData = ClipData.newRawUri("", photo) }, photo to png(64, 48))
            val me = app.chatSync.book!!.uin
            app.waitUntil("the photo at the other side") { other.chatSync.findTalk(me)!!.letters.any { it.file != null } }
            app.relaunch()
            app.press("$me")
            app.press("Settings")
            app.press("Data and storage")
            // Matches a size such as Photos 12.5 KB or Photos 300 B: digits and dots, then an
            // optional K, M or G before B.
            app.waitUntil("the size used") { ComposeHost.controls().any { Regex("Photos [0-9.]+ [KMG]?B") in it.label } }
            app.press("On this device")
            app.sees("Clear all media?")
            app.press("Delete")
            // After clearing, the row reads with an em dash and is disabled, leaving nothing to
            // clear.
            app.waitUntil("nothing used") { ComposeHost.controls().any { it.label == "On this device \u2014" && !it.enabled } }
            app.sees("Photos \u2014")
        }
    }

    @Test
    fun aPhotoReceivedInTheTalkDownloadsByItselfOnlyWhileDownloadAutomaticallyIsOn() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val otherUin = other.register()
            app.talkWith(other, otherUin)
            val me = app.chatSync.book!!.uin
            val talk = app.chatSync.findTalk(otherUin)!!
            runBlocking { other.chatSync.sendImage(other.chatSync.findTalk(me)!!, png(40, 30), null) }
            app.waitUntil("the photo downloaded by itself") { talk.letters.any { it.file?.here == true } }

            // Turned off, the next photo stays on the node until it is tapped.
            app.press("Back")
            app.press("$me")
            app.press("Settings")
            app.press("Data and storage")
            app.press("Download media automatically")
            // Three backs, each followed by idle, step out of the storage screen so the talk can
            // be opened by name.
            repeat(3) { ComposeHost.back(); app.idle() }
            app.press(TalkNameKt.displayName(talk))
            runBlocking { other.chatSync.sendImageNow(other.chatSync.findTalk(me)!!, png(30, 40), "And this one", "image", null, null, 0.0, null) }
            app.waitUntil("the second photo") { talk.letters.count { it.file != null } == 2 }
            // The pause gives an automatic download time to happen, so the next assertion shows
            // that none took place.
            app.idle(1_500)
            val second = talk.letters.last { it.file != null }.file!!
            assertFalse(second.here)
            // Tapping the letter by its caption starts the download.
            app.press("And this one")
            app.waitUntil("the tapped photo downloaded") { second.here }
        }
    }
}
