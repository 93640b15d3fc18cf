/*
 * Builds, signs and submits a chain transaction that authorizes a node key, then waits for sync.
 * It skips this when the current chain view already covers the key.
 */
package app.sync

import im.amika.core.Chain
import im.amika.core.ChainProof
import im.amika.core.Crypto

import org.json.JSONObject

internal suspend fun authorizeNode(session: ChatSync, record: ChainProof.NodeRecord) {
	val identityKey = session.identityKey ?: error("нет ключа")
	val book = session.book ?: error("нет аккаунта")
	val allowed = setOf("relay", "store", "wake", "turn", "chain")
	val view = JSONObject(session.server.chainMeRaw(book.token))
	// Lowercase two-digit hex for each byte, the form compared with each node's key field.
	val keyHex = record.key.joinToString("") { b -> "%02x".format(b) }
	val nodes = view.optJSONArray("nodes")
	// A missing nodes array gives zero iterations, and an unlisted or revoked key falls through to
	// authorization.
	for (i in 0 until (nodes?.length() ?: 0)) {
		val node = nodes!!.getJSONObject(i)
		if (node.optString("key") == keyHex
				&& !node.optBoolean("revoked")) {
			val caps = node.optJSONArray("capabilities")
			val hasFinality = (0 until (caps?.length() ?: 0)).any { c ->
				caps!!.getString(c) == "finality"
			}
			// Only a node holding finality that the record no longer grants is authorized again
			if (!hasFinality || record.capabilities.contains("finality")) return
		}
	}
	// The nonce is the view's nonce plus one, and capabilities outside the allowed set are
	// dropped.
	val tx = Chain.authorizeNode(
		book.uin.toLong(),
		view.getLong("epoch"),
		view.getLong("nonce") + 1,
		record.key,
		record.capabilities.filter { it in allowed },
	)
	tx.sign(Crypto.branch(identityKey, "amika/identity/v1"))
	session.server.submitChain(tx.encoded)
	session.awaitSync()
}
