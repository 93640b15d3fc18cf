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
