/*
 * Resends a live location edit until one send succeeds, making at most tries plus one attempts.
 */
package app.sync

import im.amika.core.Envelope
import im.amika.core.LiveUpdate

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

internal suspend fun editLiveLocation(
	session: ChatSync,
	talkId: Int,
	update: LiveUpdate,
	tries: Int,
) {
	val book = session.book ?: return
	val talk = book.talk(talkId) ?: return
	val payload = Envelope.liveLocation(update)
	for (attempt in 0..tries) {
		if (session.trySend(talk, "edit", payload, true)) return
		// Waits 5, 15, 25 seconds and so on between attempts, with no wait after the last.
		if (attempt < tries) delay((5 + attempt * 10).seconds)
	}
}
