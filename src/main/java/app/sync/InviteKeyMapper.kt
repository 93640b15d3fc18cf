/*
 * Copies an invite with its three key fields taken from the source, hex-encoding keyA and keyB
 * while keeping the other fields. Every kind value yields the same copy.
 */
package app.sync

import im.amika.core.Chain
import im.amika.core.TreeBook

class InviteKeyMapper(private val source: EncoderFormat, private val kind: Int) : (TreeBook.Invite) -> TreeBook.Invite {
    override fun invoke(invite: TreeBook.Invite): TreeBook.Invite = when (kind) {
        0 -> invite.copy(
            t2 = Chain.hex(source.keyA),
            serialT2 = Chain.hex(source.keyB),
            keyT2 = source.id,
        )
        else -> invite.copy(
            t2 = Chain.hex(source.keyA),
            serialT2 = Chain.hex(source.keyB),
            keyT2 = source.id,
        )
    }
}
