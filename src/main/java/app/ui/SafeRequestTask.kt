package app.ui

import android.content.Context
import app.sync.ErrorMessages

/**
 * ActionHandler's request, launched with the launch's continuation (null) last: runs [action] on
 * [query]; a failure is described into [error]; [busy] is cleared when it ends either way.
 */
class SafeRequestTask(
    private val action: Function1<String, *>,
    private val context: Context,
    private val query: String,
    private val error: J0.b0_2<String?>,
    private val busy: J0.b0_2<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            action(query)
        } catch (e: Throwable) {
            error.value = ErrorMessages.describeError(context, e)
        } finally {
            busy.value = false
        }
    }
}
