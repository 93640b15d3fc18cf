// Stand-in for the messenger's node server, which can't be had here: one live `/v1/ws` connection
// of a signed-in account, the node's side of the words in ../shared/notes/server.md §3.6-§3.7.
package im.amika.relay

import kotlinx.serialization.json.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class NodeSocket(private val state: NodeState, val uin: Int, val token: String) : WebSocketListener() {
    private var socket: WebSocket? = null
    val watching = HashSet<Int>()
    var status = "online"
    var saidBye = false
    var subscribed = false
    // The presence tags this connection holds (§3.7).
    var live: String? = null
    var away: String? = null
    var until = 0L
    var seenTags: List<Pair<Long, String>> = emptyList()

    fun send(frame: JsonObject) {
        socket?.send(frame.toString())
    }

    fun close() {
        socket?.close(1000, null)
        state.closed(this)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = webSocket
        state.opened(this)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val frame = runCatching { NodeState.parse(text) }.getOrNull() ?: return
        when (frame.text("t")) {
            "bye" -> saidBye = true
            "watch" -> state.watch(this, frame.numbers("uins"))
            "status" -> frame.text("status")?.let { state.stand(this, it) }
            "typing" -> frame.number("to")?.let { state.typing(uin, it.toInt(), frame.flag("typing") == true, frame.text("doing") ?: "typing") }
            "ack" -> state.acknowledge(uin, frame.numbers("ids"))
            "ptags_sub" -> state.subscribeTags(this)
            "ptag" -> state.holdTags(this, frame)
            "sync" -> state.pushPending(this)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
        state.closed(this)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = state.closed(this)

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = state.closed(this)
}
