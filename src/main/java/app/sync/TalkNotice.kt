package app.sync

import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Tells the user a new contact asks to talk (0) or accepted our request (any other kind). */
class TalkNotice(private val sync: ChatSync, private val talk: Store.Talk, private val kind: Int) : Runnable {
    override fun run() {
        val text = if (kind == 0) R.string.notification_request else R.string.notification_approval
        sync.showMessage(sync.getText(text) + ": " + talk.name)
        sync.notifyChanged()
    }
}

/** The server no longer knows the account: the user is told and signed out, keeping the data. */
class SessionLostTask(
    private val sync: ChatSync,
    private val word: Any?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sync.showMessage(sync.getText(R.string.logged_out))
        sync.logout(true)
    }
}

/** A failed drain is tried again after the retry delay. */
class RetryTask(private val sync: ChatSync, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(sync.retryDelayMs)
        sync.refresh(false)
    }
}
