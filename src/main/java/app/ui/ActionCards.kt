@file:JvmName("ActionCards")

package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/** A card with a text field (value, edited through onValue) and its action button. */
@Composable
fun ActionCard(changed: Int, composer: Composer, value: String, onAction: Function0<*>, onValue: Function1<String, *>) {
    Row {
        BasicTextField(value = value, onValueChange = { onValue(it) })
        TextButton(onClick = { onAction() }) { sendIcon(24, 0, AppColors.current.iconTint, composer) }
    }
}

// The dialogs that DispatchLambda's kinds show, in ActionCard's form (changed, composer, text,
// onDismiss, onResult). Nothing in the first commit holds their bodies; they are written from that
// form alone: each shows its text, and its buttons call the callbacks.

/** Offers text as the choice: OK hands it to onResult, Cancel (or dismissing) calls onDismiss. */
@Composable
fun pickerDialog(changed: Int, composer: Composer, text: String, onDismiss: Function0<*>, onResult: Function1<String, *>) {
    DialogCard({ onDismiss() }, text) {
        Row {
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = { onResult(text) }) { Text(stringResource(R.string.ok)) }
        }
    }
}

/** Shows the page address text with Close (onDismiss); tapping the address hands it to onResult. */
@Composable
fun webViewDialog(changed: Int, composer: Composer, text: String, onDismiss: Function0<*>, onResult: Function1<String, *>) {
    DialogCard({ onDismiss() }, text) {
        Row {
            TextButton(onClick = { onResult(text) }) { Text(text) }
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.close)) }
        }
    }
}

/** A card showing the message text: tapping it hands the text to onResult, Close calls onDismiss. */
@Composable
fun MessageCard(changed: Int, composer: Composer, text: String, onDismiss: Function0<*>, onResult: Function1<String, *>) {
    Row {
        TextButton(onClick = { onResult(text) }) { Text(text) }
        TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.close)) }
    }
}

/** Asks for a line of text, empty at first: OK hands it to onResult, Cancel calls onDismiss. */
@Composable
fun inputDialog(changed: Int, composer: Composer, text: String, onDismiss: Function0<*>, onResult: Function1<String, *>) =
    textDialog(text, "", onDismiss, onResult)

/** Edits text, starting from it: OK hands the edited text to onResult, Cancel calls onDismiss. */
@Composable
fun editDialog(changed: Int, composer: Composer, text: String, onDismiss: Function0<*>, onResult: Function1<String, *>) =
    textDialog(text, text, onDismiss, onResult)

@Composable
private fun textDialog(title: String, initial: String, onDismiss: Function0<*>, onResult: Function1<String, *>) {
    var value by remember { mutableStateOf(initial) }
    DialogCard({ onDismiss() }, title) {
        BasicTextField(value = value, onValueChange = { value = it })
        Row {
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = { onResult(value) }) { Text(stringResource(R.string.ok)) }
        }
    }
}
