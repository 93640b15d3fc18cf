/*
 * Returns a new book state in which a fresh VOUCHED invite replaces any invite vouched by selfId
 * or vouchId. The new invite is due delayMillis after the clock's current time.
 */
package app.sync

import im.amika.core.BlindRsa
import im.amika.core.TreeBook

class VouchInviteAdder(
    private val inviteId: String,
    private val vouchId: String,
    private val createdAt: Long,
    private val publicKey: BlindRsa.PublicKey,
    private val clock: BookStore,
    private val delayMillis: Long,
    private val selfId: String?,
) : (TreeBook.State) -> TreeBook.State {
    override fun invoke(state: TreeBook.State): TreeBook.State {
        // Dropping matches first means only the new invite carries this vouchId. A null selfId
        // drops invites whose vouchId is null.
        val kept = state.invites.filter { it.vouchId != selfId && it.vouchId != vouchId }
        val invite = TreeBook.Invite(
            code = inviteId,
            vouchId = vouchId,
            nonce = createdAt,
            keyT1 = publicKey.keyIdHex,
            stage = TreeBook.Stage.VOUCHED,
            notBefore = clock.currentTime() + delayMillis,
        )
        // listOfNotNull adds selfId to legacyWaiting only when it is non-null.
        return state.copy(invites = kept + invite, legacyWaiting = state.legacyWaiting + listOfNotNull(selfId))
    }
}
