package app.sync

import im.amika.core.Chain
import im.amika.core.Crypto
import org.json.JSONObject

/**
 * Revokes on the chain this account's authorization of the node at [url]: the node's key is read
 * from its record. Needs an identity key and a book, else IllegalStateException.
 */
internal class RevokeNodeJob(private val service: ChatSync, private val url: String) {
    suspend fun run() {
        val key = service.identityKey ?: throw IllegalStateException("нет ключа")
        val book = service.book ?: throw IllegalStateException("нет аккаунта")
        val record = ChatSync.parseRelayRecord(JSONObject(ChatSync.loadNodeRecord(service, url)))?.first
            ?: throw IllegalStateException(service.getText(R.string.relay_no_record))
        val account = service.server.chainMe(book.token)
        // The nonce is one past the account's current nonce.
        val tx = Chain.revokeNode(book.uin.toLong(), account.epoch, account.nonce + 1L, record.key)
        tx.sign(Crypto.branch(key, "amika/identity/v1"))
        service.server.submitChain(tx.encoded)
        service.awaitSync()
    }
}
