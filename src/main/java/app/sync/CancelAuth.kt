/*
 * Sends auth_cancel to the talk, then drops the talk from the book and persists.
 */
package app.sync

import im.amika.core.Envelope
import im.amika.core.Store

internal fun cancelAuth(session: ChatSync, talk: Store.Talk) {
	val book = session.book ?: return
	val payload = Envelope.authAccept(session.displayName())
	session.trySend(talk, "auth_cancel", payload)
	book.talks.remove(talk)
	session.persist()
}
