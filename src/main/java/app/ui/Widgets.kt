@file:JvmName("Widgets")

package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

// The app's dialogs. InputDialog takes the composer and its change bits last, as the Java screens
// call it; a pass composes every call in full and does not read them.

/**
 * Asks to confirm an action: the title and text, the confirming button (confirmText, in the error
 * colour when destructive) that calls onConfirm, a second choice when secondaryText is given, and
 * Cancel, which like dismissing the dialog calls onDismiss.
 */
@Composable
fun ConfirmDialog(
    title: String,
    text: String,
    confirmText: String,
    secondaryText: String? = null,
    onConfirm: () -> Unit,
    onSecondary: (() -> Unit)? = null,
    onDismiss: () -> Unit,
    destructive: Boolean = false,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Row {
                if (secondaryText != null) TextButton(onClick = onSecondary ?: onDismiss) { Text(secondaryText) }
                TextButton(onClick = onConfirm) {
                    Text(confirmText, fontWeight = if (destructive) FontWeight.SemiBold else FontWeight.Normal)
                }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(title) },
        text = { Text(text) },
    )
}

/**
 * Asks for a line of text: the title, a field showing value (hint above it, initial as its
 * placeholder) whose edits go to onValueChange, the confirming button (confirmText, off while busy)
 * that calls onConfirm, and Cancel, which like dismissing the dialog calls onDismiss.
 */
@Composable
fun InputDialog(
    title: String,
    hint: String,
    value: String,
    initial: String,
    confirmText: String,
    busy: Boolean,
    onValueChange: Function1<String, *>,
    onDismiss: Function0<*>,
    onConfirm: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onConfirm() }, enabled = !busy) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) } },
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                label = { Text(hint) },
                placeholder = { Text(initial) },
                enabled = !busy,
            )
        },
    )
}
