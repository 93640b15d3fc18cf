/*
 * Publishes an identity voucher for the account in host.book and returns its code. The raw chain
 * status is read first, and a nameless account gets its code from the chain sync instead.
 * Otherwise a vouch transaction is signed, submitted and stored as a Voucher in front of the saved
 * invites, and the job waits for sync before returning.
 */
package app.sync

import im.amika.core.Chain
import im.amika.core.Crypto
import org.json.JSONObject

class ChainIdentityJob(private val host: ChatSync) {
    suspend fun run(): String {
        val seed = host.identityKey ?: throw IllegalStateException("нет ключа")
        val me = host.book ?: throw IllegalStateException("нет аккаунта")
        val status = host.server.chainMeRaw(me.token)
        // optBoolean yields false when the key is absent, so such a status takes the vouch path.
        if (JSONObject(status).optBoolean("nameless")) {
            val code = host.chainSync.issueCode(null)
            host.awaitSync()
            return code
        }
        val st = host.server.chainMe(me.token)
        val note = Chain.freshCode()
        // The transaction carries the next nonce: a reported nonce of 5 gives 6.
        val tx = Chain.vouch(me.uin.toLong(), st.epoch, st.nonce + 1, note)
        val cached = host.cachedKey
        // The cached key signs only while it is enabled; otherwise the key is derived from the seed.
        val signer = if (cached == null || !host.busyState.value) Crypto.branch(seed, "amika/identity/v1") else cached
        tx.sign(signer)
        val txid = host.server.submitChain(tx.encoded)
        val voucher = Voucher(note, txid, System.currentTimeMillis())
        host.mainHandler.post(SwitchRunnable(host, 4, voucher))
        host.saveInvites(listOf(voucher) + host.filters.value)
        host.awaitSync()
        return note
    }
}
