// A part of the AttachmentFieldKt facade (each part holds the pieces of one area; the Java screens
// call them as AttachmentFieldKt members, with the composer and their change bits last, which a
// pass that composes every call in full does not read): the small pieces around the letters of a
// conversation.
@file:JvmName("AttachmentFieldKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date

/** A spinner filling [modifier], while something loads. */
@Composable
fun loadingSpinner(modifier: Modifier, composer: Composer, changed: Int) {
    androidx.compose.material3.CircularProgressIndicator(modifier)
}

/**
 * Letter [index] of [count] (a dot each, the current one in the accent) over its [description]; a
 * tap calls [onSelect], the close mark [onDismiss].
 */
@Composable
fun stepIndicator(count: Int, index: Int, description: String, onSelect: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
    val colors = AppColors.current
    androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().clickable { onSelect() }.padding(horizontal = 12.dp, vertical = 6.dp)) {
        androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
            androidx.compose.foundation.layout.Row {
                for (i in 0 until count) {
                    Box(Modifier.padding(2.dp).background(if (i == index) colors.accent else colors.muted, RoundedCornerShape(3.dp)).padding(3.dp))
                }
            }
            Text(description, maxLines = 1)
        }
        androidx.compose.material3.TextButton(onClick = { onDismiss() }) { Text("✕") }
    }
}

/** A full-width button with [title], in the error colour when [destructive]; a tap calls [onClick]. */
@Composable
fun wideButton(title: String, destructive: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    androidx.compose.material3.TextButton(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) {
        Text(title, color = if (destructive) AppColors.current.error else Color.Unspecified)
    }
}

/** The number a state holds (the search's place among its matches). */
fun readCount(state: MutableState<*>): Int = (state.value as Number).toInt()

/**
 * Leaves an edit: the letter being edited is let go and the bar takes back what it held before.
 * Nothing happens when no edit is in progress.
 */
fun transferDraft(editing: MutableState<Any?>, text: MutableState<Any?>, savedText: MutableState<Any?>) {
    if (editing.value == null) return
    editing.value = null
    text.value = savedText.value ?: ""
    savedText.value = ""
}

/**
 * A letter's time and marks: sending (mark 0), failed (below 0), sent (1), delivered (2) or read
 * (3 and above) for mine, and whether it is pinned or edited.
 */
@Composable
fun letterStatus(at: Long, mine: Boolean, mark: Int, onMedia: Boolean, pinned: Boolean, edited: Boolean, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
    val colors = AppColors.current
    val parts = ArrayList<String>()
    if (pinned) parts.add("\uD83D\uDCCC")
    if (edited) parts.add("✎")
    parts.add(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(at)))
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(parts.joinToString(" "), color = colors.muted)
        drawReadStatus(mark, mine, onMedia, composer, 0)
    }
}

/** A letter's mark alone (as in [letterStatus]), shown for a letter that is [mine]: a read one in the accent colour. */
@Composable
fun drawReadStatus(mark: Int, mine: Boolean, onMedia: Boolean, composer: Composer, changed: Int) {
    if (!mine) return
    val colors = AppColors.current
    Text(if (mark < 0) "!" else if (mark == 0) "\u23F1" else if (mark == 1) "✓" else "✓✓", color = if (mark >= 3) colors.accent else colors.muted)
}

/** The day a run of letters was written, above its first letter. */
@Composable
fun showDateLabel(at: Long, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Box(Modifier.fillMaxWidth().padding(vertical = 6.dp), contentAlignment = Alignment.Center) {
        Text(DateFormat.getDateInstance(DateFormat.LONG).format(Date(at)), color = colors.muted)
    }
}

/** The mark above the first letter not yet read when the talk opened, shown while [visible]. */
@Composable
fun animatedPanel(changed: Int, composer: Composer, visible: Boolean) {
    if (!visible) return
    val colors = AppColors.current
    Box(Modifier.fillMaxWidth().padding(vertical = 6.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.talk_unread_mark), color = Color.fromPacked(colors.packed.accent))
    }
}

/** A notice in the talk (a call, a change of keys, a deleted letter): a centred chip. */
@Composable
fun drawLabelChip(sign: Int, changed: Int, composer: Composer, text: String, onClick: m4.a_2) {
    val colors = AppColors.current
    Box(Modifier.fillMaxWidth().padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
        Text(text, Modifier.background(colors.surface, RoundedCornerShape(10.dp)).clickable { onClick.b() }.padding(horizontal = 10.dp, vertical = 4.dp),
            color = colors.muted)
    }
}

/** The packed colours under their role names. */
internal val AppColors.packed: AppColorRoles get() = this

/** A line telling that something failed, in the error colour; a tap tries again. */
@Composable
fun showErrorMessage(text: String, onRetry: () -> Any?, composer: Composer, changed: Int) {
    Text(text, Modifier.fillMaxWidth().clickable { onRetry.invoke() }.padding(horizontal = 16.dp, vertical = 10.dp),
        color = AppColors.current.error)
}

/** A message on a rounded card; a tap runs its action. */
@Composable
fun drawMessageCard(text: String, onClick: () -> Any?, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Box(Modifier.fillMaxWidth().padding(12.dp).background(colors.surfaceVariant, RoundedCornerShape(12.dp))
        .clickable { onClick.invoke() }.padding(12.dp)) {
        Text(text, color = colors.text)
    }
}

/** The attachments held for the letter being written; BranchFunction reads them as the panel closes. */
val attachments: List<Any?> = emptyList()

/** An attachment in the field: its [content], tapped to play or stop ([toggle]). */
@Composable
fun attachmentField(content: Any, chat: Boolean, nowPlaying: Boolean, toggle: Function0<*>, composer: Composer, changed: Int) {
    Box(Modifier.clickable { toggle.invoke() }.padding(8.dp)) { Composables.call(content) }
}

/** A voice letter's bar: the time played of [duration] seconds ([progress] of it while playing), tapped to play. */
@Composable
fun drawProgressTime(data: ByteArray, duration: Double, playing: Boolean, mine: Boolean, progress: Float, height: Float, onClick: m4.a_2, composer: Composer, changed: Int) {
    val seconds = (if (playing) duration * progress else duration).toInt()
    Text("%d:%02d".format(seconds / 60, seconds % 60), Modifier.clickable { onClick.invoke() }.padding(8.dp))
}

/** A round video letter's frame: its time as [drawProgressTime] shows it, tapped to play. */
@Composable
fun overlayFrame(data: ByteArray, duration: Double, playing: Boolean, mine: Boolean, progress: Float, height: Float, onClick: m4.a_2, composer: Composer, changed: Int) {
    Box(Modifier.clickable { onClick.invoke() }) { drawProgressTime(data, duration, playing, mine, progress, height, onClick, composer, changed) }
}

/** A row of an actions sheet: its label, in the accent colour when [accent], and its action. */
@Composable
fun SelectableText(label: String, accent: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
    val colors = AppColors.current
    Text(label, Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 20.dp, vertical = 14.dp),
        color = if (accent) Color.fromPacked(colors.packed.accent) else colors.text)
}
