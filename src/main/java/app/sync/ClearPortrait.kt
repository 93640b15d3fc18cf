/*
 * Clears the local portrait fields and persists before the server call, whose failure is ignored.
 */
package app.sync

internal suspend fun clearPortrait(session: ChatSync) {
	val book = session.book ?: return
	book.me.portrait = null
	book.me.portraitKey = null
	book.me.portraitDigest = null
	session.persist()
	runCatching {
		session.server.dropPortrait(book.token)
	}
	session.poll()
}
