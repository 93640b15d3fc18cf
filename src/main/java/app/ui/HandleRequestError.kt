/*
 * Runs an action on a node, calling onDone after success, or showing an error and flagging
 * ownership refusals; the loading flag is cleared either way.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.sync.ErrorMessages
import im.amika.core.ChainProof
import im.amika.core.Server
import im.amika.core.ServerErrors

suspend fun HandleRequestError(
    action: suspend (ChainProof.NodeRecord) -> Unit,
    node: ChainProof.NodeRecord,
    onDone: () -> Unit,
    context: Context,
    errorText: MutableState<String>,
    notOwnerFlag: MutableState<Boolean>,
    loadingFlag: MutableState<Boolean>,
) {
    try {
        action(node)
        onDone()
    }
    catch (cause: Throwable) {
        // Cancellation propagates and skips the loading reset.
        if (cause is CancellationException) throw cause
        val message = ErrorMessages.describeError(context, cause)
        errorText.value = message
        // True only for a Server.Trouble whose body has code "not_owner"; otherwise false.
        notOwnerFlag.value = (cause as? Server.Trouble)?.body?.let {
            ServerErrors.INSTANCE.code(it) } == "not_owner"
    }
    loadingFlag.value = false
}
