/*
 * Sends a talk's text and payload to a server node with a token. When encrypt is set it uses
 * sendWith and returns its result; otherwise it uses plain send and returns Unit.
 */
package app.sync

import im.amika.core.Server
import im.amika.core.Store

internal class ServerSender(
    private val encrypt: Boolean,
    private val talk: Store.Talk,
    private val text: String,
    private val payload: ByteArray,
) : (Server, String) -> Any {
    override operator fun invoke(node: Server, token: String): Any =
        if (encrypt) node.sendWith(talk.uin, text, payload, token, true) else {
            node.send(talk.uin, text, payload, token)
            Unit
        }
}
