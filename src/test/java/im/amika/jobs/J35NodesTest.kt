package im.amika.jobs

import app.sync.ServerConfig
import im.amika.relay.StandInNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class J35NodesTest {
    private val tuning get() = RuntimeEnvironment.getApplication().getSharedPreferences("amika.tuning", 0)

    /** Launches with [node] stored as the server, not yet vouched for, and waits until the launch has judged it. */
    private fun AppRun.launchWithStored(node: String) {
        tuning.edit().putString("server_url", node).putBoolean("nodes_vouched", false).commit()
        launch()
        waitUntil("the stored node judged") { tuning.getBoolean("nodes_vouched", false) }
    }

    @Test
    fun aStoredNodeThatNoKnownNodeVouchesForGivesWayToTheHome() {
        StandInNode.start().use { stranger ->
            AppRun().use { app ->
                // The stranger's record is signed by its own key, which the home's record does not name.
                app.launchWithStored(stranger.base)
                assertEquals("https://home.example", tuning.getString("server_url", null))
                app.relaunch()
                assertEquals("https://home.example", ServerConfig.primaryServer)
            }
        }
    }

    @Test
    fun aStoredNodeThatTheHomeVouchesForIsUsedFromTheNextLaunch() {
        AppRun().use { app ->
            app.launchWithStored(app.node.base)
            assertEquals(app.node.base, tuning.getString("server_url", null))
            app.relaunch().createAccount()
            assertEquals(app.node.base, ServerConfig.primaryServer)
        }
    }
}
