package app.sync

import im.amika.core.Live
import kotlinx.coroutines.launch

/**
 * Work posted to the main thread with a value, chosen by kind: 0 shows the invites, 1 hands a word
 * of the live channel on, 2 clears the rejected-token flag once a token of the book is accepted
 * again, 3 tells the screens a vouch is held (callState2), 6 that an account was registered, 5 reports a failed sync.
 */
internal class ListUpdateTask(private val app: ChatSync, private val kind: Int, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") { app.invites.value = value as List<Invite> }
            1 -> when (val word = value as Live.Word) {
                is Live.Word.Letter -> app.kick()
                is Live.Word.Doing -> TypingIndicatorTask(app, word.from, word.going, word.what).run()
                is Live.Word.Whisper -> app.scope.launch { TypingHandler(app, word, null).l(Unit) }
                // How contacts stand and when they were last seen: the body is CallbackRunnable's.
                is Live.Word.Seen -> app.book?.let { CallbackRunnable(mapOf(word.uin to word.standing), app, it, word.at?.let { at -> mapOf(word.uin to at) }.orEmpty()).run() }
                is Live.Word.SeenMany -> app.book?.let { CallbackRunnable(word.all, app, it, word.at).run() }
                is Live.Word.Elsewhere -> ActionRunner(app, 6).run()
                // The presence tags the node sees (asked for at each connect) go to the digest, from which
                // the contacts' standings are read again (ActionRunner 15).
                is Live.Word.Opened -> { ActionRunner(app, 9).run(); app.live.subscribeTags(app.getPresence()?.digest?.gen ?: 0L) }
                is Live.Word.TagsFull -> app.getPresence()?.let { it.digest.applyFull(word.gen, word.live, word.seen); ActionRunner(app, 15).run() }
                is Live.Word.TagsDelta -> app.getPresence()?.let { if (it.digest.applyDelta(word.gen, word.add, word.del, word.seen, word.unseen)) ActionRunner(app, 15).run() }
                is Live.Word.Closed -> ActionRunner(app, 8).run()
            }
            2 -> app.pendingFlag.value = false
            3, 6 -> app.notifyChanged()
            else -> app.showMessage(app.describeError(value as Throwable))
        }
    }
}
