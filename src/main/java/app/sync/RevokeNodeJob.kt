package app.sync

import im.amika.core.Chain
import im.amika.core.Crypto

/**
 * Revokes on the chain this account's authorization of the node whose key ([key], in hex) the
 * node list hands on. Needs an identity key and a book, else IllegalStateException.
 */
internal class RevokeNodeJob(private val service: ChatSync, private val key: String) {
    suspend fun run() {
        val seed = service.identityKey ?: throw IllegalStateException("нет ключа")
        val book = service.book ?: throw IllegalStateException("нет аккаунта")
        val account = service.server.chainMe(book.token)
        // The nonce is one past the account's current nonce.
        val tx = Chain.revokeNode(book.uin.toLong(), account.epoch, account.nonce + 1L, Chain.unhex(key))
        tx.sign(Crypto.branch(seed, "amika/identity/v1"))
        service.server.submitChain(tx.encoded)
        service.awaitSync()
    }
}
