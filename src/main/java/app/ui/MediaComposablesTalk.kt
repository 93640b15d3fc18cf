// A part of the MediaComposables facade (each part holds the pieces of one area; the Java screens
// call them as MediaComposables members): a talk's avatar, the small loading spinner, the tabs of
// its details, the media grid's tiles, a back bar and a titled row.
@file:JvmName("MediaComposables")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import im.amika.core.Store

/**
 * A talk's round avatar of [size]: the first letter of its name on the accent colour, with a dot of
 * the colour of what the peer tells about being there, when [standing] is given.
 */
@Composable
fun talkItem(talk: Store.Talk, standing: Standing?, size: Int, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Box(Modifier.size(size.dp)) {
        Box(Modifier.size(size.dp).clip(CircleShape).background(colors.accent), contentAlignment = Alignment.Center) {
            Text(TalkNameKt.displayName(talk).take(1).uppercase(), color = colors.onAccent)
        }
        if (standing != null) {
            Box(Modifier.size((size / 4).dp).clip(CircleShape).background(Color.fromPacked(standing.color)).align(Alignment.BottomEnd))
        }
    }
}

/** The mark of a saved item, [size] across, in the accent colour. */
@Composable
fun bookmarkIcon(size: Int, composer: Composer, changed: Int) {
    androidx.compose.material3.Icon(androidx.compose.ui.graphics.vector.ImageVector.Builder("Bookmark", 24.dp, 24.dp, 24f, 24f).build(),
        "Bookmark", Modifier.size(size.dp), AppColors.current.accent)
}

/** The gap in dp between the cells of a media grid and below each row. */
const val iconScale: Float = 2f

/**
 * A media file's tile in the grid: its picture, read through the actions' bytesOf, or its id
 * while it has none; tapping it calls [onClick].
 */
@Composable
fun mediaThumbnail(file: Store.File, actions: MediaActions, onClick: Function0<*>, composer: Composer, changed: Int) {
    val image = androidx.compose.runtime.remember(file.id) {
        (actions.bytesOf.invoke(file) as? ByteArray)?.let { bytes ->
            android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
        }
    }
    Box(Modifier.size(96.dp).clickable { onClick() }, contentAlignment = Alignment.Center) {
        if (image != null) {
            androidx.compose.foundation.Image(image, null, Modifier.size(96.dp), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
        } else {
            Text(file.id)
        }
    }
}

/** A bar with a back button that calls [onBack]. */
@Composable
fun topBar(onBack: Function0<*>, composer: Composer, changed: Int) {
    androidx.compose.material3.TextButton(onClick = { onBack() }) { Text("Back") }
}

/** A row with [icon], then [title] over [subtitle]; tapping it calls [onClick]. */
@Composable
fun titleSubtitleRow(icon: Any, title: String, subtitle: String, onClick: Function0<*>, composer: Composer, changed: Int) {
    androidx.compose.foundation.layout.Row(Modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.runtime.internal.Composables.call(icon)
        androidx.compose.foundation.layout.Column {
            Text(title)
            if (subtitle.isNotEmpty()) Text(subtitle)
        }
    }
}

/** A small spinning ring of [size] in [tint], while something loads. */
@Composable
fun loadingIndicator(size: Int, changed: Int, tint: Long, composer: Composer) {
    CircularProgressIndicator(Modifier.size(size.dp), color = Color.fromPacked(tint))
}

/** The same tabs where they stand as a row of their own (ResultComposable's other mode). */
@Composable
fun tabRow(tabs: List<*>, selected: TalkTab?, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
    tabBar(tabs, selected, onSelect, composer, changed)
