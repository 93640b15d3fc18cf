@file:JvmName("SnackbarHost")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The snackbars the screens show: a message, an error, or a message with an action. The Java
// screens call them with the composer and their change bits last, which a pass does not read.

/** A message with its icon and an action button (actionText) that calls onAction. */
@Composable
fun showDialog(message: String, icon: Any?, actionText: String, onAction: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    Bar(AppColors.current.surface) {
        Composables.call(icon)
        Text(message, Modifier.padding(start = 8.dp))
        TextButton(onClick = { onAction() }) { Text(actionText) }
    }
}

/** A message. */
/** A heading row: its text, its trailing content, and a tap calls onClick. */
@Composable
fun headerRow(text: String, trailing: Function2<*, *, *>, onClick: Function0<*>, composer: Composer, changed: Int) {
    Row(Modifier.clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text)
        Composables.call(trailing)
    }
}

@Composable
fun show(text: String, composer: Composer, changed: Int) {
    Bar(AppColors.current.surface) { Text(text) }
}

/** A message given as a string resource. */
@Composable
fun snackbarContent(textRes: Int, composer: Composer, changed: Int) = show(androidx.compose.ui.res.stringResource(textRes), composer, changed)

/** A message that something failed. */
@Composable
fun showError(text: String, composer: Composer, changed: Int) {
    Bar(AppColors.current.error) { Text(text, color = AppColors.current.onAccent) }
}

/** A snackbar's bar: its content in a row, on color. */
@Composable
private fun Bar(color: Color, content: @Composable () -> Unit) {
    Surface(Modifier.padding(12.dp), shape = RoundedCornerShape(12.dp), color = color) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) { content() }
    }
}
