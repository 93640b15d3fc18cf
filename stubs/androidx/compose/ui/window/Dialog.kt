// Stand-in for androidx.compose.ui.window.Dialog: its content is shown inline, in the order
// shown, as a node that ComposeHost.dismiss() dismisses through onDismissRequest.
@file:JvmName("DialogKt")

package androidx.compose.ui.window

import androidx.compose.material3.popupNode
import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Modifier

open class DialogProperties(
    @JvmField val dismissOnBackPress: Boolean = true,
    @JvmField val dismissOnClickOutside: Boolean = true,
    @JvmField val usePlatformDefaultWidth: Boolean = true,
    @JvmField val decorFitsSystemWindows: Boolean = true,
)

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    popupNode("dialog", content.javaClass, onDismissRequest, Modifier) { Composables.call(content) }
}
