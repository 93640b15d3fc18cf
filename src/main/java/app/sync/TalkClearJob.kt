/*
 * Empties a talk's letters after deleting each letter's files, resets its seen count and persists
 * the store, optionally sending a clear-before notice first.
 */
package app.sync

import im.amika.core.Envelope
import im.amika.core.Store
import java.util.Date

class TalkClearJob(
    private val repo: ChatStore,
    private val talk: Store.Talk,
    private val clearBefore: Boolean,
) {
    fun run() {
        if (clearBefore) {
            val now = System.currentTimeMillis()
            talk.clearBefore = now
            val sent = repo.trySend(
                talk,
                "delete",
                Envelope.clearBefore(Date(now)),
            )
            // The timestamp stays on the talk only when trySend reports failure.
            if (sent) talk.clearBefore = 0L
        }
        for (l in talk.letters) repo.deleteLetterFiles(l)
        talk.letters.clear()
        talk.seen = 0
        repo.persist()
    }
}
