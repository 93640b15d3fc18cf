// Stand-in for androidx.compose.material3.AlertDialog: a dialog node shown inline, in the order
// shown, holding its icon, title, text and buttons; ComposeHost.dismiss() dismisses it through
// onDismissRequest. Shape and colours are kept and do nothing.
@file:JvmName("AndroidAlertDialog_androidKt")

package androidx.compose.material3

import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    icon: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    iconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    textContentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    properties: DialogProperties = DialogProperties(),
) {
    popupNode("dialog", confirmButton.javaClass, onDismissRequest, modifier) {
        Composables.call(icon)
        Composables.call(title)
        Composables.call(text)
        Composables.call(dismissButton)
        Composables.call(confirmButton)
    }
}
