package app.sync

import im.amika.core.Chain
import im.amika.core.TreeBook

class InviteBindLambda(private val source: EncoderFormat, private val clock: BookStore, private val kind: Int) : (TreeBook.Invite) -> TreeBook.Invite {
    override fun invoke(invite: TreeBook.Invite): TreeBook.Invite = when (kind) {
        // Both kinds mark the invite BOUND and visible now. Kind 0 clears failed, and any other
        // kind resets attempts.
        0 -> invite.copy(
            stage = TreeBook.Stage.BOUND,
            visibleAt = clock.currentTime(),
            peerId = source.id,
            peerEdPublic = Chain.hex(source.keyB),
            myInvitePrivate = Chain.hex(source.keyA),
            failed = false,
        )
        else -> invite.copy(
            stage = TreeBook.Stage.BOUND,
            peerId = source.id,
            peerEdPublic = Chain.hex(source.keyB),
            myInvitePrivate = Chain.hex(source.keyA),
            visibleAt = clock.currentTime(),
            attempts = 0,
        )
    }
}
