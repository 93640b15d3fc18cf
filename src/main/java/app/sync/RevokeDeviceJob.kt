/*
 * Builds a chain transaction that revokes one device key, signs it with a key branched from the
 * identity, submits it, then waits for sync.
 */
package app.sync

import im.amika.core.Chain
import im.amika.core.Crypto
import im.amika.core.Keys

internal suspend fun revokeDeviceJob(session: ChatStore, publicKeyHex: String) {
    // Both checks throw IllegalStateException before any network call when the identity key or the
    // account book is missing.
    val key = session.identityKey
        ?: throw IllegalStateException("нет ключа")
    val book = session.book
        ?: throw IllegalStateException("нет аккаунта")
    val token = book.token
    val server = session.server
    val account = server.chainMe(token)
    // The nonce is one past the account's current nonce, e.g. 7 gives 8, and the hex key is turned
    // back into bytes.
    val tx = Chain.revokeDevice(book.uin.toLong(), account.epoch, account.nonce + 1L, Chain.unhex(publicKeyHex))
    tx.sign(Crypto.branch(key, "amika/identity/v1"))
    server.submitChain(tx.encoded)
    // ActionRunner 4 is posted only when the revoked key equals this device's cached signing key.
    if (publicKeyHex == session.cachedKey?.let { Chain.hex(Keys.INSTANCE.signingPublic(it)) })
        session.mainHandler.post(ActionRunner(session, 4))
    session.awaitSync()
}
