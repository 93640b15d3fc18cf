package im.amika.jobs

import app.sync.revokeDeviceJob
import im.amika.core.Chain
import im.amika.core.Keys
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J36LinkedDevicesTest {
    @Test
    fun aDeviceSignedInWithTheWordsAuthorizesItsKeyOnTheChainAndRevokingItTakesItOff() {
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
            // The first sync authorizes this device's key on the identity chain.
            app.waitUntil("this device on the chain") { sync.book != null && devices().length() == 1 }
            val mine = Chain.hex(Keys.INSTANCE.signingPublic(sync.deviceKey!!))
            assertEquals(mine, devices().getJSONObject(0).getString("key"))
            // The device list's revoke (its screen sits in the settings screen, which is not there
            // yet) runs revokeDeviceJob: the key is taken off the chain.
            runBlocking { revokeDeviceJob(sync, mine) }
            assertEquals(0, devices().length())
        }
    }
}
