package im.amika.jobs

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.PlaybackParams
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [J14VoiceMessageTest.Microphone::class, J14VoiceMessageTest.Speaker::class])
class J14VoiceMessageTest {
    /** The device's microphone: what it "heard" is in the output file when the recorder stops. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            super.stop()
            File(outputPath).writeBytes(SOUND)
        }
    }

    /** The device's player: its playback speed, which Robolectric's player leaves out. */
    @Implements(MediaPlayer::class)
    class Speaker : ShadowMediaPlayer() {
        private var params = PlaybackParams()

        @Implementation
        fun getPlaybackParams(): PlaybackParams = params

        @Implementation
        fun setPlaybackParams(given: PlaybackParams) {
            params = given
        }
    }

    companion object {
        val SOUND = ByteArray(6_000) { (it * 7 % 253).toByte() }
    }

    @Test
    fun aVoiceRecordedInTheTalkReachesTheOtherSideWithItsLength() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val otherUin = other.register()
            app.talkWith(other, otherUin)

            // The first press asks for the microphone; once it is granted, the recording starts.
            app.press("Microphone")
            app.grantAsked()
            app.sees("Voice message")
            val me = app.chatSync.book!!.uin
            // The other side sees the app recording for as long as it records, past the seven
            // seconds after which it drops a doing it hears nothing more of.
            app.waitUntil("the recording seen at the other side") { other.chatSync.doings[me] == "voice" }
            // The clock moves on slowly enough for each resend to reach the other side in time.
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(100) }
            assertEquals("voice", other.chatSync.doings[me])
            app.press("Send")
            app.waitUntil("the recording's end at the other side") { other.chatSync.doings[me] == null }

            app.waitUntil("the voice at the other side") { other.chatSync.findTalk(me)!!.letters.any { it.file != null } }
            val voice = other.chatSync.findTalk(me)!!.letters.first { it.file != null }.file!!
            assertEquals("voice", voice.kind)
            assertTrue("its length, ${voice.duration} s", voice.duration >= 0.7)
            runBlocking { other.chatSync.cacheFile(voice) }
            assertArrayEquals(SOUND, other.chatSync.decryptFile(voice))

            // A voice from the other side comes down by itself, and plays from its tap.
            runBlocking { other.chatSync.sendImage(other.chatSync.findTalk(me)!!, SOUND, null, "voice", "voice.m4a", vidRatio = 0.9) }
            app.waitUntil("the voice from the other side here") { app.chatSync.findTalk(otherUin)!!.letters.any { !it.mine && it.file?.here == true } }
            val theirs = app.chatSync.findTalk(otherUin)!!.letters.first { !it.mine && it.file != null }
            val played = File(app.activity.get().cacheDir, "play-${theirs.id}.m4a")
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(played.absolutePath), ShadowMediaPlayer.MediaInfo(60_000, 0))
            // Its letter is the voice without my marks.
            app.press(ComposeHost.controls().first { it.label.startsWith("Voice message") && "\u2713" !in it.label }.label)
            app.waitUntil("the voice playing") { played.exists() }
            assertArrayEquals(SOUND, played.readBytes())
        }
    }
}
