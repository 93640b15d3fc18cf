/*
 * Loads the node record for the current key into state, records a readable error on failure,
 * clears the loading flag and optionally reports the record.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.ErrorMessages
import im.amika.core.ChainProof
import kotlin.coroutines.cancellation.CancellationException

suspend fun FetchNode(
    fetcher: suspend (String) -> ChainProof.NodeRecord,
    context: Context,
    notify: Boolean,
    onFetched: (ChainProof.NodeRecord) -> Unit,
    keyState: MutableState<String>,
    nodeState: MutableState<ChainProof.NodeRecord?>,
    errorState: MutableState<String>,
    loadingState: MutableState<Boolean>,
) {
    try {
        nodeState.value = fetcher(keyState.value)
    }
    catch (cancel: CancellationException) {
        // Rethrown so cancellation is not shown as an error.
        throw cancel
    }
    catch (cause: Throwable) {
        errorState.value = ErrorMessages.describeError(context, cause)
    }
    loadingState.value = false
    if (notify)
        // After a failure this reports whatever record nodeState already held, if any.
        nodeState.value?.let { onFetched(it) }
}
