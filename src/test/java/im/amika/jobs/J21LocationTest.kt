package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import im.amika.core.Routes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J21LocationTest {
    /** The device's fix, as Android's LocationManager gives it. */
    private fun fix(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lon; accuracy = 8f
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun aLocationSharedInATalkArrivesAtTheOtherSideAsALocationLetter() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val n = other.register()
            app.talkWith(other, n)
            val activity = app.activity.get()
            val locations = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // A maps app is installed: it views geo: addresses.
            val maps = ComponentName("org.maps", "org.maps.View")
            shadowOf(activity.packageManager).addActivityIfNotPresent(maps)
            shadowOf(activity.packageManager).addIntentFilterForActivity(maps,
                IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
            app.press("Location")
            // The picker asks for the location first; refused, it asks again from its Allow access.
            app.sees("Location access is off")
            app.grantAsked(false)
            app.press("Allow access")
            app.grantAsked()
            locations.simulateLocation(fix(52.52, 13.405))
            app.sees("Accurate to 8 m")
            app.press("Send my current location")
            // Sending closes the map.
            app.waitUntil("the map closed") { "Send my current location" !in ComposeHost.screenText() }
            val theirs = other.chatSync.findTalk(app.chatSync.book!!.uin)!!
            app.waitUntil("the location at the other side") { theirs.letters.any { it.location != null } }
            val point = theirs.letters.last().location!!
            assertEquals(52.52, point.lat, 1e-9)
            assertEquals(13.405, point.lon, 1e-9)
            assertEquals(8.0, point.accuracy!!.toDouble(), 1e-9)

            // The letter is its map card; a tap opens its map, whose More offers the maps apps.
            app.press("52.52000, 13.40500")
            app.press("More")
            app.press("Open in maps")
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Routes.INSTANCE.anyMaps(point), view.dataString)
        }
    }

    @Test
    fun aLiveLocationSharedForAQuarterHourFollowsTheDeviceUntilStopped() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val n = other.register()
            app.talkWith(other, n)
            val locations = shadowOf(app.activity.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            app.press("Location")
            app.grantAsked()
            locations.simulateLocation(fix(52.52, 13.405))
            app.press("Updates as you move")
            app.press("For 15 minutes")
            app.press("Share live location")
            // The background location is asked for; the share starts whatever the answer.
            app.grantAsked()
            val theirs = other.chatSync.findTalk(app.chatSync.book!!.uin)!!
            app.waitUntil("the live location at the other side") { theirs.letters.any { it.location?.until != null } }
            val live = theirs.letters.first { it.location?.until != null }

            // The device moves 600 m: the share sends the new fix. (The share follows the device
            // through the app's own context; Robolectric keeps a location service per context,
            // where a device has one.)
            val device = shadowOf(app.chatSync.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            device.simulateLocation(fix(52.5254, 13.405))
            app.waitUntil("the moved fix at the other side") { live.location!!.lat > 52.525 }

            // The letter's map card opens its map, whose Stop ends the share on both sides.
            app.press("You are sharing your location")
            app.press("Stop")
            app.waitUntil("the share ended at the other side") { live.location!!.until!! <= System.currentTimeMillis() }
            assertTrue(app.chatSync.getLazyRecord().shares.isEmpty())
            app.sees("Live location ended")
        }
    }
}
