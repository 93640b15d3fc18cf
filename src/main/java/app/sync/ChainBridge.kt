/*
 * Adapts ChatSync for the tree sync code, giving it storage, logging, background launching and
 * relay requests. Launched work runs on app.scope with Dispatchers.IO, except scheduleSync, which
 * uses the scope's own dispatcher. Only fetchFromPeers has logic of its own: it tries the app's
 * anonymous request first, then falls back to verified relay nodes.
 */
package app.sync

import im.amika.core.Anon
import im.amika.core.Chain
import im.amika.core.Server
import im.amika.core.TreeBook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.Locale

class ChainBridge(val app: ChatSync) {
    /** The controller, under the name the tree's rounds use. */
    val chat: ChatSync get() = app

    fun put(key: String, value: String?) = storeValue(key, value)

    fun log(message: String) {
        android.util.Log.i("amika.tree", message)
    }

    /** Runs a tree task in the background. */
    fun dispatch(task: TreeSync): Job = launch { task.run() }

    fun relayRequest(method: String?, path: String, body: String, key: String?): Anon.Reply? =
        app.askAnon(method, path, body, key)

    fun nodeKeys(): List<ByteArray> =
        app.listAnonNodes().map { Chain.unhex(it.key) }

    /**
     * Runs syncServer once after delayMs, without blocking the caller.
     */
    fun scheduleSync(delayMs: Long) {
        app.scope.launch {
            delay(delayMs)
            app.syncServer()
        }
    }

    fun acceptText(text: String) {
    }

    /**
     * Saves the state first, then posts the listener call through mainHandler so onChainState runs
     * on that handler's thread. With no listener, the posted call does nothing.
     */
    fun persistAndPost(fs: JSONObject) {
        app.storage.setChainLast(fs.toString())
        app.mainHandler.post { app.syncListener?.onChainState(fs) }
    }

    fun storeValue(key: String, value: String?) {
        app.storage.putEncrypted(key, value)
    }

    fun loadValue(key: String): String? =
        app.storage.getEncrypted(key)

    fun issuedRules(): List<TreeBook.Rules.Issued> =
        app.loadInvites().map { TreeBook.Rules.Issued(it.code, it.vouchId) }

    fun launch(block: suspend () -> Unit): Job =
        app.scope.launch(Dispatchers.IO) { block() }

    fun fetchFromPeers(path: String): Anon.Reply? {
        val direct = app.askAnon("GET", path, "", null)
        if (direct != null) return direct
        // In the fallback, the current server must present a verified record that matches its base
        // URL and lists anon1 before it is merged into the stored nodes and used.
        val base = Server.current.trimEnd('/')
        val self = runCatching { JSONObject(app.server.nodeRecordRaw(base)) }
            .getOrNull() ?: return null
        val record = ChatSync.parseRelayRecord(self)?.first ?: return null
        if (!app.verifyRecord(self) || !Server.recordNames(record, base) || "anon1" !in record.capabilities)
            return null
        RelayUtils.mergeNodes(app.storage, JSONArray().put(self))
        val selfKey = Chain.hex(record.key).lowercase(Locale.ROOT)
        // Other peers must have a key different from the current server's, offer anon1 and pass
        // verification.
        val peers = app.knownNodeRecords().mapNotNull { obj ->
            val peer = ChatSync.parseRelayRecord(obj)?.first ?: return@mapNotNull null
            val peerKey = Chain.hex(peer.key).lowercase(Locale.ROOT)
            if (peerKey != selfKey && "anon1" in peer.capabilities && app.verifyRecord(obj)) peer.url else null
        }
        // до двух сторонних нод, затем сама текущая
        for (peer in peers.take(2) + base) {
            try {
                return Anon.ask(peer, record.key, "GET", path, "", isolated = true)
            } catch (t: Server.Trouble) {
                if (t.code == 502) continue
            } catch (e: IOException) {
            }
        }
        return null
    }
}
