// A part of the AttachmentFieldKt facade (each part holds the pieces of one area; the Java screens
// call them as AttachmentFieldKt members, with the composer and their change bits last, which a
// pass that composes every call in full does not read): the reaction bar, the photo viewer, the
// image card and the item list that their restart lambdas (ListContent, LayoutWrapper, JsonLambda,
// ListContentWrapper) call again.
@file:JvmName("AttachmentFieldKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The reactions to pick from ([reactions], then [more]), those in [chosen] in the accent; a tap
 * hands one to [onPick], the more control calls [onMore], the close one [onDismiss].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ReactionBar(onDismiss: m4.a_2, reactions: List<*>, position: Int, more: List<*>, chosen: Set<*>, onPick: m4.c_2, onMore: m4.a_2, composer: Composer, changed: Int) {
    val accent = AppColors.current.accent
    Row {
        for (reaction in reactions + more) {
            Text(reaction.toString(), Modifier.clickable { onPick.invoke(reaction) }, color = if (reaction in chosen) accent else Color.Unspecified)
        }
        TextButton(onClick = { onMore.b() }) { Text("+") }
        TextButton(onClick = { onDismiss.b() }) { Text("×") }
    }
}

/** What [content] shows in a box that calls [onClick] on a tap while [enabled] (drawn at [scale]). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PhotoViewer(content: m4.f_2, enabled: Boolean, scale: Double, onClick: m4.a_2, composer: Composer, changed: Int) {
    Box(Modifier.clickable(enabled = enabled) { onClick.b() }) { content.d(this, composer, 0) }
}

/** An image card under its [caption]; a tap while [enabled] hands its [key] to [onResult]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun imageCard(key: String, image: ByteArray, caption: String, enabled: Boolean, onResult: m4.c_2, composer: Composer, changed: Int) {
    Column(Modifier.clickable(enabled = enabled) { onResult.invoke(key) }) {
        Text(caption)
    }
}

/**
 * [items], each as its text: a tap on one hands it to [onSelect], a long press to [onLongClick];
 * the back control calls [onBack], the close one [onDismiss].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun itemList(items: List<*>, onBack: Function0<*>, onLongClick: Function1<Any?, *>, onSelect: Function1<Any?, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
    Column {
        TextButton(onClick = { onBack() }) { Text("Back") }
        for (item in items) {
            Text(item.toString(), Modifier.combinedClickable(onLongClick = { onLongClick(item) }) { onSelect(item) })
        }
        TextButton(onClick = { onDismiss() }) { Text("Close") }
    }
}
