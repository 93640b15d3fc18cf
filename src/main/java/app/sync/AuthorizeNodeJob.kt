/*
 * Has the founder authorize the chain's finality node once the chain state shows it unauthorized.
 * Epoch, nonce and node key come from the chainMeRaw state. The transaction is signed with a key
 * branched from the identity key, submitted, and then awaitSync runs.
 */
package app.sync

import im.amika.core.Chain
import im.amika.core.Crypto
import org.json.JSONObject

class AuthorizeNodeJob(private val app: ChatSync) {
    suspend fun run() {
        val key = app.identityKey ?: error("нет ключа")
        val book = app.book ?: error("нет аккаунта")
        val token = book.token
        val before = app.server.chainMeRaw(token)
        val state = JSONObject(before)
        // A state with no finality object means there is nothing to do.
        val fin = state.optJSONObject("finality") ?: return
        // основатель авторизует ещё не авторизованную ноду финальности
        if (state.optBoolean("founder") && !fin.optBoolean("authorized")) {
            val tx = Chain.authorizeNode(
                book.uin.toLong(),
                state.getLong("epoch"),
                state.getLong("nonce") + 1,
                Chain.unhex(fin.getString("key")),
                listOf("relay", "store", "wake", "turn", "chain", "finality"),
            )
            tx.sign(Crypto.branch(key, "amika/identity/v1"))
            app.server.submitChain(tx.encoded)
            app.awaitSync()
        }
    }
}
