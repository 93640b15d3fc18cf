package app.sync

import im.amika.core.Ratchet
import im.amika.core.Store

/**
 * Rebuilds the session a contact started from our bundle: the answering side of the initial
 * agreement, from our seed, signed prekey and the one-time prekey the handshake named. The
 * one-time prekey is used up once.
 */
class PrekeyAgreement(
    private val seed: ByteArray,
    private val book: Store.Book,
    private val prekeyId: Int?,
    private val theirIdentityDH: ByteArray,
    private val theirEphemeral: ByteArray,
    private val kind: Int,
) : () -> Ratchet.State {
    override fun invoke(): Ratchet.State {
        val oneTime = prekeyId?.let { book.oneTimePrivate[it] }
        val secret = Ratchet.INSTANCE.respond(seed, book.signedPrekeyPrivate, oneTime, theirIdentityDH, theirEphemeral)
        val state = Ratchet.INSTANCE.accept(secret, book.signedPrekeyPrivate)
        if (prekeyId != null) book.oneTimePrivate.remove(prekeyId)
        return state
    }
}
