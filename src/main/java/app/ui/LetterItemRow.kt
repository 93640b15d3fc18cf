// A part of the AttachmentFieldKt facade (each part holds the pieces of one area; the Java screens
// call them as AttachmentFieldKt members, with the composer and their change bits last, which a
// pass that composes every call in full does not read): the letter shown above the message field.
@file:JvmName("AttachmentFieldKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A letter shown above the field (the one replied to or edited): [label] over the letter's
 * description, the label in the accent while [active]; a tap calls [onClick].
 */
@Composable
fun LetterItem(letter: im.amika.core.Store.Letter, label: String, onClick: m4.a_2, active: Boolean, composer: Composer, changed: Int) {
    val colors = AppColors.current
    val context = androidx.compose.ui.platform.LocalContext.current
    androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 12.dp, vertical = 6.dp)) {
        Text(label, color = if (active) colors.accent else colors.muted)
        Text(LetterText.describeLetter(context, letter, null), color = colors.text, maxLines = 1)
    }
}

/**
 * A letter as a row of its own: its description; a tap calls onReply, and each other action
 * but onOpen (its two arguments are not known from any caller) is a control that calls it.
 */
@Composable
fun LetterItem(letter: im.amika.core.Store.Letter, onReply: Function0<*>, onOpen: Function2<Any?, Any?, *>, onStar: Function0<*>,
    onMove: Function0<*>, onLabel: Function0<*>, onShare: Function0<*>, onDelete: Function0<*>, onSnooze: Function0<*>,
    onRestore: Function0<*>, onActionEmail: Function0<*>, onActionPhone: Function0<*>, onActionDate: Function0<*>,
    composer: Composer, changed: Int, defaults: Int) {
    val context = androidx.compose.ui.platform.LocalContext.current
    androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().clickable { onReply() }.padding(horizontal = 12.dp, vertical = 6.dp)) {
        Text(LetterText.describeLetter(context, letter, null), color = AppColors.current.text, maxLines = 1)
        androidx.compose.foundation.layout.Row {
            for (action in listOf(onStar, onMove, onLabel, onShare, onDelete, onSnooze, onRestore, onActionEmail, onActionPhone, onActionDate)) {
                Text("•", Modifier.clickable { action() }.padding(6.dp))
            }
        }
    }
}
