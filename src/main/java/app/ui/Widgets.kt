@file:JvmName("Widgets")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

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
    DialogCard(onDismiss, title) {
        Text(text, fontSize = 15.sp)
        Row(Modifier.padding(top = 16.dp)) {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            if (secondaryText != null) TextButton(onClick = onSecondary ?: onDismiss) { Text(secondaryText) }
            TextButton(onClick = onConfirm) {
                Text(confirmText, color = if (destructive) AppColors.current.error else Color.Unspecified)
            }
        }
    }
}

/**
 * ConfirmDialog as the Java screens call it: the confirming button (confirmText, in the error
 * colour when destructive) calls onConfirm; Cancel and dismissing call onDismiss.
 */
@Composable
fun alertDialog(
    title: String,
    text: String,
    confirmText: String,
    destructive: Boolean,
    modifier: Modifier?,
    onDismiss: Function0<*>,
    onConfirm: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ConfirmDialog(title, text, confirmText, null, { onConfirm() }, null, { onDismiss() }, destructive)

/**
 * Offers two choices: firstText calls onFirst, secondText calls onSecond, each in the error colour
 * when its flag is set; Cancel and dismissing call onDismiss.
 */
@Composable
fun choiceDialog(
    title: String,
    text: String,
    firstText: String,
    secondText: String,
    onFirst: Function0<*>,
    onSecond: Function0<*>,
    onDismiss: Function0<*>,
    firstDestructive: Boolean,
    secondDestructive: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val error = AppColors.current.error
    DialogCard({ onDismiss() }, title) {
        Text(text, fontSize = 15.sp)
        Row(Modifier.padding(top = 16.dp)) {
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = { onFirst() }) { Text(firstText, color = if (firstDestructive) error else Color.Unspecified) }
            TextButton(onClick = { onSecond() }) { Text(secondText, color = if (secondDestructive) error else Color.Unspecified) }
        }
    }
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
    DialogCard({ onDismiss() }, title) {
        Text(hint, fontSize = 13.sp)
        BasicTextField(value, { onValueChange(it) }, Modifier.padding(top = 8.dp), enabled = !busy, singleLine = true) { field ->
            if (value.isEmpty()) Text(initial)
            field()
        }
        Row(Modifier.padding(top = 16.dp)) {
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = { onConfirm() }, enabled = !busy) { Text(confirmText) }
        }
    }
}

/**
 * The offer to set a passcode: the lock, what a passcode does, and the button that starts setting
 * one (onSetup), enabled while canSetUp. canSkip is taken as the Java screen passes it; the screen's
 * back handler is the way out.
 */
@Composable
fun IntroContent(canSetUp: Boolean, canSkip: Boolean, onSetup: m4.a_2, composer: Composer, changed: Int) {
    Column(Modifier.padding(20.dp)) {
        drawLockIcon(72, AppColors.current.packed.accent, true, composer, 6)
        Text(stringResource(R.string.passcode_set_title), fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        Text(stringResource(R.string.passcode_set_message), fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp, bottom = 16.dp))
        PrimaryButton(stringResource(R.string.passcode_set_title), { onSetup.b() }, enabled = canSetUp)
    }
}

/** A dialog's card: its title over content; dismissing it calls onDismiss. */
@Composable
internal fun DialogCard(onDismiss: () -> Unit, title: String, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(20.dp), color = AppColors.current.surface) {
            Column(Modifier.padding(20.dp)) {
                Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                Column(Modifier.padding(top = 8.dp)) { content() }
            }
        }
    }
}
