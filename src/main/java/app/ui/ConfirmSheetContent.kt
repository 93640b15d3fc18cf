package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The confirm sheet of InviteScreensKt.showConfirmDialog: the text to send (editable), the
 * result or error once there is one, a spinner while [loading]; confirm calls [submit] (off while
 * loading or once [done]), cancel [onDismiss].
 */
@Suppress("UNUSED_PARAMETER")
class ConfirmSheetContent(
    private val colors: AppColors,
    private val onDismiss: Function0<*>,
    private val onExtraResult: Function1<Any?, Any?>,
    private val submit: Function0<*>,
    private val text: MutableState<Any?>,
    private val result: MutableState<Any?>,
    private val done: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val error: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(value = text.value?.toString() ?: "", onValueChange = { text.value = it })
            result.value?.let { Text(it.toString(), color = colors.text) }
            error.value?.let { if (it != false) Text(it.toString(), color = colors.error) }
            if (loading.value == true) CircularProgressIndicator()
            Row {
                TextButton(onClick = { onDismiss() }) { Text(stringResource(2131820960)) }
                TextButton(onClick = { submit() }, enabled = loading.value != true && done.value != true) {
                    Text(stringResource(2131821506))
                }
            }
        }
        return Unit
    }
}
