/*
 * Composes the connection card each time the composer invokes it, and starts a send when its
 * button is tapped. The field writes every edit into the shared text state; send reads that state
 * once, launches the suspending onSend in scope, and stores either its return or the exception's
 * message in result. The next composition then shows that value under the field. A cancellation is
 * rethrown, so a cancelled job writes no result.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sync.ServerEntry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The connection card (InviteScreensKt.showInviteStatus): the status line in its colour (whether
 * the node answers, [connected]), the servers that answer by name, and a node address field whose
 * text a send control hands to [onSend] in [scope]; what it returns, or its failure's message,
 * shows under the field.
 */
@Suppress("UNUSED_PARAMETER")
class InviteStatusContent(
    private val connected: Boolean,
    private val sentAt: Long?,
    private val entries: List<*>?,
    private val colors: AppColors,
    private val statusText: String,
    private val statusColor: Long,
    private val scope: CoroutineScope,
    private val onSend: Function2<Any?, Any?, Any?>,
    private val context: Context,
    private val text: MutableState<Any?>,
    private val result: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    /**
     * The composer and change arguments go unread: each call composes the whole card and returns
     * Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(statusText, color = Color.fromPacked(statusColor))
            // A null list shows no servers, and entries that are not a ServerEntry or are not
            // visible are skipped.
            entries?.forEach { entry -> if (entry is ServerEntry && entry.visible) Text(entry.name, color = colors.muted) }
            // While the text state holds null, the field shows empty text.
            OutlinedTextField(value = text.value?.toString() ?: "", onValueChange = { text.value = it },
                placeholder = { Text(stringResource(2131821464)) })
            TextButton(onClick = { send() }) { Text("Send") }
            result.value?.let { Text(it.toString(), color = colors.text) }
        }
        return Unit
    }

    private fun send() {
        // The text is read before launching, so edits made while onSend runs do not change what is
        // sent.
        val value = text.value?.toString() ?: ""
        scope.launch {
            // A failure whose message is null stores null, and the card then shows no result line.
            result.value = try {
                @Suppress("UNCHECKED_CAST")
                (onSend as suspend (Any?) -> Any?).invoke(value)
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope ends the job as cancelled rather than showing a
                // message.
                throw e
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
