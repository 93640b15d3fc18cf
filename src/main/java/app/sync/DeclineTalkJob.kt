package app.sync

import im.amika.core.Envelope
import im.amika.core.Store

/** Turns down a waiting talk: the peer is told, and the talk leaves the book. */
internal fun declineTalk(session: ChatSync, talk: Store.Talk) {
    val book = session.book ?: return
    // Sent while the talk is still listed, as cancelAuth does.
    session.trySend(talk, "auth_decline", Envelope.authAccept(session.displayName()))
    book.talks.remove(talk)
    session.persist()
}
