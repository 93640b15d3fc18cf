// A part of the AttachmentFieldKt facade: the pieces the Java screens call and no other part
// holds (a text label, the expand arrow, an info card, a file attachment), each showing the texts
// it is given, its controls calling the callbacks given. The composer and change bits come last.
@file:JvmName("AttachmentFieldKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import im.amika.core.Store

/** A label with its text; a tap hands the text to onClick. */
@Composable
fun drawTextLabel(text: String, onClick: Function1<String, *>, composer: Composer, changed: Int) {
    Text(text, Modifier.clickable { onClick(text) }.padding(horizontal = 16.dp, vertical = 8.dp))
}

/** The arrow that opens or closes a section: a tap calls onClick. */
@Composable
fun drawExpandArrow(expanded: Boolean, size: Float, onClick: m4.a_2, composer: Composer, changed: Int) {
    Text(if (expanded) "▲" else "▼", Modifier.clickable { onClick.b() }.padding(size.dp / 4))
}

/** A card with a title and its text. */
@Composable
fun infoCard(title: String, text: String, modifier: Modifier, composer: Composer, changed: Int) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(title)
        Text(text)
    }
}

/** A file offered in a dialog: its name; a tap calls onDismiss while enabled. */
@Composable
fun FileItem(file: Store.File, showHeader: Boolean, showFooter: Boolean, enabled: Boolean, onDismiss: Function0<*>, composer: Composer, changed: Int) {
    Text(file.name ?: file.kind, Modifier.fillMaxWidth().clickable { if (enabled) onDismiss() }.padding(16.dp))
}

/**
 * A file in a letter: its name and, while it moves, its progress; a tap opens it, and its actions
 * (save, share, forward, delete, and cancel while loading) call their callbacks.
 */
@Composable
fun FileAttachment(file: Store.File, selected: Boolean, onClose: Function1<*, *>, onSwipe: Function1<*, *>,
    onTap: Function1<Any?, *>, progress: Float?, loading: Boolean, ratio: Float?, onOpen: Function0<*>,
    onSave: Function0<*>, onShare: Function0<*>, onForward: Function0<*>, onDelete: Function0<*>,
    onCancel: Function0<*>, composer: Composer, changed: Int, changed1: Int) {
    Column(Modifier.fillMaxWidth().clickable { onOpen() }.padding(8.dp)) {
        Text(file.name ?: file.kind)
        if (progress != null) Text("${(progress * 100).toInt()}%")
        Row {
            if (loading) {
                Text("Cancel", Modifier.clickable { onCancel() }.padding(8.dp))
            } else {
                Text("Save", Modifier.clickable { onSave() }.padding(8.dp))
                Text("Share", Modifier.clickable { onShare() }.padding(8.dp))
                Text("Forward", Modifier.clickable { onForward() }.padding(8.dp))
                Text("Delete", Modifier.clickable { onDelete() }.padding(8.dp))
            }
        }
    }
}
