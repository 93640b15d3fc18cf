package app.sync

import im.amika.core.TreeBook

/** Appends a VOUCHED invite for the given vouch to the state's invites. */
class VouchInviteUpdate(
    val inviterId: String, val vouch: TreeBook.Rules.Vouch,
    val issuedAt: Long, val note: String, val callback: TreeSync2,
    val expiryDelay: Long,
) : (TreeBook.State) -> TreeBook.State {
    /**
     * Expiry counts from when the update runs, not from issuedAt; each call appends another
     * invite.
     */
    override fun invoke(state: TreeBook.State) = state.copy(
        invites = state.invites + TreeBook.Invite(inviterId,
            vouch.id, issuedAt, note, TreeBook.Stage.VOUCHED,
            System.currentTimeMillis() + expiryDelay))
}
