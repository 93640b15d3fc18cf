/*
 * Serves remote config values from a local MockWebServer, whose URL is passed through a system
 * property, and checks which values the app accepts. Signed values with an invalid signature must
 * change neither the server nor the update state. An unsigned update link is still shown as an
 * update notice.
 */
package im.amika.jobs

import app.sync.ServerConfig
import app.sync.UpdateInfo
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class J43RemoteConfigTest {
    // A value in the signed form, under a signature the operator's founder key did not make.
    private fun forged(value: String) =
        "amika-rc1 1 ${Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(64) { 7 })} $value"

    /** Runs the program with the remote config stand-in serving these values from this machine. */
    private fun served(values: Map<String, String>, run: (AppRun) -> Unit) = MockWebServer().use { config ->
        repeat(4) { config.enqueue(MockResponse().setBody(JSONObject(values).toString())) }
        System.setProperty(ConfigFetchHandler.SETTING, config.url("/config").toString())
        // The property is cleared even if the run fails, so later tests do not fetch from this
        // server.
        try { AppRun().use(run) } finally { System.clearProperty(ConfigFetchHandler.SETTING) }
    }

    @Test
    fun aServerAndAnUpdateNotSignedByTheOperatorAreRefused() = served(mapOf(
        "server_url_signed" to forged("https://elsewhere.example"),
        "android_build" to "60", "android_version" to "1.0",
        "android_url_signed" to forged("https://elsewhere.example/amika.apk"),
    )) { app ->
        app.launch().createAccount()
        val uin = app.chatSync.book!!.uin
        app.press("$uin $uin")
        app.press("Settings")
        app.press("About")
        app.press("Check for updates")
        // The signed values are checked against the founder key and refused: no update, the server stays.
        app.sees("You have the latest version")
        assertNull(ServerConfig.updateInfo.value)
        assertFalse(ServerConfig.primaryServer, "elsewhere" in ServerConfig.primaryServer)
        // The refused build number is not stored; 0 is the default getInt returns when the key is
        // absent.
        assertEquals(0, app.activity.get().getSharedPreferences("amika.tuning", 0).getInt("android_build", 0))
    }

    @Test
    fun anUnsignedUpdateLinkOnTheAppsOwnHostIsTaken() =
        served(mapOf("android_build" to "60", "android_version" to "1.0", "android_url" to "https://relay.example/amika.apk")) { app ->
            app.launch()
            app.waitUntil("the update notice") { ServerConfig.updateInfo.value != null }
            // The notice takes its name from android_version.
            assertEquals("1.0", (ServerConfig.updateInfo.value as UpdateInfo).name)
        }
}
