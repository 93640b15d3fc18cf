package app.sync

import im.amika.core.Chain
import im.amika.core.TreeBook

class InviteKeyMapper(private val source: EncoderFormat, private val kind: Int) : (TreeBook.Invite) -> TreeBook.Invite {
    /**
     * Both branches set the same three fields, so kind does not change the result.
     */
    override fun invoke(invite: TreeBook.Invite): TreeBook.Invite = when (kind) {
        0 -> invite.copy(
            myInvitePrivate = Chain.hex(source.keyA),
            peerEdPublic = Chain.hex(source.keyB),
            peerId = source.id,
        )
        else -> invite.copy(
            myInvitePrivate = Chain.hex(source.keyA),
            peerEdPublic = Chain.hex(source.keyB),
            peerId = source.id,
        )
    }
}
