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

/** A message after its leading content, with an action button (actionLabel) when withAction, that hands value to onAction. */
@Composable
fun show(text: String, actionLabel: String?, withAction: Boolean, content: Function2<*, *, *>?, value: Any?, onAction: Function1<Any?, *>, composer: Composer, changed: Int, defaults: Int) {
    Bar(AppColors.current.surface) {
        Composables.call(content)
        Text(text, Modifier.padding(start = 8.dp))
        if (withAction && actionLabel != null) TextButton(onClick = { onAction(value) }) { Text(actionLabel) }
    }
}

/** A message given as a string resource. */
@Composable
fun snackbarContent(textRes: Int, composer: Composer, changed: Int) = show(androidx.compose.ui.res.stringResource(textRes), composer, changed)

/** A bar shown while [visible]; its close button passes false to [onVisibleChange]. */
@Composable
fun content(visible: Boolean, onVisibleChange: Function1<Any?, *>, composer: Composer, changed: Int) {
    if (visible) Bar(AppColors.current.surface) {
        TextButton(onClick = { onVisibleChange(false) }) { Text("\u00d7") }
    }
}

/** A message that something failed. */
@Composable
fun showError(text: String, composer: Composer, changed: Int) {
    Bar(AppColors.current.error) { Text(text, color = AppColors.current.onAccent) }
}

/** A snackbar whose content the caller composes. */
@Composable
fun content(content: Function2<Composer, Int, *>, composer: Composer, changed: Int) {
    Bar(AppColors.current.surface) { content(composer, 0) }
}

/** A message with a toggle's content beside it (shown when on); tapping the bar calls onClick. */
@Composable
fun toggleContent(text: String, toggle: Function2<Composer, Int, *>, on: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    Bar(AppColors.current.surface) {
        Row(Modifier.clickable { onClick() }) {
            Text(text)
            if (on) toggle(composer, 0)
        }
    }
}

/** A title over its value; tapping the row calls onClick when one is given. */
@Composable
fun infoRow(title: String, value: String, copyable: Boolean, selected: Boolean, dimmed: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int) {
    androidx.compose.foundation.layout.Column(if (onClick != null) Modifier.clickable { onClick() } else Modifier) {
        Text(title)
        Text(value)
    }
}

/** A snackbar's bar: its content in a row, on color. */
@Composable
private fun Bar(color: Color, content: @Composable () -> Unit) {
    Surface(Modifier.padding(12.dp), shape = RoundedCornerShape(12.dp), color = color) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) { content() }
    }
}
