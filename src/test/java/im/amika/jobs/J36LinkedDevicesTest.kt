package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.revokeDeviceJob
import im.amika.core.Chain
import im.amika.core.Keys
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class J36LinkedDevicesTest {
    @Test
    fun aDeviceSignedInWithTheWordsAuthorizesItsKeyOnTheChainAndRevokesTheOtherFromTheNodeScreen() {
        AppRun().use { app ->
            app.launch()
            // The account was made on another device; this one signs in with its words.
            val other = OtherSide(app.activity.get())
            other.register()
            app.press("I have recovery words")
            app.type("word1", other.chatSync.seedWords!!.joinToString(" "))
            app.press("Sign in")
            val sync = app.chatSync
            fun devices() = JSONObject(sync.server.chainMeRaw(sync.book!!.token)).getJSONArray("devices")
                .let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("key") } }
            // The first sync authorizes this device's key on the identity chain, and the device
            // that made the account authorizes its own at its next sync.
            fun key(of: app.sync.ChatSync) = of.deviceKey?.let { Chain.hex(Keys.INSTANCE.signingPublic(it)) }
            app.waitUntil("both devices on the chain") {
                sync.book != null && key(sync) != null && key(other.chatSync) != null && devices().toSet() == setOf(key(sync), key(other.chatSync))
            }
            // The node screen lists both devices; the other one's Revoke, confirmed, takes its key
            // off the chain, and this one's stays.
            val theirs = key(other.chatSync)!!
            app.press("Chatly")
            app.sees(theirs)
            app.press("Revoke")
            app.waitUntil("the confirm") { ComposeHost.controls().count { it.label == "Revoke" } == 2 }
            ComposeHost.controls().last { it.label == "Revoke" }.onClick!!()
            app.waitUntil("the revoke") { devices() == listOf(key(sync)) }
            // Revoking this device's own key (which the list does not offer) tells the user that
            // the account left it.
            runBlocking { revokeDeviceJob(sync, key(sync)!!) }
            app.waitUntil("the notice") { ShadowToast.showedToast("Account removed from this device") }
        }
    }
}
