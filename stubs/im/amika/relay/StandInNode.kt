// Stand-in for the messenger's node server, which can't be had here: starts one in-memory node on
// localhost (okhttp's MockWebServer with NodeDispatcher), from tests on a free port or from main.
package im.amika.relay

import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import okhttp3.mockwebserver.MockWebServer

class StandInNode private constructor(private val server: MockWebServer, val state: NodeState) : Closeable {
    /** The base URL the node serves and names in its record, e.g. `http://127.0.0.1:8080`. */
    val base: String get() = state.base

    override fun close() {
        state.close()
        server.shutdown()
    }

    companion object {
        /** Starts a node on 127.0.0.1:[port] (0 for a free one), named in its record by [address] or its own URL. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, address: String? = null, sealed: Boolean = false): StandInNode {
            val server = MockWebServer()
            server.start(InetAddress.getByName("127.0.0.1"), port)
            val state = NodeState((address ?: "http://127.0.0.1:${server.port}").trimEnd('/'), sealed = sealed)
            server.dispatcher = NodeDispatcher(state)
            return StandInNode(server, state)
        }

        /**
         * `main [port [address]]`; the port may also come from `-Damika.node.port`, the address
         * from `-Damika.node.url`, and a folder of `gifs/` and `stickers/` from `-Damika.node.media`.
         * Prints the base URL and serves until stopped.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: System.getProperty("amika.node.port")?.toInt() ?: 8080
            val node = start(port, args.getOrNull(1) ?: System.getProperty("amika.node.url"))
            System.getProperty("amika.node.media")?.let { node.state.loadMedia(File(it)) }
            println(node.base)
            CountDownLatch(1).await()
        }
    }
}
