package app.sync

import im.amika.core.Chain
import im.amika.core.TreeBook

class InviteBindLambda(private val source: EncoderFormat, private val clock: BookStore, private val kind: Int) : (TreeBook.Invite) -> TreeBook.Invite {
    override fun invoke(invite: TreeBook.Invite): TreeBook.Invite = when (kind) {
        // Both kinds mark the invite BOUND and due now. Kind 0 clears the cancel request, and any
        // other kind resets failures.
        0 -> invite.copy(
            stage = TreeBook.Stage.BOUND,
            notBefore = clock.currentTime(),
            keyT2 = source.id,
            serialT2 = Chain.hex(source.keyB),
            t2 = Chain.hex(source.keyA),
            cancelAsked = false,
        )
        else -> invite.copy(
            stage = TreeBook.Stage.BOUND,
            keyT2 = source.id,
            serialT2 = Chain.hex(source.keyB),
            t2 = Chain.hex(source.keyA),
            notBefore = clock.currentTime(),
            failures = 0,
        )
    }
}
