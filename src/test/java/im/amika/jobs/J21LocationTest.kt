package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J21LocationTest {
    @Test
    fun aLocationSharedInATalkArrivesAtTheOtherSideAsALocationLetter() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val n = other.register()
            app.talkWith(other, n)
            // The device's fix, as Android's LocationManager gives it.
            val locations = shadowOf(app.activity.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            val fix = Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 52.52; longitude = 13.405; accuracy = 8f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
            app.press("Location")
            // The picker asks for the location first.
            app.sees("Location access is off")
            app.grantAsked()
            locations.simulateLocation(fix)
            app.sees("Accurate to 8 m")
            app.press("Send my current location")
            // Sending closes the map.
            app.waitUntil("the map closed") { "Accurate to 8 m" !in ComposeHost.screenText() }
            val theirs = other.chatSync.findTalk(app.chatSync.book!!.uin)!!
            app.waitUntil("the location at the other side") { theirs.letters.any { it.location != null } }
            val point = theirs.letters.last().location!!
            assertEquals(52.52, point.lat, 1e-9)
            assertEquals(13.405, point.lon, 1e-9)
            assertEquals(8.0, point.accuracy!!.toDouble(), 1e-9)
        }
    }

    @Test
    fun aLiveLocationSharedForAQuarterHourArrivesWithItsEnd() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val n = other.register()
            app.talkWith(other, n)
            val locations = shadowOf(app.activity.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            app.press("Location")
            app.grantAsked()
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 52.52; longitude = 13.405; accuracy = 8f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            app.press("Updates as you move")
            app.press("For 15 minutes")
            app.press("Share live location")
            // The background location is asked for; the share starts whatever the answer.
            app.grantAsked()
            val theirs = other.chatSync.findTalk(app.chatSync.book!!.uin)!!
            app.waitUntil("the live location at the other side") { theirs.letters.any { it.location?.until != null } }
        }
    }
}
