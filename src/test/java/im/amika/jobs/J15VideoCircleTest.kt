package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J15VideoCircleTest {
    @Test
    fun aCircleRecordedInRoundModeReachesTheOtherSideAsACircle() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val otherUin = other.register()
            app.talkWith(other, otherUin)

            // Round mode binds the camera (the stand-in's front camera); its record button then takes a circle.
            app.press("Video circle")
            // The first press asks for the microphone and the camera; once they are granted, the
            // next press records.
            app.press("Camera")
            app.grantAsked()
            app.press("Camera")
            app.waitUntil("the circle recording") { "Cancel" in ComposeHost.screenText() }
            app.idle(1_000)
            app.press("Send")

            val me = app.chatSync.book!!.uin
            app.waitUntil("the circle at the other side") { other.chatSync.findTalk(me)!!.letters.any { it.file != null } }
            val circle = other.chatSync.findTalk(me)!!.letters.first { it.file != null }.file!!
            assertEquals("circle", circle.kind)
            assertTrue("its length, ${circle.duration} s", circle.duration > 0.0)
        }
    }
}
