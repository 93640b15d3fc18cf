package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.ServerConfig
import im.amika.core.Server
import im.amika.relay.StandInNode
import org.json.JSONObject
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

    @Test
    fun theNodeScreenAddsANodeByItsCheckedRecordRevokesItAndConnectsOnlyWhereTheAccountIs() {
        StandInNode.start().use { other ->
            AppRun().use { app ->
                app.launch().createAccount()
                val sync = app.chatSync
                fun nodes() = JSONObject(sync.server.chainMeRaw(sync.book!!.token)).getJSONArray("nodes")
                // A change on the chain is shown by the sync it waits for, which a sync already
                // under way stands in for (one runs at a time): the first one settles first.
                app.waitUntil("the first sync") { sync.chainSync.syncedAt > 0 && !sync.closed.get() }
                app.press("Chatly")
                app.sees("No nodes yet")
                // The connection card names the home by the account's name, or by the default title.
                app.sees("Amika server")
                // A typed address is checked by the node's signed record, shown, and added to the
                // account on the chain; the node list shows it.
                app.press("Add a node")
                // An address that can't be reached reads no record.
                app.type("https://", "https://no-such-node.invalid")
                app.press("Check")
                app.sees("Could not read the node record")
                app.type("https://no-such-node.invalid", other.base)
                app.press("Check")
                app.sees("stand-in node")
                app.press("Add the node")
                app.sees("Nodes that carry your letters")
                val added = nodes().getJSONObject(0).getString("key")
                app.sees("Node ${added.take(8)}…")
                // Its Revoke, confirmed, revokes it on the chain.
                app.press("Revoke")
                app.waitUntil("the confirm") { ComposeHost.controls().count { it.label == "Revoke" } == 2 }
                ComposeHost.controls().last { it.label == "Revoke" }.onClick!!()
                app.sees("Revoked")
                assertEquals(true, nodes().getJSONObject(0).getBoolean("revoked"))
                // The connection card opens a session at a typed node and switches to it; a node
                // that does not hold this account (the stand-in nodes keep their own) refuses, and
                // the home stays.
                app.type("Node address", other.base)
                app.press("Send")
                app.sees("Could not open a session on this server")
                assertEquals(app.node.base, Server.current)
            }
        }
    }
}
