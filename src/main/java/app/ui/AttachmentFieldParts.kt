@file:JvmName("AttachmentFieldKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import im.amika.core.Store

// Pieces of the attachment field that only the Java restart lambdas name, written from their calls.

/** A bar that goes on until the work ends, in color. */
@Composable
fun ProgressBar(width: Float, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
    LinearProgressIndicator(modifier, Color.fromPacked(color))
}

/** A caption of two lines (title, subtitle) with its label and hint, then its content. */
@Composable
fun showTwoLineCaption(
    title: String, subtitle: String?, icon: ByteArray?, image: ByteArray?, label: String?, hint: String?, enabled: Boolean?,
    content: Function2<Composer, Int, *>, composer: Composer, changed: Int,
) {
    Column {
        Text(title)
        if (subtitle != null) Text(subtitle)
        if (label != null) Text(label)
        if (hint != null) Text(hint)
        content(composer, 0)
    }
}

/** The attachment field of a letter: its action text and options; tapping it opens the letter. */
@Composable
fun AttachmentInput(
    action: String, onReload: m4.c_2, onOpen: m4.a_2, onMarkUnread: m4.a_2, mode: m4.a_2, onAttach: m4.a_2, visible: Boolean,
    onOpenCamera: m4.c_2, reloading: Boolean, cover: ByteArray?, y0: Double, content: m4.f_2, onShowLocal: m4.a_2,
    onClearLongPress: m4.e_2, onRetry: m4.a_2, onSend: m4.a_2, onOpenForm: m4.a_2, letter: Store.Letter?, options: String?,
    onClear: m4.a_2, replyTo: Store.Letter?, onPick: m4.a_2, onReply: m4.a_2, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) {
    if (!visible) return
    Column(Modifier.clickable { onOpen.invoke() }) {
        Text(action)
        if (options != null) Text(options)
    }
}
